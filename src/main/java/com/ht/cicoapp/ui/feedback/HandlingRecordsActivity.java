/*
 * Lists the user's submitted feedback records in a pull-to-refresh list with load-more paging, and
 * opens the progress screen for a tapped record. Every load goes through loadRecords. A refresh
 * replaces the list with the first page, a load-more appends the page named by pageNum, and
 * pageNum is recomputed from the record count after each success. Failures show a toast and swap
 * the list for a network-error view whose retry button starts a fresh refresh.
 */
package com.ht.cicoapp.ui.feedback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.HandlingRecordAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityHandlingRecordsBinding;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.IssueListResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.ToastHelper;
import app.util.NaviUtils;

import okhttp3.Call;

public class HandlingRecordsActivity extends MyBaseActivity {
    public ActivityHandlingRecordsBinding binding;
    public HandlingRecordAdapter adapter;
    /**
     * Shared with the adapter through setNewData. A refresh replaces this reference and a
     * load-more appends to it, so clicks index into the same list the adapter shows.
     */
    public List<IssueListResponseModel> records = new ArrayList<>();
    /**
     * Next page to request on load-more, counted from 1 and derived from the record count.
     */
    public int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityHandlingRecordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.viewHandlingRecordsTitle.tvTitle.setText(getText(R.string.handling_records));
        binding.viewHandlingRecordsTitle.ivBack.setOnClickListener(this::onBackClick);

        adapter = new HandlingRecordAdapter(R.layout.adapter_handling_record, records);
        binding.rcvRecordList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcvRecordList.setAdapter(adapter);

        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        // Inflated without a parent because the adapter attaches it; it appears when the list is
        // empty.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_handling_record, null, false);
        adapter.setEmptyView(emptyView);
        binding.slRecordList.setOnRefreshListener(this::onRefresh);
        binding.slRecordList.setOnLoadMoreListener(this::onLoadMore);

        binding.viewNetError.btnRetry.setOnClickListener(this::onRetryClick);

        loadRecords(true);
    }

    /**
     * The whole record goes as a serializable extra under the key HandlingProgressActivity reads,
     * and the screen opens through AppNavigator.startIntentIfLoggedIn.
     */
    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Intent intent = new Intent(this, HandlingProgressActivity.class);
        intent.putExtra("handlingIssueRecordModel", records.get(position));
        AppNavigator.startIntentIfLoggedIn(this, intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    /**
     * Loads one page of records. A refresh leaves the request's page number at its default, while
     * a load-more sends pageNum. Every outcome ends the matching refresh or load-more animation,
     * passing false on failure so the layout marks it as failed.
     */
    public final void loadRecords(boolean isRefresh) {

        showProgress(getString(R.string.loading_data));
        PageRequestModel pageRequestModel = new PageRequestModel();
        if (!isRefresh) {
            pageRequestModel.setPageNum(pageNum);
        }
        String url = "https://api.example/api/app-user/app/complaint/page";
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(pageRequestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse<PageResponseModel<IssueListResponseModel>> model = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<PageResponseModel<IssueListResponseModel>>>() {
                    }.getType());
                    if (model.getCode() == 200) {

                        if (isRefresh) {
                            records = model.getData().getList();
                        } else {
                            records.addAll(model.getData().getList());
                        }
                        // Uses 20 as the page size: with 45 records, 45 / 20 = 2, so the next page
                        // is 3; with exactly 40 records it is also 3.
                        pageNum = (records.size() / 20) + 1;
                        // Load-more is switched off once the local count equals the server's
                        // total, for example 25 of 25.
                        binding.slRecordList.setNoMoreData(records.size() == model.getData().getTotal());
                        adapter.setNewData(records);
                        // A success hides the network-error view, so a successful retry brings the
                        // list back.
                        setLoadingState(false);
                        if (isRefresh) {
                            binding.slRecordList.finishRefresh();
                        } else {
                            binding.slRecordList.finishLoadMore();
                        }

                    } else {
                        // A non-200 code is handled like a network failure: a toast, the error
                        // view and a failed animation.
                        ToastHelper.showToastIfTopActivity(HandlingRecordsActivity.this, getString(R.string.net_error_toast));
                        setLoadingState(true);
                        if (isRefresh) {
                            binding.slRecordList.finishRefresh(false);
                        } else {
                            binding.slRecordList.finishLoadMore(false);
                        }
                    }

                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(HandlingRecordsActivity.this, getString(R.string.net_error_toast));
                    setLoadingState(true);
                    if (isRefresh) {
                        binding.slRecordList.finishRefresh(false);
                    } else {
                        binding.slRecordList.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                dismissProgress();
                ToastHelper.showToastIfTopActivity(HandlingRecordsActivity.this, getString(R.string.net_error_toast));
                setLoadingState(true);
                if (isRefresh) {
                    binding.slRecordList.finishRefresh(false);
                } else {
                    binding.slRecordList.finishLoadMore(false);
                }
            }
        });
    }

    private void onRetryClick(View view) {
        loadRecords(true);
    }

    /**
     * Switches between the network-error view and the list. true shows the error view and hides
     * the list, and false does the reverse.
     */
    public final void setLoadingState(boolean error) {
        if (error) {
            binding.viewNetError.llytNetError.setVisibility(View.VISIBLE);
            binding.slRecordList.setVisibility(View.GONE);

        } else {
            binding.viewNetError.llytNetError.setVisibility(View.GONE);
            binding.slRecordList.setVisibility(View.VISIBLE);
        }
    }
}
