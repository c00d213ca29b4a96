/*
 * Lists discount catering offers returned by one PUT request and opens the detail screen for a
 * tapped offer. initView calls loadList, which returns early without a request if CarBenefitHelper
 * reports no login, and otherwise replaces the shared items list with the response and hands it to
 * the adapter. initData builds the adapter over items, wires the history link and the retry
 * button, and maps a tapped position back to items to read the offer id. Failures of any kind show
 * the network-error overlay with a toast, and the retry button runs loadList again.
 */
package com.ht.cicoapp.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDiscountCateringListBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.DiscountCateringListResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.login.CarBenefitHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import util.StringUtils;

/**
 * 折扣餐饮列表
 */
public class DiscountCateringListActivity extends MyBaseActivity {
    private ActivityDiscountCateringListBinding binding;

    /**
     * The list shown by the adapter; it is replaced wholesale on each successful load, and item
     * clicks read ids from it by position.
     */
    private List<DiscountCateringListResponseModel> items = new ArrayList<>();
    /**
     * Created in initData and used again by loadList's success branch through setNewData.
     */
    private BaseQuickAdapter<DiscountCateringListResponseModel, BaseViewHolder> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityDiscountCateringListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadList() {
        // checkLoginOrRedirect returns false when the user is not logged in, and then no request
        // is made.
        if (!CarBenefitHelper.checkLoginOrRedirect(this)) return;

        // The body is an empty JSON object, so the same full list is requested on every call.
        HttpClientUtils.putJson("https://service.example:8083/api/app-user/app/catering/list", "{}", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.viewNetError.getRoot().setVisibility(View.VISIBLE);
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String responseBody) {
                try {
                    BaseResponse<List<DiscountCateringListResponseModel>> cateringListResponse = MyApplication.gson.fromJson(responseBody, new TypeToken<BaseResponse<List<DiscountCateringListResponseModel>>>() {
                    }.getType());

                    if (cateringListResponse.getCode() == 200) {
                        binding.viewNetError.getRoot().setVisibility(View.GONE);
                        // The old list is cleared and then the field is pointed at the response
                        // list, which setNewData gives to the adapter; items and the adapter's
                        // data stay the same list, so the click handler's position lookup matches
                        // what is drawn.
                        items.clear();
                        items = cateringListResponse.getData();
                        adapter.setNewData(items);
                    } else {
                        binding.viewNetError.getRoot().setVisibility(View.VISIBLE);
                        // Uses the server's message when it has one, and the generic network-error
                        // text when it is null or empty.
                        ToastUtils.showShort(StringUtils.orDefault(cateringListResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    binding.viewNetError.getRoot().setVisibility(View.VISIBLE);
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }
        });
    }

    @Override
    public void initView() {
        // The first load is started from initView; later loads come only from the retry button.
        loadList();
    }

    @Override
    public void initData() {
        binding.viewTitle.btnBack.setOnClickListener(this::onBackClicked);
        binding.viewTitle.tvTitle.setText(getString(R.string.discount_catering));

        binding.tvDiscountHistoryList.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Opens the redemption history screen if AppNavigator permits it; the debounced
                // listener drops rapid repeat taps.
                AppNavigator.startActivityIfPermitted(DiscountCateringListActivity.this, DiscountHistoryListActivity.class);
            }
        });

        binding.viewNetError.btnRetry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                loadList();
            }
        });

        binding.rcvDiscountList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Binds each offer to one row of adapter_discount_catering_list; Glide shows
        // bg_banner_load_fail while the image loads and if it fails.
        adapter = new BaseQuickAdapter<DiscountCateringListResponseModel, BaseViewHolder>(R.layout.adapter_discount_catering_list, items) {
            @Override
            protected void convert(BaseViewHolder holder, DiscountCateringListResponseModel item) {
                com.bumptech.glide.Glide.with(DiscountCateringListActivity.this)
                        .load(item.getImageUrl())
                        .placeholder(R.mipmap.bg_banner_load_fail)
                        .error(R.mipmap.bg_banner_load_fail)
                        .into((ImageView) holder.getView(R.id.iv_discount_list));

                holder.setText(R.id.tv_discount_list_title, StringUtils.orEmpty(item.getName()));
                holder.setText(R.id.tv_discount_list_desc, StringUtils.orEmpty(item.getIntroduction()));
                // The service line always starts with the fixed "适用服务区 | " label, so an offer
                // without a service name shows the label alone.
                holder.setText(R.id.tv_discount_list_service, "适用服务区 | " + StringUtils.orEmpty(item.getServiceName()));
            }
        };
        binding.rcvDiscountList.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(DiscountCateringListActivity.this, DiscountCateringDetailActivity.class);
            // Passes the tapped offer's id under the same extra key that
            // DiscountCateringDetailActivity reads in initData.
            intent.putExtra("DiscountCateringDetailId", items.get(position).getId());
            AppNavigator.startIntentIfAllowed(DiscountCateringListActivity.this, intent);
        });
    }
}
