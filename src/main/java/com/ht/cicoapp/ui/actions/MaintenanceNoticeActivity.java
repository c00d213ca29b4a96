/*
 * Shows a maintenance notice and, on demand, checks two backend endpoints, closing itself once
 * both answer successfully. The isBanner Intent extra picks the mode: banner mode shows a back
 * button and a fixed notice, while the other mode hides back, offers refresh and lets
 * DistanceUtils.isTime() choose the notice. Refresh resets the shared retry counters and loaded
 * flags, then sends both requests at once. Each success sets its own flag and calls finish() only
 * if the other flag is already set, so whichever request succeeds second closes the screen.
 */
package com.ht.cicoapp.ui.actions;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMaintenanceNoticeBinding;
import com.ht.cicoapp.net.response.AboutUsResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HCInformationTagResponseModel;

import java.lang.reflect.Type;
import java.util.List;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;

import okhttp3.Call;

public class MaintenanceNoticeActivity extends MyBaseActivity {
    public ActivityMaintenanceNoticeBinding binding;
    /**
     * One retry counter per request: a request is re-sent only while its counter is below 3, so
     * one refresh sends at most four calls per endpoint.
     */
    public int aboutUsRetryCount = 0;
    public int typeListRetryCount = 0;
    /**
     * Each flag is read by the other request's callback; both are cleared on refresh so a success
     * from an earlier round cannot close the screen.
     */
    public boolean aboutUsLoaded = false;
    public boolean typeListLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set as content before super.onCreate, so any code the base class runs
        // during onCreate finds it in place.
        binding = ActivityMaintenanceNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 检查 Intent 参数
        boolean isBanner = getIntent().getBooleanExtra("isBanner", false);

        // 设置返回按钮点击事件
        binding.btnBack.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        // 设置刷新按钮点击事件
        binding.tvRefresh.setOnClickListener(new DebouncedClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                // 重置重试计数和加载状态
                aboutUsRetryCount = 0;
                typeListRetryCount = 0;
                aboutUsLoaded = false;
                typeListLoaded = false;
                requestAboutUs();
                requestTypeList();
                // 刷新公告显示
                refreshAnnouncementView();
            }
        });

        // 根据 isBanner 设置初始视图
        if (isBanner) {
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.tvRefresh.setVisibility(View.GONE);
            binding.iconNoticeTime.setVisibility(View.VISIBLE);
            binding.iconNoticeNoTime.setVisibility(View.GONE);
            binding.tvNoticeContext.setText(getString(R.string.announcement_time));
        } else {
            binding.btnBack.setVisibility(View.GONE);
            binding.tvRefresh.setVisibility(View.VISIBLE);
            refreshAnnouncementView();
        }
    }

    @Override
    public void onBackPressed() {
        // 仅当返回按钮可见时，允许返回操作
        if (binding.btnBack.getVisibility() == View.VISIBLE){
            super.onBackPressed();
        }
    }

    /**
     * 刷新公告提示文字
     */
    public final void refreshAnnouncementView() {
        boolean t = DistanceUtils.isTime();
        NaviUtils.logError("====isTime=====" + t);
        if (t) {
            binding.tvNoticeContext.setText(getString(R.string.announcement_time));
            binding.iconNoticeTime.setVisibility(View.VISIBLE);
            binding.iconNoticeNoTime.setVisibility(View.GONE);
        } else {
            binding.tvNoticeContext.setText(getString(R.string.announcement_no_time));
            binding.iconNoticeTime.setVisibility(View.GONE);
            binding.iconNoticeNoTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求关于我们信息
     */
    public final void requestAboutUs() {
        String url = "https://gateway.example:8083/api/cico-zhgs-app-user/app/about/us/get/info?publishingPlatform=1";
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // 请求失败，增加重试次数
            if (aboutUsRetryCount < 3) {
                aboutUsRetryCount++;
                requestAboutUs();
            }
            }

            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    Type notRegMsgType = new TypeToken<BaseResponse<AboutUsResponseModel>>() {
                    }.getType();
                    BaseResponse<AboutUsResponseModel> baseResponse = gson.fromJson(result, notRegMsgType);

                    // Only code 200 counts as success; any other code uses the same retry budget
                    // as a network error.
                    if (baseResponse.getCode() == 200) {
                        aboutUsLoaded = true;
                        // 检查所有请求是否都成功
                        if (typeListLoaded) {
                            // 所有请求都成功，关闭当前 Activity
                            finish();
                        }

                    } else {
                        // 响应码不是成功状态，增加重试次数
                      if (aboutUsRetryCount < 3) {
                          aboutUsRetryCount++;
                          requestAboutUs();
                      }
                    }
                } catch (Exception e) {
                    // This also catches an empty result, where fromJson returns null and getCode()
                    // throws.
                    NaviUtils.logError("unCatchException");
                    // 解析异常，增加重试次数
                  if (aboutUsRetryCount < 3) {
                      aboutUsRetryCount++;
                      requestAboutUs();
                  }
                }
            }
        });
    }

    //获取资讯标签类型列表
    public final void requestTypeList() {
        String url = "https://portal.example/mobile/openApi/infoController/type/list";
        // Sent as a PUT with an empty body; the response is parsed with the shared
        // MyApplication.gson.
        HttpClientUtils.putJsonWithToken(url, "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // 请求失败，增加重试次数
            if (typeListRetryCount < 3) {
                typeListRetryCount++;
                requestTypeList();
            }
            }

            @Override
            public void onSuccess(String result) {
                try {
                    Type responseType = new TypeToken<HCBaseDataResponse<List<HCInformationTagResponseModel>>>() {
                    }.getType();
                    HCBaseDataResponse<List<HCInformationTagResponseModel>> response = MyApplication.gson.fromJson(result, responseType);

                    // Success is judged by isSuccess() rather than a numeric code; retries mirror
                    // requestAboutUs but use typeListRetryCount.
                    if (response.isSuccess()) {
                        typeListLoaded = true;
                        // 检查所有请求是否都成功
                        if (aboutUsLoaded) {
                            // 所有请求都成功，关闭当前 Activity
                            finish();
                        }

                    } else {
                        // 响应码不是成功状态，增加重试次数
                        if (typeListRetryCount < 3) {
                            typeListRetryCount++;
                            requestTypeList();
                        }

                    }
                } catch (Exception e) {
                    // 解析异常，增加重试次数
                    if (typeListRetryCount < 3) {
                        typeListRetryCount++;
                        requestTypeList();
                    }
                }
            }
        });
    }
}
