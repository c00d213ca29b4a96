/*
 * Bottom-sheet city picker. newInstance flattens grouped city data into one list of letter headers
 * and city rows, which initViews binds to a RecyclerView. Tapping a city row reports it through
 * Callback.onCitySelected and closes; the relocate view asks the callback to locate and closes;
 * the settings button opens the app's system settings. Without fine-location permission, closing
 * by button or by cancel also reports selectedLocation back. onResume switches between the
 * relocate and settings controls as the permission changes, for example after the user returns
 * from settings.
 */
package com.ht.cicoapp.ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.IssueLocationAdapter;
import com.ht.cicoapp.databinding.DialogIssueLocationBinding;
import com.ht.cicoapp.net.response.IssueLocationCityResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.PermissionHelper;

public class IssueLocationDialog extends DialogFragment {

    /**
     * Invoked without a null check in the close, cancel and locate paths, so it must be supplied
     * through newInstance; only onItemClick checks it.
     */
    public Callback listener;
    /**
     * Flattened rows built by newInstance: item type 0 is a first-letter header and type 1 is a
     * selectable city.
     */
    public List<IssueLocationCityResponseModel.IssueCity> cityList = new ArrayList<>();
    public IssueLocationAdapter cityAdapter;
    public String currentLocation = "";
    public String selectedLocation = "";
    /**
     * Known city names. A selectedLocation that is not in this list makes the location error label
     * visible.
     */
    public List<String> cityNames = new ArrayList<>();
    public DialogIssueLocationBinding binding;

    public static IssueLocationDialog newInstance(String location, String selectedLocation,
                                                  List<String> cityNames,
                                                  List<IssueLocationCityResponseModel> data, Callback listener) {
        IssueLocationDialog fragment = new IssueLocationDialog();
        fragment.listener = listener;
        fragment.currentLocation = location;
        fragment.selectedLocation = selectedLocation;
        fragment.cityNames = cityNames;
        List<IssueLocationCityResponseModel.IssueCity> issueCities = new ArrayList<>();
        // Example: groups A:[x, y] and B:[z] become [A(0), x(1), y(1), B(0), z(1)], keeping the
        // input order.
        for (IssueLocationCityResponseModel model:data) {
            issueCities.add(new IssueLocationCityResponseModel.IssueCity(model.getFirstLetter(), 0));
            for (IssueLocationCityResponseModel.IssueLocationItemModel itemModel:model.getCityList()) {
                issueCities.add(new IssueLocationCityResponseModel.IssueCity(itemModel.getCityName(), 1));
            }
        }
        fragment.cityList = issueCities;
        return fragment;
    }

    /**
     * 绑定UI组件
     */
    @SuppressLint("SetTextI18n")
    public final void initViews() {
        // 配置RecyclerView
        cityAdapter = new IssueLocationAdapter(cityList);
        cityAdapter.setOnItemClickListener(this::onItemClick);
        binding.rcvLocation.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.rcvLocation.setAdapter(cityAdapter);


        // 设置按钮点击事件
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With permission granted, closing reports nothing. Without it, the last selection
                // is sent back so the caller still gets a city.
                if (!PermissionHelper.hasPermission(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION)) {
                    listener.onCitySelected(selectedLocation);
                }
                dismiss(); // 关闭对话框
            }
        });

        // Fallback when there is no prior selection and no permission: both fields get the fixed
        // default city. Because the two now match, the label below uses the current-location
        // prefix.
        if (selectedLocation.isEmpty() && !PermissionHelper.hasPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            selectedLocation = "杭州市";
            currentLocation = "杭州市";
        }

        // Uses the current-location prefix only when the selection equals the located city;
        // otherwise it uses the selected-location prefix.
        if (!selectedLocation.isEmpty() && selectedLocation.equals(currentLocation)) {
            binding.tvCurrentLocation.setText(getString(R.string.current_location)+selectedLocation);
        } else {
            binding.tvCurrentLocation.setText(getString(R.string.current_select_location)+selectedLocation);
        }

        // Flags a selection missing from cityNames, including the default city if the list lacks
        // it.
        if (NaviUtils.listContains(selectedLocation, this.cityNames)) {
            binding.tvLocationError.setVisibility(View.GONE);
        } else
            binding.tvLocationError.setVisibility(View.VISIBLE);

        binding.viewRelocation.setOnClickListener(this::onLocateClick);

        binding.btnOpenLocationRight.setOnClickListener(this::onSettingsClick);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (!PermissionHelper.hasPermission(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION)) {
            listener.onCitySelected(selectedLocation);
        }
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogIssueLocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the controls update after the user returns from the settings
        // screen opened by onSettingsClick. The city fallback here changes only the fields; the
        // label text set in initViews is not redrawn.
        if (PermissionHelper.hasPermission(requireActivity(),Manifest.permission.ACCESS_FINE_LOCATION)) {
          binding.btnOpenLocationRight.setVisibility(View.GONE);
          binding.viewRelocation.setVisibility(View.VISIBLE);
        } else {
            binding.btnOpenLocationRight.setVisibility(View.VISIBLE);
            binding.viewRelocation.setVisibility(View.GONE);
            if (selectedLocation.isEmpty()) {
                selectedLocation = "杭州市";
                currentLocation = "杭州市";
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the screen height minus 180 dp, leaving a gap above the bottom-anchored sheet.
        // For example, a 2400 px screen at density 3 gives 2400 - 540 = 1860 px.
        lp.height = ScreenUtils.getScreenHeight()-SizeUtils.dp2px(180.0F);
        lp.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 事件回调接口
    public interface Callback {
        void onLocateRequested();
        void onCitySelected(String city);
    }

    // 处理城市项点击
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header rows (type 0) are ignored, so tapping a letter neither reports anything nor
        // closes the dialog.
        if (listener != null && cityList.get(position).getItemType() == 1) {
            listener.onCitySelected(cityList.get(position).getName());
            dismiss();
        }
    }

    // 处理定位按钮点击
    private void onLocateClick(View view) {
        // Dismisses right after the request; what happens with the located result is up to the
        // callback.
        listener.onLocateRequested();
        this.dismiss();
    }

    private void onSettingsClick(View view) {
        AppNavigator.openAppSettings(requireContext());
    }
}
