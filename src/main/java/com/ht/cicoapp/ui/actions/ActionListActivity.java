/*
 * Shows a paged list of actions loaded from the server, with pull-to-refresh, load-more and a
 * retry button on an error view. requestList sends a page request, and its callback then replaces
 * or extends items, recomputes pageNum and tells the refresh layout whether more data remains. The
 * request callback and the click handler share items and pageNum; the click handler indexes items
 * by adapter position to log an analytics event and open the item's link.
 */
package com.ht.cicoapp.ui.actions;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ActionListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityActionListBinding;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.ActionListResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.PageResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class ActionListActivity extends MyBaseActivity {

    public ActivityActionListBinding binding;

    public ActionListAdapter adapter;
    /**
     * Backing list for the adapter; a refresh replaces it with the server's list and a load-more
     * appends to it.
     */
    public List<ActionListResponseModel> items = new ArrayList<>();
    /**
     * Page number sent on load-more, recomputed from the item count after each successful
     * response.
     */
    public int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityActionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first creation.
        AnalyticsUtils.reportServerEvent("event_show_run_more_and_give_more");
    }

    @Override
    public void initData() {
        // The title is read from preferences rather than from the intent.
        String activityTitle = AppPreferences.getInstance().getActionTitleName();
        binding.viewActionListTitle.tvTitle.setText(activityTitle);

        binding.viewActionListTitle.btnBack.setOnClickListener(this::onBackClick);

        adapter = new ActionListAdapter(R.layout.adapter_action_list, items);
        binding.rcvActionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcvActionList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // The adapter shows this view when items is empty.
        View emptyView = View.inflate(this, R.layout.view_empty_action_list, null);
        adapter.setEmptyView(emptyView);

        binding.slActionList.setOnRefreshListener(this::onRefresh);
        // 上啦加载更多
        binding.slActionList.setOnLoadMoreListener(this::onLoadMore);

        binding.viewNetError.btnRetry.setOnClickListener(this::onRetryClick);

        // The first load is a refresh, so no page number is sent.
        requestList(true);
    }

    @Override
    public void initView() {
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes items directly; this holds because adapter.setNewData always receives
        // the same list that items points to.
        ActionListResponseModel itemData = items.get(position);
        AnalyticsUtils.trackEventWithParam(this, itemData.getDataBurialPointLinkUrl(), "dirve_for_more_action_activity_id", itemData.getId());
        AppNavigator.handleActionLink(this, itemData.getDetailLinkType(), itemData.getAppId(), itemData.getLinkUrl(), itemData.getActivityConfigDetailVO(), itemData.isJumpWeb(), itemData.getJumpWebUrl(), null, itemData.getName());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestList(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestList(false);
    }

    private void onRetryClick(View view) {
        requestList(true);
    }

    /**
     * 请求数据
     *
     * @param refresh 刷新列表或加载更多
     */
    public final void requestList(boolean refresh) {
        showProgress(getString(R.string.loading_data));
        PageRequestModel data = new PageRequestModel();
        // Only load-more sets a page number; a refresh keeps the request model's default.
        if (!refresh) {
            data.setPageNum(pageNum);
        }
        // The page request goes out as a PUT, with the model serialized by the shared Gson
        // instance.
        HttpClientUtils.putJson("https://service.example:8083/api/app-user/app/activity", MyApplication.gson.toJson(data), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgressOnUiThread();
                try {
                    // The anonymous TypeToken subclass keeps the nested generic type, so Gson can
                    // build the typed response.
                    Type responseType = new TypeToken<BaseResponse<PageResponseModel<ActionListResponseModel>>>() {
                    }.getType();
                    BaseResponse<PageResponseModel<ActionListResponseModel>> responseData = MyApplication.gson.fromJson(response, responseType);
                    // Only code 200 counts as success; any other code takes the error path below.
                    if (responseData.getCode() == 200) {
                        if (refresh) {
                            // A refresh swaps in the list object from the response, so later
                            // load-more calls append to that list.
                            items = responseData.getData().getList();
                        } else {
                            items.addAll(responseData.getData().getList());
                        }
                        // Assumes pages of 20: with 40 items, 40 / 20 + 1 = 3, and with 45 items
                        // integer division also gives 3.
                        pageNum = items.size() / 20 + 1;
                        // Load-more is turned off once the loaded count equals total, for example
                        // 45 of 45.
                        binding.slActionList.setNoMoreData(items.size() == responseData.getData().getTotal());
                        adapter.setNewData(items);
                        showEmptyView(false);
                        // 刷新或加载更多，完成加载动作
                        if (refresh) {
                            binding.slActionList.finishRefresh();
                        } else {
                            binding.slActionList.finishLoadMore();
                        }
                    } else {
                        ToastHelper.showToastIfTopActivity(ActionListActivity.this, getString(R.string.net_error_toast));
                        showEmptyView(true);
                        // Both finish calls run because this path does not know which gesture
                        // started the request.
                        binding.slActionList.finishRefresh();
                        binding.slActionList.finishLoadMore();
                    }
                } catch (Exception e) {
                    // A parse failure, or a missing data or list field, throws here and gets the
                    // same handling as a non-200 code.
                    ToastHelper.showToastIfTopActivity(ActionListActivity.this, getString(R.string.net_error_toast));
                    showEmptyView(true);
                    binding.slActionList.finishRefresh();
                    binding.slActionList.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure gets the same error view and both finish calls as the failure
                // paths in onSuccess.
                dismissProgress();
                ToastHelper.showToastIfTopActivity(ActionListActivity.this, getString(R.string.net_error_toast));
                showEmptyView(true);
                binding.slActionList.finishRefresh();
                binding.slActionList.finishLoadMore();
            }
        });
    }

    /**
     * true swaps the list for the network error layout, whose retry button reloads with a refresh;
     * false does the reverse.
     */
    public final void showEmptyView(boolean bShow) {
        if (bShow) {
            binding.viewNetError.netErrorLayout.setVisibility(View.VISIBLE);
            binding.slActionList.setVisibility(View.GONE);
        } else {
            binding.viewNetError.netErrorLayout.setVisibility(View.GONE);
            binding.slActionList.setVisibility(View.VISIBLE);
        }
    }
}
