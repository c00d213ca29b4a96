/*
 * Shows the driver's freight orders as a paged, pull-to-refresh list filtered by status tabs, with
 * actions to open details, open the sign-confirm screen, reach customer service or cancel an
 * order. loadOrders fills the shared orders list, which the order adapter displays and every click
 * handler indexes by position, so the two must stay in step. Tab clicks set statusFilter and
 * reload from the start, and refresh and load-more call loadOrders with true or false. onResume
 * reloads whenever the screen returns. Cancelling stores the tapped row in cancelPosition, asks
 * for confirmation, then sends the request and patches the list in place.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDriverOrderListBinding;
import com.ht.cicoapp.net.request.GrabOrderRequestModel;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.ui.freight.adapter.DriverOrderListAdapter;
import com.ht.cicoapp.ui.freight.adapter.FreightOrderTabAdapter;
import com.ht.cicoapp.ui.freight.ui.common.FreightConfirmDialog;
import com.ht.cicoapp.ui.freight.ui.common.FreightOrderDetailActivity;
import com.ht.cicoapp.ui.freight.ui.common.FreightOrderSignConfirmActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppNavigator;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import helper.ActivityNavigator;

import okhttp3.Call;

import java.util.List;
import java.util.List;

/**
 * 司机运单（订单列表）页
 */
public class DriverOrderListActivity extends MyBaseActivity {

    public ActivityDriverOrderListBinding binding;

    public FreightOrderTabAdapter tabAdapter;
    public DriverOrderListAdapter orderAdapter;

    /**
     * Runs parallel to tabStatuses: the tab at index i filters by tabStatuses.get(i), so both
     * lists must keep the same length and order, and adding a tab means adding to both.
     */
    public List<String> tabTitles = List.of("全部", "待装货", "运输中", "待签收", "已完成", "已取消");
    /**
     * -2 means no filter, and loadOrders then leaves the status field out of the request; -1 is
     * also the status that cancelOrder writes into a cancelled row.
     */
    public List<Integer> tabStatuses = List.of(-2, 1, 2, 3, 4, -1);
    /**
     * This is the same list the order adapter shows. A refresh replaces this reference with the
     * server's list and hands it to the adapter again, so handlers must read the field rather than
     * keep their own copy.
     */
    public List<FreightOrderItemResponseModel> orders = new ArrayList<>();
    /**
     * Holds the next page to request on load-more. It is recomputed from the list size after every
     * successful load and is not sent by refresh requests.
     */
    public int pageNum = 1;
    /**
     * Holds the current tab's status code, starting at -2 to match the first tab being selected in
     * initViews.
     */
    public int statusFilter = -2;

