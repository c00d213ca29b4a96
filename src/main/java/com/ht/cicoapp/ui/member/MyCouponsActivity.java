/*
 * Lists the user's coupons for one of three statuses, chosen with three tab texts. Every onResume
 * and every tab switch sends currentStatus as a multipart PUT request. A successful reply replaces
 * couponList and the adapter data, and a reply for a status that is no longer selected is dropped.
 * Tapping a usable coupon that has a goods id opens either an in-app coupon detail page or a mini
 * program page. currentStatus is the state that the tabs, the request and its callback all read.
 */
package com.ht.cicoapp.ui.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.MyCouponsAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMyCouponsBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.MyCouponsResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppNavigator;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;
import app.util.DebouncedClickListener;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class MyCouponsActivity extends MyBaseActivity {
    // 待使用
    public static final String STATUS_TO_BE_USED = "A";
    // 已使用
    public static final String STATUS_USED = "B";
    // 已过期
    public static final String STATUS_EXPIRED = "C";

    public ActivityMyCouponsBinding binding;
    public MyCouponsAdapter adapter;
    public List<MyCouponsResponseModel> couponList = new ArrayList<>();
    /**
     * Starts on the to-be-used tab. It is changed only by selectStatus and read both when a
     * request is built and when its reply arrives.
     */
    public String currentStatus = STATUS_TO_BE_USED;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityMyCouponsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_my_coupons");
        // Reloading on every resume refreshes the list each time the user comes back to this
        // screen.
        loadCoupons();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.titleBar.titleText.setText(getString(R.string.my_coupon));
        binding.titleBar.backImage.setOnClickListener(this::onBackClick);

        binding.viewNetError.retryButton.setOnClickListener(this::onRefreshClick);

        // The debounced listeners keep rapid repeat taps from firing several tab switches and
        // requests.
        binding.toBeUsedText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(MyCouponsActivity.this, "event_to_be_used_coupons");
                selectStatus(STATUS_TO_BE_USED);
            }
        });

        binding.usedText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(MyCouponsActivity.this, "event_used_coupons");
                selectStatus(STATUS_USED);
            }
        });

        binding.expiredText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(MyCouponsActivity.this, "event_expired_coupons");
                selectStatus(STATUS_EXPIRED);
            }
        });

        // The adapter is built over couponList; later replies pass their new list through
        // setNewData.
        adapter = new MyCouponsAdapter(couponList);
        adapter.setEmptyView(View.inflate(this, R.layout.view_empty_my_coupons, null));
        adapter.setOnItemChildClickListener(this::onCouponClick);
        binding.couponList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.couponList.setAdapter(adapter);
    }

    private void onCouponClick(BaseQuickAdapter adapter, View view, int position) {
        // Every clickable child must carry a Boolean tag; a view with no tag would throw on
        // unboxing.
        boolean isUsable = (boolean) view.getTag();
        MyCouponsResponseModel coupon = couponList.get(position);

        // Only the status label or the content area of a usable coupon that has a goods id leads
        // anywhere; other taps do nothing.
        if ((view.getId() == R.id.tv_status || view.getId() == R.id.cl_content) && isUsable && !StringUtils.isEmpty(coupon.getGoodsId())) {
            AnalyticsUtils.trackEvent(this, "event_using_coupons");
            // A client value containing "5" together with pay method "1" opens the in-app detail,
            // e.g. client "3,5" with pay method "1"; pay method "2" goes to the mini program page
            // with the goods id as detailsId. Calling equals on the literal means a null pay
            // method just fails the check.
            if (coupon.getClient().contains("5") && "1".equals(coupon.getPayMethod()) ) {
                AppNavigator.openCouponDetail(this, coupon.getGoodsId());
            } else {
                AppNavigator.openWeChatMiniProgram(this, "YOUR_MINI_PROGRAM_ID", "pages/logs/logs?detailsId=" + coupon.getGoodsId());
            }
        }
    }

    public final void selectStatus(String status) {
        // All three tabs are reset to grey first, so only the chosen one ends up black; an unknown
        // status leaves all three grey but still reloads.
        binding.toBeUsedText.setTextColor(getColor(R.color.text_97));
        binding.usedText.setTextColor(getColor(R.color.text_97));
        binding.expiredText.setTextColor(getColor(R.color.text_97));

        currentStatus = status;

        if (STATUS_TO_BE_USED.equals(status)) {
            binding.toBeUsedText.setTextColor(getColor(R.color.text_black));
        } else if (STATUS_USED.equals(status)) {
            binding.usedText.setTextColor(getColor(R.color.text_black));
        } else if (STATUS_EXPIRED.equals(status)) {
            binding.expiredText.setTextColor(getColor(R.color.text_black));
        }

        loadCoupons();
    }

    public final void loadCoupons() {
        HashMap<String, String> params = new HashMap<>();
        // The status is captured when the request is sent, so the reply can be matched against the
        // tab that is selected when it arrives.
        final String requestStatus = currentStatus;
        params.put("status", requestStatus);

        HttpClientUtils.putMultipart("https://crm.example/mobile/mallCoupon/loadListByStatus", params, new TokenStringCallback() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String response) {
                // If the user taps 已使用 and then 已过期 before the first reply arrives, the 已使用 reply
                // is discarded here and never reaches the list.
                if (!requestStatus.equals(currentStatus)) {
                    return;
                }
                try {
                    HCBaseResponse<List<MyCouponsResponseModel>> couponResponse = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<List<MyCouponsResponseModel>>>() {
                    }.getType());
                    if (couponResponse.isSuccess()) {
                        // couponList now points to the new list, and onCouponClick reads positions
                        // from it, matching what the adapter shows.
                        couponList = couponResponse.getResult();
                        if (STATUS_TO_BE_USED.equals(currentStatus)) {
                            // Only the to-be-used tab shows a count, e.g. three coupons give
                            // 待使用（3）; the other tab labels are left unchanged.
                            binding.toBeUsedText.setText(String.format("待使用（%d）", couponList.size()));
                        }
                        adapter.setNewData(couponList);
                    } else {
                        ToastHelper.showToast(couponResponse.getMessage());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed shows the same toast as a network failure.
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshClick(View view) {
        loadCoupons();
    }

}
