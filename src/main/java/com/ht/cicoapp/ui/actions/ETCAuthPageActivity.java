/*
 * Presents a terms page that the user must tick before agreeing, reports a view event on each
 * resume, and on agreement sends a PUT with an empty body to the auth endpoint. A response with
 * code 200 sets the ETC auth flag on the cached user info, saves it back, and hands off to
 * NaviUtils.requestEtcCode. Any other code, a parse failure or a network error shows the same
 * generic error toast. Disagree and back both just finish the page.
 */
package com.ht.cicoapp.ui.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityEtcAuthPageBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.UserInfoResponseModel;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class ETCAuthPageActivity extends MyBaseActivity {
    public ActivityEtcAuthPageBinding binding;

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate, so the field
        // is already assigned while the superclass call runs.
        binding = ActivityEtcAuthPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not once per creation, so coming back from the terms web page
        // reports the view again.
        AnalyticsUtils.reportServerEvent("event_show_electronic_invoice_authorization");
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.etc_auth_title));
        binding.viewTitle.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ETCAuthPageActivity.this.finish();
            }
        });
        // 初始化协议勾选状态
        binding.ivCheck.setSelected(false);
        // The check image's selected state is the only record of agreement; it is not saved
        // anywhere, and each tap flips it through toggleAgreement.
        binding.ivCheck.setOnClickListener(this::toggleAgreement);

        // 同意并授权
        binding.btnAgree.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The agree button stays clickable; agreement is checked at click time, and an
                // unticked box only shows a toast.
                if (!binding.ivCheck.isSelected()) {
                    ToastUtils.showShort("请先同意服务条款");
                    return;
                }
                authenticate();
            }
        });

        // 不同意 - 直接关闭页面
        binding.btnDisagree.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ETCAuthPageActivity.this.finish();
            }
        });

        // 查看授权条款
        binding.btnViewPolicy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.openWebPageNoCache(ETCAuthPageActivity.this, "http://service.example:10001/h5prod/#/etcPrivacyPolicy", "", false, true);
            }
        });
    }

    private void toggleAgreement(View v){
        ImageView iv = binding.ivCheck;
        iv.setSelected(!iv.isSelected());
    }

    private void authenticate() {
        // 向服务器提交授权结果
        requestAuth();
    }

    public final void requestAuth() {
        String authUrl = "https://service.example:8083/api/cico-app-user/app/etc/auth/code/auth";
        HttpClientUtils.putJson(authUrl, "", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse at = MyApplication.gson.fromJson(response, BaseResponse.class);
                    // Only code 200 counts as success; a failing code shows the generic toast
                    // rather than any server message.
                    if (at.getCode() == 200) {
                        UserInfoResponseModel userInfoResponseModel = AppPreferences.getInstance().getUserInfo();
                        // With no cached user info the flag is not stored locally, but the flow
                        // still moves on to requestEtcCode.
                        if (userInfoResponseModel != null) {
                            userInfoResponseModel.setEtcAuth(true);
                            AppPreferences.getInstance().setUserInfo(userInfoResponseModel);
                        }

                        NaviUtils.requestEtcCode(ETCAuthPageActivity.this, ETCAuthPageActivity.this);
                    } else {
                        ToastUtils.showShort(getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call request, Exception exception) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }
        });
    }
}
