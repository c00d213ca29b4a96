/*
 * Shows an HTT promotion made of three stacked images and a back button, first from bundled images
 * and then from URLs the server returns. Two tap targets, the second image and btn2, go through
 * openPage, which requires login and a bound car before building a web page URL with a ticket
 * signed from the stored telephone. loadBackgrounds runs from initData and quietly keeps the
 * bundled images when the request or parsing fails.
 */
package com.ht.cicoapp.ui.actions;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityHttactionBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HTTImageListResponseModel;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog2;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;

import app.login.CarBenefitHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * htt活动页面
 */
public class HTTActionActivity extends MyBaseActivity {
    public ActivityHttactionBinding binding;

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityHttactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Bundled images fill the page at once so it is not blank while loadBackgrounds is
        // pending; the same resource doubles as the fallback image.
        NaviUtils.loadImageSquare(this, R.mipmap.bg_htt_page1, binding.ivHttPage1, R.mipmap.bg_htt_page1);
        NaviUtils.loadImageSquare(this, R.mipmap.bg_htt_page2, binding.ivHttPage2, R.mipmap.bg_htt_page2);
        NaviUtils.loadImageSquare(this, R.mipmap.bg_htt_page3, binding.ivHttPage3, R.mipmap.bg_htt_page3);

        loadBackgrounds();

        binding.ivHttPage2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openPage(1);
            }
        });

        binding.btn2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openPage(2);
            }
        });

        binding.btnHttBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
    }

    /**
     * Gate for both entries: when the login check with request code 103 returns false the tap ends
     * here, and with no bound car a dialog offers the car audit flow instead, while cancel does
     * nothing. In neither case is index kept for later.
     */
    public final void openPage(int index) {
        // 检查登陆
        if (!CarBenefitHelper.checkLoginForResult(this, 103)) {
            return;
        }

        if (!AppNavigator.hasBoundCar()) {
            CommonConfirmDialog2.createDialog("请先绑定车辆", "去绑定", "取消", new CommonConfirmDialog2.Confirm2Listener() {
                @Override
                public void onConfirm() {
                    AppNavigator.openCarAuditFlow(HTTActionActivity.this);
                }

                @Override
                public void cancel() {

                }
            }).show(getSupportFragmentManager(), "BindCarDialog");
        } else {
            openSelectedPage(index);
        }
    }

    // 1 月月送 2 我的通行卡
    private void openSelectedPage(int index) {
        // Both pages receive the same ticket, signWithDeviceId applied to the stored telephone;
        // index 1 adds a fixed id parameter, and any index other than 1 or 2 opens nothing.
        String telephone = AppPreferences.getInstance().getHcUserInfo().getTelephone();

        if(index == 1){
            String url = "https://members.example/htt/#/pages/details/details?ticket=" + NaviUtils.signWithDeviceId(telephone) + "&id=35";
            AppNavigator.openWebPageIfValid(HTTActionActivity.this, url, "月月送");
        } else if (index == 2) {
            String url = "https://members.example/htt/#/pages/cardList/cardList?ticket=" + NaviUtils.signWithDeviceId(telephone);
            AppNavigator.openWebPageIfValid(HTTActionActivity.this, url, "我的通行卡");
        }
    }

    /**
     * PUT with an empty body; on code 200 each image is reloaded from its returned URL, with the
     * bundled image as placeholder and error image, so a bad URL falls back to the default.
     */
    public final void loadBackgrounds() {
        String authUrl = "https://service.example:8083/api/cico-app-user/app/file/getAccessDiscountsFile";
        HttpClientUtils.putJson(authUrl, "", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<HTTImageListResponseModel> at = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<HTTImageListResponseModel>>() {
                    }.getType());
                    if (at.getCode() == 200) {
                        NaviUtils.loadImageSquare(HTTActionActivity.this, at.getData().getBackgroundOneUrl(), binding.ivHttPage1, R.mipmap.bg_htt_page1);
                        NaviUtils.loadImageSquare(HTTActionActivity.this, at.getData().getBackgroundTwoUrl(), binding.ivHttPage2, R.mipmap.bg_htt_page2);
                        NaviUtils.loadImageSquare(HTTActionActivity.this, at.getData().getBackgroundThreeUrl(), binding.ivHttPage3, R.mipmap.bg_htt_page3);
                        // The back button image is loaded through Glide directly, with its own
                        // bundled image for both loading and error.
                        Glide.with(HTTActionActivity.this).load(at.getData().getBackUrl()).placeholder(R.mipmap.bg_htt_back).error(R.mipmap.bg_htt_back).into(binding.btnHttBack);
                    }
                } catch (Exception e) {
                    // A parse failure or missing data only logs; no toast is shown and the bundled
                    // images stay.
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call request, Exception exception) {
                NaviUtils.logError("unCatchException");
            }
        });
    }
}
