/*
 * Asks the user to agree to the service terms before vehicle pass records can be searched, then
 * sends the authorization. A tick icon stores agreement in its selected state, and the submit
 * button only sends the request while it is selected. After a successful response, the page opens
 * the record list unless it was launched from car management. It then marks the cached user as
 * authorized, or, when no user is cached, posts an event tagged "GET_USER_INFO" on the RxBus.
 * Finally it closes.
 */
package com.ht.cicoapp.ui.car;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.EmptyBean;
import com.ht.cicoapp.databinding.ActivityPassRecordUnagreedBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import java.lang.reflect.Type;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * 车辆通行未同意授权页
 */
public class PassRecordUnAgreedActivity extends MyBaseActivity {
    public ActivityPassRecordUnagreedBinding binding;
    /**
     * Read from the launch intent; when true, a successful authorization closes this page without
     * opening the record list.
     */
    public boolean isFromCarManagePage = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityPassRecordUnagreedBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViews();
    }

    public final void initViews() {
        isFromCarManagePage = getIntent().getBooleanExtra("isFromCarManagePage", false);
        binding.tvClickOpen.setOnClickListener(this::onSubmitClick);
        binding.ivTitleBack.setOnClickListener(this::onCloseClick);
        binding.ivCheck.setOnClickListener(this::onAgreeCheckToggle);
        binding.tvServiceDescription.setOnClickListener(this::onServiceClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onAgreeCheckToggle(View view) {
        ImageView icon = binding.ivCheck;
        // The icon's selected state is the only record of agreement; it starts unselected.
        icon.setSelected(!icon.isSelected());
    }

    private void onServiceClick(View view) {
        String url = "http://h5.service.example:10001/zhgsh5prod/#/accessRecord";
        AppNavigator.openWebPageIfValid(this, url, "服务说明");
    }

    private void onSubmitClick(View view) {
        // Without the tick, a toast asks the user to agree first and no request is sent.
        if (binding.ivCheck.isSelected()) {
            submitAuthorization();
        } else {
            ToastHelper.showToastIfTopActivity(this, "请先同意协议相关内容");
        }
    }

    /**
     * Sends an empty JSON bean to the authorization endpoint. An unsuccessful response leaves the
     * page open with no message, while a parse failure or network error shows a retry toast.
     */
    public final void submitAuthorization() {
        HttpClientUtils.putJson("https://crm.service.example/mobile/app/user/authorizeSearchTx", MyApplication.gson.toJson(new EmptyBean()), new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Type responseType = new TypeToken<HCBaseResponse<String>>() {
                    }.getType();
                    HCBaseResponse<String> response = MyApplication.gson.fromJson(result, responseType);
                    if (response.isSuccess()) {
                        if (!isFromCarManagePage) {
                            ActivityUtils.startActivity(PassRecordUnAgreedActivity.this, PassRecordActivity.class);
                        }
                        // The cached user info is updated in place and saved again, so later
                        // checks of isAuthorize see "1" without a new fetch.
                        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
                        if (userInfo != null) {
                            userInfo.setIsAuthorize("1");
                            AppPreferences.getInstance().setHcUserInfo(userInfo);
                        } else {
                            // With no cached user, an event is posted instead, with 4 as its value
                            // and "GET_USER_INFO" as its tag.
                            RxBus.getDefault().post(4, "GET_USER_INFO");
                        }
                        PassRecordUnAgreedActivity.this.finish();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PassRecordUnAgreedActivity.this, "授权失败，请重试");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(PassRecordUnAgreedActivity.this, "授权失败，请重试");
            }
        });
    }
}
