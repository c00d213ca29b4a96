/*
 * Lets the user pick a freight role, asks the server for that role's identity status and opens the
 * matching next screen. Tapping a role card repaints both cards and records the choice in
 * selectedRole. The confirm button then calls fetchRoleStatus, which sends selectedRole as the
 * identity parameter and passes the returned status through routeByStatus to navigateByStatus.
 * That method reads selectedRole again when the reply arrives, not when the request was sent.
 */
package com.ht.cicoapp.ui.freight.ui;

import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityFreightRoleChooseBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightRoleChooseResponseModel;
import com.ht.cicoapp.ui.freight.ui.common.FreightAccountDisableActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverIDVerificationReviewingActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverIdVerificationActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverMainActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperIDVerificationActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperIDVerificationReviewingActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperMainActivity;

import java.lang.reflect.Type;

import app.util.AppNavigator;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class FreightRoleChooseActivity extends MyBaseActivity {

    public ActivityFreightRoleChooseBinding binding;
    public int selectedRole = 0; // 0- cargo, 1- driver

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so the views already
        // exist if the base class's onCreate reaches initView or initData.
        binding = ActivityFreightRoleChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Both the back arrow and system back end in closePage, which only finishes this activity.
        binding.viewTitleBar.ivBack.setOnClickListener(this::onCloseClick);
        binding.viewTitleBar.rootLayout.setBackgroundColor(getColor(R.color.transparent));
        selectedRole = 0; // 默认选中货主
        binding.llCargoOwner.setOnClickListener(this::selectShipper);
        binding.llDriver.setOnClickListener(this::selectDriver);
        binding.btnConfirm.setOnClickListener(this::onNextClick);
    }

    private void onCloseClick(View view) {
        closePage();
    }

    private void onNextClick(View view) {
        fetchRoleStatus();
    }

    public final void closePage() {
        this.finish();
    }

    /**
     * Marks the cargo-owner card as chosen and the driver card as not, then sets selectedRole to
     * 0; selectDriver below mirrors it with the value 1.
     */
    private void selectShipper(View view) {
        binding.llCargoOwner.setBackgroundResource(R.mipmap.bg_freight_role_select);
        binding.llDriver.setBackgroundResource(R.mipmap.bg_freight_role_unselect);
        binding.ivCargoOwner.setImageResource(R.mipmap.icon_freight_role_selected);
        binding.ivDriver.setImageResource(R.mipmap.icon_freight_role_unselected);
        selectedRole = 0;
    }

    private void selectDriver(View view) {
        binding.llCargoOwner.setBackgroundResource(R.mipmap.bg_freight_role_unselect);
        binding.llDriver.setBackgroundResource(R.mipmap.bg_freight_role_select);
        binding.ivCargoOwner.setImageResource(R.mipmap.icon_freight_role_unselected);
        binding.ivDriver.setImageResource(R.mipmap.icon_freight_role_selected);
        selectedRole = 1;
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    public final void fetchRoleStatus() {
        // Both callbacks dismiss this progress indicator, so it is removed whether the request
        // fails or succeeds.
        showProgress(getString(R.string.loading_data));
        // The role becomes the identity value; for example, choosing the driver card sends
        // identity=1.
        String url = "https://api.example:8083/api/cico-zhgs-app-user/cargo/identity/info?identity=" + selectedRole;
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressOnUiThread();
                NaviUtils.logError("==car=role:" + result);
                try {
                    Type type = new TypeToken<BaseResponse<FreightRoleChooseResponseModel>>() {}.getType();
                    BaseResponse<FreightRoleChooseResponseModel> response = MyApplication.gson.fromJson(result, type);
                    // Only code 200 counts as success, and a 200 with no data is routed as status
                    // -2, which opens the ID verification page of the selected role.
                    if (response.getCode() == 200) {
                        if (response.getData() == null) {
                            routeByStatus(FreightRoleChooseActivity.this, -2);
                        } else {
                            NaviUtils.logError("==car=role status:" + response.getData().getStatus());
                            // Example: selectedRole 1 with status 0 opens
                            // DriverIDVerificationReviewingActivity; a status outside -2 to 1
                            // matches no branch and leaves the user here.
                            routeByStatus(FreightRoleChooseActivity.this, response.getData().getStatus());
                        }
                    } else {
                        // On any other code, the server's message is shown, with the generic
                        // network-error text passed as the fallback.
                        ToastHelper.showToast(StringUtils.valueOrDefault(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Static entry used from the anonymous callback; it only forwards to the given activity's
     * navigateByStatus.
     */
    public static void routeByStatus(FreightRoleChooseActivity activity, int status) {
        activity.navigateByStatus(status);
    }

    // -2: no identity yet, -1: account disabled, 0: under review, 1: verified
    public final void navigateByStatus(int status) {
        // The disabled branch opens one page for both roles through startActivityIfLoggedIn, while
        // every other branch uses startActivityIfPermitted with a shipper or driver page.
        if (status == -2) {
            if (selectedRole == 0) {
                AppNavigator.startActivityIfPermitted(this, ShipperIDVerificationActivity.class);
            } else {
                AppNavigator.startActivityIfPermitted(this, DriverIdVerificationActivity.class);
            }
        } else if (status == -1) {
            AppNavigator.startActivityIfLoggedIn(this, FreightAccountDisableActivity.class);
        } else if (status == 0) {
            if (selectedRole == 0) {
                AppNavigator.startActivityIfPermitted(this, ShipperIDVerificationReviewingActivity.class);
            } else {
                AppNavigator.startActivityIfPermitted(this, DriverIDVerificationReviewingActivity.class);
            }
        } else if (status == 1) {
            if (selectedRole == 0) {
                AppNavigator.startActivityIfPermitted(this, ShipperMainActivity.class);
            } else {
                AppNavigator.startActivityIfPermitted(this, DriverMainActivity.class);
            }
        }
    }
}
