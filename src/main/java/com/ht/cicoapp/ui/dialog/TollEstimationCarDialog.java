/*
 * Lets the user pick a vehicle type for a toll estimate between two stations and confirm it.
 * newInstance fills the plate number, both station names, a preselected type and a listener, and
 * onCreate reads the four strings back from the saved state when the fragment is recreated.
 * onViewCreated builds the list adapter and requests the vehicle types for the two stations. A
 * successful reply fills the list, and an empty or failed reply shows a toast and dismisses.
 * selectedVehicleType is shared by the row colouring, the row click and the confirm button, which
 * passes all four values to the listener only once a type has been chosen.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogTollEstimationCarBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.TollEstimationCarResponseModel;

import java.util.List;
import java.util.Objects;

import util.StringUtils;
import app.util.ToastHelper;
import app.util.DebouncedClickListener;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class TollEstimationCarDialog extends DialogFragment {

    public DialogTollEstimationCarBinding binding;

    public String plateNumber;
    public String entryStationName;
    public String exitStationName;
    /**
     * Chosen type; rows whose type equals it are drawn highlighted, and confirm does nothing while
     * it is null or empty.
     */
    public String selectedVehicleType;
    /**
     * Only the four strings are written to the saved state; this listener is held in the field
     * alone.
     */
    public TollEstimationConfirmListener confirmListener;

    public BaseQuickAdapter vehicleAdapter;
    /**
     * Null until the first non-empty reply, which is the only place it is assigned.
     */
    public List<TollEstimationCarResponseModel> vehicleList;

    public interface TollEstimationConfirmListener {
        public void onConfirm(String plateNumber, String entryStationName, String exitStationName, String vehicleType);
    }

    /**
     * Values are kept in plain fields; onSaveInstanceState keeps them for onCreate to read back
     * when the system recreates the dialog. A non-empty vehicleType marks the matching row once
     * the list loads.
     */
    public static TollEstimationCarDialog newInstance(String plateNumber, String entryStationName, String exitStationName, String vehicleType, TollEstimationConfirmListener confirmListener) {
        TollEstimationCarDialog one = new TollEstimationCarDialog();
        one.entryStationName = entryStationName;
        one.plateNumber = plateNumber;
        one.exitStationName = exitStationName;
        one.selectedVehicleType = vehicleType;
        one.confirmListener = confirmListener;
        return one;
    }

    public final void requestVehicleTypes() {
        // The two station names are joined into the query string as they are.
        HttpClientUtils.get("https://gateway.company.example:8083/api/cico-zhgs-app-user/app/fee/vehicle?entryStationName=" + entryStationName + "&exitStationName=" + exitStationName, new TokenStringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    BaseResponse<List<TollEstimationCarResponseModel>> hcBaseResponse = MyApplication.gson.
                            fromJson(data, new TypeToken<BaseResponse<List<TollEstimationCarResponseModel>>>(){}.getType());
                    // Code 200 marks success; a null or empty list is treated as a failure.
                    if (hcBaseResponse.getCode() == 200) {
                        if (hcBaseResponse.getData() == null || hcBaseResponse.getData().isEmpty()) {
                            ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
                            // Checked because the reply can arrive after the dialog has been
                            // removed; dismissAllowingStateLoss also works after state has been
                            // saved.
                            if (isAdded()) {
                                dismissAllowingStateLoss();
                            }
                            return;
                        }

                        vehicleList = hcBaseResponse.getData();
                        // Replaces the adapter data, which was empty since setupVehicleList.
                        vehicleAdapter.setNewData(vehicleList);
                    } else {
                        // Shows the server's message, or the network-error text when the message
                        // is missing.
                        ToastHelper.showToast(StringUtils.valueOrDefault(hcBaseResponse.getMessage(), MyApplication.getInstance().getString(R.string.net_error_toast)));
                        if (isAdded()) {
                            dismissAllowingStateLoss();
                        }
                    }
                } catch (Exception ex) {
                    ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                // A failed request only shows a toast, and the dialog stays open with an empty
                // list.
                ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Stores the tapped row's type and resets the same list so every row recolours against the new
     * selection.
     */
    private void onVehicleTypeClicked(BaseQuickAdapter adapter, View view, int position) {
        selectedVehicleType = vehicleList.get(position).getExFeeVehicleType();
        adapter.setNewData(vehicleList);
    }

    public final void setupVehicleList() {
        (vehicleAdapter = new BaseQuickAdapter<TollEstimationCarResponseModel, BaseViewHolder>(R.layout.adapter_toll_estimation_car) {

            @Override
            public void convert(BaseViewHolder baseViewHolder, TollEstimationCarResponseModel tollEstimationCarResponseModel) {
                baseViewHolder.setText(R.id.tv_title, tollEstimationCarResponseModel.getExFeeVehicleType());
                baseViewHolder.setText(R.id.tv_sub_title, tollEstimationCarResponseModel.getDescription());
                // The title is blue when the row is selected and black otherwise; the subtitle is
                // blue when selected and grey otherwise.
                baseViewHolder.setTextColor(R.id.tv_title, requireContext().getColor(tollEstimationCarResponseModel.getExFeeVehicleType().equals(selectedVehicleType) ? R.color.text_blue_color : R.color.text_black));
                baseViewHolder.setTextColor(R.id.tv_sub_title, requireContext().getColor(!tollEstimationCarResponseModel.getExFeeVehicleType().equals(selectedVehicleType) ? R.color.text_99 : R.color.text_blue_color));
            }
        }).setOnItemClickListener(this::onVehicleTypeClicked);
        binding.rcvCarList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.rcvCarList.setAdapter(vehicleAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogTollEstimationCarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        // Must precede requestVehicleTypes because the reply writes into vehicleAdapter.
        setupVehicleList();

        requestVehicleTypes();

        binding.btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (StringUtils.isEmpty(selectedVehicleType)) {
                    return;
                }
                if (confirmListener != null) {
                    // The listener is optional; with none set, confirming only dismisses.
                    confirmListener.onConfirm(plateNumber, entryStationName, exitStationName, selectedVehicleType);
                }
                dismiss();
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only on recreation, and then the saved values replace whatever the fields held.
        if (savedInstanceState != null) {
            plateNumber = savedInstanceState.getString("plateNumber");
            entryStationName = savedInstanceState.getString("entryStationName");
            exitStationName = savedInstanceState.getString("exitStationName");
            selectedVehicleType = savedInstanceState.getString("selectedVehicleType");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("plateNumber", plateNumber);
        outState.putString("entryStationName", entryStationName);
        outState.putString("exitStationName", exitStationName);
        outState.putString("selectedVehicleType", selectedVehicleType);
    }

}
