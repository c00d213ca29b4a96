/*
 * Shows the user's discount redemption history as a paged list with a total count and
 * pull-to-refresh and load-more gestures. loadData sends a PageRequestModel: a top refresh leaves
 * its page number at the default and replaces items, while load-more sends pageNum and appends the
 * returned page. After each successful response, pageNum is recomputed from the number of rows
 * held, and load-more is turned off once that number equals the server's total. finishRefreshing
 * ends whichever gesture started the request, whether it succeeded or failed.
 */
package com.ht.cicoapp.ui.actions;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.ht.cicoapp.databinding.ActivityDiscountHistoryListBinding;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.DiscountHistoryResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

import util.StringUtils;

/**
 * 折扣历史列表
 */
public class DiscountHistoryListActivity extends MyBaseActivity {
    private ActivityDiscountHistoryListBinding binding;

    /**
     * Holds every row loaded so far; it is replaced on a top refresh and grown on load-more.
     */
    private List<DiscountHistoryResponseModel> items = new ArrayList<>();
    /**
     * The next page to ask for, counted from 1; it is only read when loading more.
     */
    private int pageNum = 1;
    private BaseQuickAdapter<DiscountHistoryResponseModel, BaseViewHolder> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityDiscountHistoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops the spinner of the gesture that made the request; ending the wrong one would leave the
     * other spinning.
     */
    private void finishRefreshing(boolean topRefresh) {
        if (topRefresh) binding.slList.finishRefresh();
        else binding.slList.finishLoadMore();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadData(boolean topRefresh) {
        PageRequestModel requestModel = new PageRequestModel();
        // A top refresh leaves the page number at PageRequestModel's default, so it loads from the
        // start again.
        if (!topRefresh) requestModel.setPageNum(pageNum);

        String json = MyApplication.gson.toJson(requestModel);

        // PUT with the page request as JSON; both callbacks end by calling finishRefreshing.
        HttpClientUtils.putJson("https://service.example:8083/api/app-user/app/catering/rights/page", json, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
                finishRefreshing(topRefresh);
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(String responseBody) {
                try {
                    BaseResponse<PageResponseModel<DiscountHistoryResponseModel>> pageResponse = MyApplication.gson.fromJson(responseBody, new TypeToken<BaseResponse<PageResponseModel<DiscountHistoryResponseModel>>>() {
                    }.getType());

                    if (pageResponse.getCode() == 200) {
                        if (topRefresh) {
                            // The response list becomes the new items, so rows loaded before are
                            // dropped.
                            items = pageResponse.getData().getList();
                        } else {
                            // Appends this page to the rows already held, which are also the
                            // adapter's data.
                            items.addAll(pageResponse.getData().getList());
                        }
                        binding.tvTotal.setText(String.valueOf(pageResponse.getData().getTotal()));
                        // 每页 20 条，计算下一页页码
                        pageNum = items.size() / 20 + 1;

                        // Load-more is turned off once the rows held match the total, for example
                        // 45 of 45.
                        binding.slList.setNoMoreData(items.size() == pageResponse.getData().getTotal());
                        // Gives the adapter the current list, which after a top refresh is a new
                        // list object.
                        adapter.setNewData(items);
                    } else {
                        ToastUtils.showShort(StringUtils.orDefault(pageResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }

                // Runs after success, an error code or a parse failure alike, so the gesture
                // always ends.
                finishRefreshing(topRefresh);
            }
        });
    }


    @Override
    public void initView() {
        loadData(true);
    }

    @Override
    public void initData() {
        binding.viewTitleBar.btnBack.setOnClickListener(this::onBackClicked);
        binding.viewTitleBar.tvTitle.setText(getString(R.string.discount_history_list));

        // Shows 0 until the first response fills in the server's total.
        binding.tvTotal.setText("0");

        binding.rcvDiscountHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BaseQuickAdapter<DiscountHistoryResponseModel, BaseViewHolder>(R.layout.adapter_discount_history_list, items) {
            @Override
            protected void convert(BaseViewHolder holder, DiscountHistoryResponseModel item) {
                holder.setText(R.id.tv_history_title, StringUtils.orEmpty(item.getCateringName()));
                holder.setText(R.id.tv_history_time, StringUtils.orEmpty(item.getCateringTime()));
            }
        };
        binding.rcvDiscountHistory.setAdapter(adapter);

        // Pull-down calls loadData(true) and pull-up calls loadData(false); the first load comes
        // from initView.
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }
}