    /**
     * Holds the row picked for cancellation. It is set before the dialog opens and read when the
     * dialog is confirmed; it stays -1 until then, and cancelOrder indexes orders with it
     * directly.
     */
    public int cancelPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that binding is already set for anything the base
        // class runs during its own onCreate.
        binding = ActivityDriverOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so the list is current when the driver comes back from
        // the detail or sign-confirm screens; this call also performs the first load.
        loadOrders(true);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViews();
    }

    public final void initViews() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setText(getString(R.string.all_orders));
        binding.titleBar.layoutTitle.setBackgroundColor(getColor(R.color.transparent));

        binding.rcvTabList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new FreightOrderTabAdapter(tabTitles);
        // Marks the first tab as selected to match the initial statusFilter of -2.
        tabAdapter.setSelectedTab(tabTitles.get(0));
        tabAdapter.setOnItemClickListener(this::onTabSelected);
        binding.rcvTabList.setAdapter(tabAdapter);

        binding.rcvOrderList.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new DriverOrderListAdapter(R.layout.adapter_driver_order_list, orders);
        // The adapter shows this view when orders is empty, for example on a tab with no matching
        // orders.
        orderAdapter.setEmptyView(View.inflate(this, R.layout.view_empty_high_speed_tour_list, null));
        orderAdapter.setOnItemChildClickListener(this::onItemChildClick);
        orderAdapter.setOnItemClickListener(this::onItemClick);
        binding.rcvOrderList.setAdapter(orderAdapter);

        binding.slOrderList.setOnRefreshListener(this::onRefresh);
        binding.slOrderList.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The position indexes both tab lists, so the highlighted title and the status sent stay
     * aligned; every tab change restarts from page one.
     */
    private void onTabSelected(BaseQuickAdapter adapter, View view, int position) {
        tabAdapter.setSelectedTab(tabTitles.get(position));
        statusFilter = tabStatuses.get(position);
        loadOrders(true);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FreightOrderItemResponseModel order = orders.get(position);
        openOrderDetail(order);
    }

    /**
     * The row is read before branching. Confirming loading and confirming delivery both open the
     * same sign-confirm screen with the same order.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FreightOrderItemResponseModel order = orders.get(position);
        if (view.getId() == R.id.btn_view_detail) {
            openOrderDetail(order);
        } else if (view.getId() == R.id.btn_confirm_delivery) {
            openSignConfirm(order);
        } else if (view.getId() == R.id.btn_customer_service) {
            ActivityNavigator.openCustomerService(this);
        } else if(view.getId() == R.id.btn_confirm_loading){
            openSignConfirm(order);
        }else if(view.getId() == R.id.btn_cancel_order){
            NaviUtils.logError("===car==ca11111");
            // Kept in a field because the dialog's confirm callback takes no arguments;
            // cancelOrder reads it after confirmation.
            cancelPosition = position;
            showCancelDialog();
        }
    }

    public final void showCancelDialog() {
        // 点击"取消订单"时显示取消确认弹窗
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.cancel_order),
                R.mipmap.icon_order_cancel_dialog,
                getString(R.string.cancel_order_message),
                this::cancelOrder);
        dialog.show(getSupportFragmentManager(), "FreightConfirmDialog");
    }
    /**
     * Called only as the confirm action from showCancelDialog, so cancelPosition already points at
     * the chosen row. On success the row is updated locally instead of reloading the list: on the
     * tab with status 1 it is removed because it no longer matches the filter, and on any other
     * tab it is marked -1 and given today's date as its cancel time.
     */
    public final void cancelOrder() {
        //状态改为已取消
        GrabOrderRequestModel requestModel = new GrabOrderRequestModel(orders.get(cancelPosition).getId());

        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("===car=="+"cancelOrder request" + "https://freight.example:8083/api/app-user/cargo/driver/order/cancel");
        NaviUtils.logError("===car=="+"cancelOrder request" + MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJson("https://freight.example:8083/api/app-user/cargo/driver/order/cancel", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car=="+"cancelOrder jsonString" + jsonString);
                dismissProgressOnUiThread();
                try {
                    BaseResponse baseResponse = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    // Only code 200 counts as success; any other code shows the server message, or
                    // the generic network error when that message is empty.
                    if (baseResponse.getCode() == 200) {
                        ToastHelper.showToast("取消成功");
                        //1是待装货
                        if (statusFilter == 1){
                            // For example, cancelling the row at index 3 removes it and scrolls to
                            // index 2; at index 0, Math.max keeps the target at 0.
                            orders.remove(cancelPosition);
                            orderAdapter.setNewData( orders);
                            binding.rcvOrderList.scrollToPosition(Math.max(0, cancelPosition - 1));
                        }else {
                            //状态改为已取消
                            orders.get(cancelPosition).setStatus(-1);
                            // The date is stamped on the client in yyyy-MM-dd form, so the row
                            // shows a cancel date without reloading the list.
                            orders.get(cancelPosition).setTimeQuxiao(StringUtils.formatDate(new Date(), "yyyy-MM-dd"));
                            orderAdapter.setNewData(orders);
                            binding.rcvOrderList.scrollToPosition(Math.max(0, cancelPosition));
                        }
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    // This also catches parse failures and errors while updating the list, such as
                    // a cancelPosition out of range, and reports them as the generic network
                    // error.
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }
    /**
     * 加载司机运单（订单）列表
     */
    public final void loadOrders(boolean refresh) {
        showProgress(getString(R.string.loading_data));
        PageRequestModel requestModel = new PageRequestModel();
        // A refresh keeps the model's default page, while load-more asks for the pageNum computed
        // after the previous load.
        if (!refresh) {
            requestModel.setPageNum(pageNum);
        }
        String body = MyApplication.gson.toJson(requestModel);
        // Adds the status by text substitution on the serialized JSON, so {"pageNum":2} becomes
        // {"pageNum":2,"status":1}. This rewrites every closing brace, so the model's JSON must be
        // a flat object.
        if (statusFilter != -2) {
            body = body.replace("}", ",\"status\":" + statusFilter + "}");
        }
        NaviUtils.logError("===car=="+"driver request:" + body);
        HttpClientUtils.putJson("https://freight.example:8083/api/app-user/cargo/driver/order/page", body, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                finishLoading(refresh);
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car=="+"driver jsonString:" + jsonString);
                dismissProgressOnUiThread();
                try {
                    BaseResponse<PageResponseModel<FreightOrderItemResponseModel>> baseResponse =
                            MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<PageResponseModel<FreightOrderItemResponseModel>>>() {}.getType());
                    if (baseResponse.getCode() == 200) {
                        if (refresh) {
                            // A refresh takes the response list as the new orders and drops
                            // everything loaded before; load-more appends to the existing list.
                            orders = baseResponse.getData().getList();
                        } else {
                            orders.addAll(baseResponse.getData().getList());
                        }
                        // Assumes pages of 20 rows: 40 loaded rows give pageNum 3, and 25 rows
                        // give pageNum 2.
                        pageNum = orders.size() / 20 + 1;
                        // Load-more is switched off once the local count equals the server's
                        // total; any other count leaves it on.
                        binding.slOrderList.setNoMoreData(orders.size() == baseResponse.getData().getTotal());
                        orderAdapter.setNewData(orders);
                        if (refresh) {
                            binding.slOrderList.finishRefresh();
                        } else {
                            binding.slOrderList.finishLoadMore();
                        }
                    } else {
                        finishLoading(refresh);
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    finishLoading(refresh);
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Used on the failure paths so the refresh or load-more spinner that started the request
     * stops, just as it does in the success branch.
     */
    private void finishLoading(boolean refresh) {
        if (refresh) {
            binding.slOrderList.finishRefresh();
        } else {
            binding.slOrderList.finishLoadMore();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadOrders(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    /**
     * Passes only the order id and the role value 1 as extras; the detail screen receives no other
     * order data from here.
     */
    public final void openOrderDetail(FreightOrderItemResponseModel order) {
        Intent intent = new Intent(this, FreightOrderDetailActivity.class);
        intent.putExtra("shipper_order_id", order.getId());
        intent.putExtra("shipper_order_role", 1);
        NaviUtils.logError("=========="+"order_______11111" + order.getId());
        AppNavigator.startIntentIfAllowed(this, intent);
    }

    /**
     * Unlike openOrderDetail, this passes the whole order object as an extra, which requires
     * FreightOrderItemResponseModel to be Serializable or Parcelable; the role value 1 is sent
     * with it.
     */
    public final void openSignConfirm(FreightOrderItemResponseModel order) {
        Intent intent = new Intent(this, FreightOrderSignConfirmActivity.class);
        intent.putExtra("shipper_order_sign_data", order);
        intent.putExtra("shipper_order_role_sign", 1);
        NaviUtils.logError("=========="+"order_______11111" + MyApplication.gson.toJson(order));
        AppNavigator.startIntentIfAllowed(this, intent);
    }
}
