/*
 * Shows a pull-to-refresh list of ratings for one service, taken either from a list the caller
 * hands in or fetched page by page from the server. setData picks the source: with no service code
 * it gives the caller's list to the adapter, otherwise it starts a fresh load. loadRatings sends a
 * paged request and, on success, replaces or extends ratingList, recomputes the next page number
 * and the no-more-data flag, then pushes the list to the adapter. Every outcome closes the refresh
 * or load-more gesture that started it. A failure shows the retry view, whose button restarts from
 * the first page, but only when loading is enabled.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ServiceBusinessRatingAdapter;
import com.ht.cicoapp.databinding.ViewServiceRatingListBinding;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.BusinessRatingResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.NaviUtils;
import util.StringUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * 评分列表
 */
public class ServiceRatingListView extends FrameLayout {

    /**
     * Page size sent with each request, and also the divisor used to derive the next page number
     * from how many ratings are held.
     */
    public static final int PAGE_SIZE = 10;

    public String serviceCode;
    public ViewServiceRatingListBinding binding;
    public ServiceBusinessRatingAdapter adapter;
    /**
     * Next page to request on load-more; it is recomputed from the list size after each successful
     * response, not incremented.
     */
    public int pageNum = 1;
    public Context context;
    //列表数据
    public List<BusinessRatingResponseModel> ratingList = new ArrayList<>();
    /**
     * Controls both the pull gestures and whether a failure swaps the list for the error view.
     */
    public boolean enableLoadMore = false;

    public ServiceRatingListView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceRatingListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ServiceRatingListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout attached to this view and binds to the result.
        binding = ViewServiceRatingListBinding.bind(inflater.inflate(R.layout.view_service_rating_list, this, true));
        binding.viewNetError.btnRetry.setOnClickListener(this::onRetryClick);

        // Pulling down restarts from the first page, and pulling up appends the next page.
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRatings(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRatings(false);
            }
        });

        // The adapter starts on the initial list; later loads hand it the current list through
        // setNewData.
        adapter = new ServiceBusinessRatingAdapter(ratingList);
        binding.rcvList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rcvList.setAdapter(adapter);
    }

    public void setData(boolean enableLoadMore,String serviceCode, List<BusinessRatingResponseModel> ratingList) {
        this.enableLoadMore = enableLoadMore;
        this.serviceCode = serviceCode;
        this.ratingList = ratingList;


        // Refresh and load-more are switched on or off together by the same flag.
        binding.slList.setEnableRefresh(enableLoadMore);
        binding.slList.setEnableLoadMore(this.enableLoadMore);

        // A null service code means the caller's list is shown as is and no request is made.
        if (serviceCode == null) {
            adapter.setNewData(ratingList);
        } else {
            loadRatings(true);
        }
    }

    private void onRetryClick(View view) {
        loadRatings(true);
    }

    /**
     * 读取评分列表
     */
    public final void loadRatings(boolean fromStart) {
        NaviUtils.logError("===rating=getActionListData=" + this.enableLoadMore);
        String url = "https://api.example:8083/api/app-user/app/service/evaluate/page/" + serviceCode;
        PageRequestModel cm = new PageRequestModel();
        cm.setPageSize(PAGE_SIZE);
        // A fresh load leaves the page number unset on the request, so only load-more asks for a
        // specific page.
        if (!fromStart) {
            cm.setPageNum(pageNum);
        }
        NaviUtils.logError("===rating=jsonString=" + url);
        NaviUtils.logError("===rating=jsonString=" + MyApplication.gson.toJson(cm));

        HttpClientUtils.putJson(url, MyApplication.gson.toJson(cm), new TokenStringCallback() {
            @Override
            public void onError(Call httpCall, Exception e) {
                // On network failure, shows a toast, shows the error state if it is enabled, and
                // closes the matching gesture as failed so its spinner stops.
                ToastUtils.showShort(context.getString(R.string.net_error_toast));
                updateEmptyState(true);
                if (fromStart) {
                    binding.slList.finishRefresh(false);
                } else {
                    binding.slList.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(String body) {
                NaviUtils.logError("===rating=jsonString=" + body);
                try {
                    BaseResponse<PageResponseModel<BusinessRatingResponseModel>> response = MyApplication.gson.fromJson(body,
                            new TypeToken<BaseResponse<PageResponseModel<BusinessRatingResponseModel>>>() {
                            }.getType());
                    // Only code 200 counts as success; any other code takes the failure path
                    // below.
                    if (response.getCode() == 200) {
                        if (fromStart) {
                            // A fresh load replaces the held list, and load-more appends the new
                            // page to it.
                            ratingList = response.getData().getList();
                        } else {
                            ratingList.addAll(response.getData().getList());
                        }
                        // Example: with 25 ratings held, 25 / 10 + 1 gives 3 as the next page.
                        pageNum = (ratingList.size() / PAGE_SIZE) + 1;
                        // Load-more is marked finished once the held count equals the total the
                        // server reports.
                        binding.slList.setNoMoreData(ratingList.size() == response.getData().getTotal());
                        adapter.setNewData(ratingList);
                        updateEmptyState(false);
                        if (fromStart) {
                            binding.slList.finishRefresh();
                        } else {
                            binding.slList.finishLoadMore();
                        }
                    } else {
                        // Prefers the server's message and falls back to the generic network error
                        // text.
                        ToastUtils.showShort(StringUtils.orDefault(response.getMessage(), context.getString(R.string.net_error_toast)));
                        updateEmptyState(true);
                        if (fromStart) {
                            binding.slList.finishRefresh(false);
                        } else {
                            binding.slList.finishLoadMore(false);
                        }
                    }
                } catch (Exception e) {
                    // A parse error or missing data is handled the same way as a network failure.
                    ToastUtils.showShort(context.getString(R.string.net_error_toast));
                    updateEmptyState(true);
                    if (fromStart) {
                        binding.slList.finishRefresh(false);
                    } else {
                        binding.slList.finishLoadMore(false);
                    }
                }
            }
        });
    }

    public final void updateEmptyState(boolean showEmpty) {
        // The error view replaces the list only when loading is enabled; otherwise the list stays
        // visible even after a failure.
        if (showEmpty && this.enableLoadMore) {
            binding.viewNetError.layoutNetError.setVisibility(VISIBLE);
            binding.slList.setVisibility(GONE);
        } else {
            binding.viewNetError.layoutNetError.setVisibility(GONE);
            binding.slList.setVisibility(VISIBLE);
        }

    }
}
