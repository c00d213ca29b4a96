/*
 * Shows the user's exchange orders, with four tabs for all orders, awaiting payment, awaiting
 * shipment and awaiting receipt. Each load sends one JSON PUT request with an empty body and
 * flattens the detail list of every result item into orderList. When a tab other than the first is
 * selected, only orders whose status name matches that tab's title are kept. Tab clicks and the
 * retry button reload the list. Tapping an item opens its order detail, and the action button
 * opens a mini program page for statuses 2 and 4. showEmptyView switches between the error layout
 * and the content.
 */
package com.ht.cicoapp.ui.member;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.CommonTagAdapter;
import com.ht.cicoapp.adapter.MyOrderListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMyOrderListBinding;
import com.ht.cicoapp.model.CommonTagModel;
import com.ht.cicoapp.net.response.CommodityExchangeItemResponseModel;
import com.ht.cicoapp.net.response.CommodityExchangeListItemResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.AppNavigator;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;
import util.StringUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class MyOrderListActivity extends MyBaseActivity {
    /**
     * The titles serve three purposes: tab labels, tag indices through their positions, and filter
     * keys that are compared with order status names.
     */
    public static final List<String> TAB_TITLES = Arrays.asList("全部", "待支付", "待发货", "待收货");
    /**
     * This list is kept in the same order as TAB_TITLES, so a tab's position picks its analytics
     * event.
     */
    public static final List<String> TAB_EVENT_NAMES = Arrays.asList("event_all_orders",
            "event_pending_payment_order", "event_pending_shipment_order",
            "event_to_be_received_order");
    public ActivityMyOrderListBinding binding;
    public CommonTagAdapter tagAdapter;
    public MyOrderListAdapter orderAdapter;
    public List<CommonTagModel> tagList = new ArrayList<>();
    public List<CommodityExchangeItemResponseModel> orderList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityMyOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // 添加标签
        tagList.clear();
        for (int i = 0; i < TAB_TITLES.size(); i++) {
            // Each tag's index equals its position, which is what onTagClick and the status filter
            // rely on.
            tagList.add(new CommonTagModel(i, TAB_TITLES.get(i)));
        }

        // Four grid columns put all four tabs on a single row.
        binding.orderTypeList.setLayoutManager(new GridLayoutManager(this, 4));
        tagAdapter = new CommonTagAdapter(R.layout.adapter_my_order_list_tag, tagList, false);
        binding.orderTypeList.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagClick);

        // 添加订单列表
        orderAdapter = new MyOrderListAdapter(R.layout.adapter_my_order_list, orderList);
        // 设置订单列表子项点击事件
        orderAdapter.setOnItemChildClickListener(this::onOrderChildClick);
        // 设置订单列表项点击事件.
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        // 添加空数据布局
        orderAdapter.setEmptyView(View.inflate(this, R.layout.view_empty_my_order_list, null));

        binding.orderList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.orderList.setAdapter(orderAdapter);

        // This is the first load, with whatever tag index the tag adapter starts on.
        loadOrders();
    }

    @Override
    public void initData() {
        binding.titleBar.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBar.titleText.setText(getString(R.string.my_order_list));

        binding.titleBar.backImage.setOnClickListener(this::onBackClick);
        binding.netError.retryButton.setOnClickListener(this::onRefreshClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshClick(View view) {
        loadOrders();
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        AnalyticsUtils.trackEvent(this, TAB_EVENT_NAMES.get(position));
        // The selected index is set before loadOrders, whose callback reads it to filter the
        // reply.
        tagAdapter.setSelectedIndex(tagList.get(position).getIndex());
        loadOrders();
    }

    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 只处理操作按钮
        if (view.getId() == R.id.btn_action) {
            // Only statuses 2 and 4 react, and both open the same mini program page with the
            // order's related order id; any other status ignores the tap.
            int status = orderList.get(position).getStatus();
            if (status == 4) {
                AppNavigator.openWeChatMiniProgram(this, "YOUR_MINI_PROGRAM_ID", ("pages/logs/logs?orderId=" + orderList.get(position).getRelatedOrderId()));
            } else if (status == 2) {
                AppNavigator.openWeChatMiniProgram(this, "YOUR_MINI_PROGRAM_ID", ("pages/logs/logs?orderId=" + orderList.get(position).getRelatedOrderId()));
            }
        }
    }

    private void onOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnalyticsUtils.trackEvent(this, "event_view_orders");
        // The detail page is opened with relatedOrderId, the same id the action button sends to
        // the mini program page.
        AppNavigator.openOrderDetail(this, orderList.get(position).getRelatedOrderId());
    }

    public final void showEmptyView(boolean showError) {
        // The error case only shows the error layout and leaves the content visibility unchanged.
        // The normal case hides the error layout and shows the content only when orderList has
        // orders.
        if (showError) {
            binding.netError.errorLayout.setVisibility(View.VISIBLE);
        } else {
            binding.netError.errorLayout.setVisibility(View.GONE);
            binding.viewContent.setVisibility(orderList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示确认收货弹窗
     */
    public final void showConfirmReceiptDialog(int position, String orderId) {
        CommonConfirmDialog dialog = CommonConfirmDialog.createDialogFull(getString(R.string.confirm_receipt_dialog_title), true, getString(R.string.confirm_receipt_dialog_cancel), getColor(R.color.text_22), true, getString(R.string.confirm_receipt_dialog_confirm), getColor(R.color.text_blue_color), false, R.mipmap.bg_invite_dialog,
                new CommonConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
        dialog.show(getSupportFragmentManager(), "Confirm");
    }

    public final void loadOrders() {
        // The body is empty, so the server sends every order and tab filtering happens entirely in
        // the callback.
        HttpClientUtils.putJson("https://crm.example/mobile/integralDetail/wxOrderIntegralList", "", new TokenStringCallback() {
            @Override
            public void onError(Call httpCall, Exception e) {
                showEmptyView(true);
                ToastHelper.showToastIfTopActivity(MyOrderListActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse<List<CommodityExchangeListItemResponseModel>> orderResponse = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<List<CommodityExchangeListItemResponseModel>>>() {}.getType());
                    if (orderResponse.isSuccess()) {
                        // Clearing before refilling keeps orders from earlier loads or other tabs
                        // from piling up.
                        orderList.clear();
                        for (CommodityExchangeListItemResponseModel item : orderResponse.getResult()) {
                            orderList.addAll(item.getDetailList());
                        }
                        // A tag other than 全部 keeps the orders whose status name is its title.
                        if (tagAdapter.selectedIndex != 0) {
                            // selectedIndex is read when the reply arrives, so if the tab changes
                            // before then, the newer tab's filter is applied. For example, index 2
                            // keeps only orders whose status name is 待发货.
                            orderList.removeIf(order -> !TAB_TITLES.get(tagAdapter.selectedIndex).equals(StringUtils.ORDER_STATUS_NAMES[order.getStatus()]));
                        }
                        orderAdapter.setNewData(orderList);
                        // The content is shown or hidden according to whether any orders survived
                        // the filter.
                        showEmptyView(false);
                    } else {
                        showEmptyView(true);
                    }
                } catch (Exception e) {
                    // Any failure while parsing, flattening or filtering shows the error layout,
                    // the same as a failed request.
                    showEmptyView(true);
                }
            }
        });
    }
}
