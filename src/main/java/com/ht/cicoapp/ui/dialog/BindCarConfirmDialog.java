/*
 * Centered confirmation popup for binding a vehicle. It shows plate number, plate color and fuel
 * type, and reveals a warning when the check result flags a restriction. On confirm it hands the
 * check's two exceed flags to the listener and closes. newInstance supplies the data, which is
 * written to and read back from the saved-state bundle, with the check result as Gson JSON.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogBindCarConfirmBinding;
import com.ht.cicoapp.net.response.CheckCarResponseModel;

import java.util.Objects;

public class BindCarConfirmDialog extends DialogFragment {

    public DialogBindCarConfirmBinding binding;

    public String plateNumber;
    public String fuelType;
    public String plateColor;

    /**
     * Starts as an empty model so the getters in initViews and onConfirmClick have an object until
     * newInstance replaces it.
     */
    public CheckCarResponseModel checkResult = new CheckCarResponseModel();

    /**
     * Set through setConfirmListener and not written to saved state, so after recreation it stays
     * null until set again, and confirm then only dismisses.
     */
    public ConfirmListener listener;

    /**
     * Passes the check's two threshold flags through unchanged; the dialog closes whether or not a
     * listener is set.
     */
    private void onConfirmClick(View view) {

        if (listener != null) {
            listener.onConfirm(checkResult.isDoesItExceedFive(), checkResult.isDoesItExceedTen());
        }

        dismiss();
    }

    /**
     * Argument order is plate, color, fuel type, check result; color and fuel type are both plain
     * strings, so swapping them still compiles.
     */
    public static BindCarConfirmDialog newInstance(String plateNumber, String plateColor, String fuelType, CheckCarResponseModel checkResult) {
        BindCarConfirmDialog dialog = new BindCarConfirmDialog();

        dialog.plateNumber = plateNumber;
        dialog.fuelType = fuelType;
        dialog.plateColor = plateColor;
        dialog.checkResult = checkResult;
        return dialog;
    }

    public interface ConfirmListener {
        void onConfirm(boolean doesItExceedFive, boolean doesItExceedTen);
    }

    @SuppressLint("SetTextI18n")
    public final void initViews() {


        binding.tvBindCarNumber.setText(plateNumber);
        // The label strings are prefixed directly to the raw values, with no separator added here.
        binding.tvLicensePlateColor.setText(getString(R.string.license_plate_color) + plateColor);
        binding.tvFuelType.setText(getString(R.string.fuel_type) + fuelType);

        // The warning appears if either flag is set: the car lacks approval or is already bound.
        boolean hasRestriction = checkResult.isHasNoApproval() || checkResult.isHasBind();
        binding.viewBindCarWarning.setVisibility(hasRestriction ? View.VISIBLE : View.GONE);


        binding.btnBindConfirm.setOnClickListener(v -> onConfirmClick(v));
        binding.btnBindCancel.setOnClickListener(v -> onCancelClick(v));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBindCarConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog = (Dialog) dialog;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.listener = confirmListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores fields before onViewCreated calls initViews, so the labels show the saved
        // values after recreation.
        if (savedInstanceState != null) {
            plateNumber = savedInstanceState.getString("plateNumber");
            plateColor = savedInstanceState.getString("plateColor");
            fuelType = savedInstanceState.getString("fuelType");
            checkResult = MyApplication.gson.fromJson(savedInstanceState.getString("checkResult"), CheckCarResponseModel.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("plateNumber", plateNumber);
        outState.putString("plateColor", plateColor);
        outState.putString("fuelType", fuelType);
        outState.putString("checkResult", MyApplication.gson.toJson(checkResult));
    }

}
