/*
 * Shows a shipper's freight orders in a tabbed, paged list and sends taps on an order to the
 * cancel, edit, call, customer-service, sign-confirm or detail flows. Picking a tab sets the
 * status filter and reloads from the first page. Pull-to-refresh does the same, and load-more
 * appends the next page. loadOrders is the single loading path: it fills the shared orders list
 * and hands it to the adapter. Cancelling goes through a confirmation dialog whose callback reads
 * the row index stored when the cancel button was tapped, so that index must be set before the
 * dialog opens.
 */
package com.ht.cicoapp.ui.freight.ui.shipper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.FragmentShipperOrderListBinding;
import com.ht.cicoapp.net.request.GrabOrderRequestModel;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.ui.fragment.BaseFragment;
import com.ht.cicoapp.ui.freight.adapter.FreightOrderTabAdapter;
import com.ht.cicoapp.ui.freight.adapter.ShipperOrderListAdapter;
import com.ht.cicoapp.ui.freight.ui.common.FreightConfirmDialog;
import com.ht.cicoapp.ui.freight.ui.common.FreightOrderDetailActivity;
import com.ht.cicoapp.ui.freight.ui.common.FreightOrderSignConfirmActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppNavigator;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import helper.ActivityNavigator;

import okhttp3.Call;

import java.util.List;
import java.util.List;

/**
 * 货主订单列表页。
 */
public class ShipperOrderListFragment extends BaseFragment {
    public FragmentShipperOrderListBinding binding;
    /**
     * Tab labels, read by index together with tabStatuses. The tapped position picks both the
     * highlighted title and the status filter, so the two lists must keep the same length and
     * order.
     */
    public List<String> tabTitles = List.of("全部", "待接单", "待装货", "运输中", "待签收", "已完成", "已取消");
    /**
     * Status code for each tab. -2 is the all-orders tab and is never sent to the server, and -1
     * is the value cancelOrder writes into an order it cancels in place.
     */
    public List<Integer> tabStatuses = List.of(-2, 0, 1, 2, 3, 4, -1);
    public FreightOrderTabAdapter tabAdapter;
    public ShipperOrderListAdapter orderAdapter;
    /**
     * Rows shown by orderAdapter. A refresh replaces this reference, so the adapter only sees the
     * new rows after setNewData.
     */
    public List<FreightOrderItemResponseModel> orders = new ArrayList<>();
    /**
     * Next page to request on load-more, recomputed from the row count after each successful load.
     */
    public int pageNum = 1;
    /**
     * Current filter. It starts at -2 to match the first tab, which initViews highlights.
     */
    public int status = -2;
    /**
     * Row index of the order whose cancel button was tapped. It stays -1 until then and is read by
     * cancelOrder once the dialog confirms.
     */
    public int selectedPosition = -1;

    public static ShipperOrderListFragment newInstance() {
        return new ShipperOrderListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because every later view access, including the network
        // callbacks, goes through it.
        binding = FragmentShipperOrderListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before the first load, because the load callback uses
        // orderRefreshLayout and orderAdapter.
        initViews();
        loadOrders(true);
    }

    public final void initViews() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(getString(R.string.order_list));
        binding.titleBar.titleText.setTypeface(Typeface.DEFAULT_BOLD);
        binding.titleBar.titleBarLayout.setBackgroundColor(requireContext().getColor(R.color.transparent));
        binding.publishOrderView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openPublishSupply(false, null);
            }
        });


        binding.tabList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new FreightOrderTabAdapter(tabTitles);
        // Highlights the first tab in step with the initial status of -2.
        tabAdapter.setSelectedTab(tabTitles.get(0));
        tabAdapter.setOnItemClickListener(this::onTabSelected);
        binding.tabList.setAdapter(tabAdapter);

        binding.orderList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        orderAdapter = new ShipperOrderListAdapter(orders);
        // The adapter shows this view whenever orders is empty, such as when a filter matches
        // nothing.
        orderAdapter.setEmptyView(View.inflate(requireContext(), R.layout.view_empty_high_speed_tour_list, null));
        orderAdapter.setOnItemChildClickListener(this::onOrderChildClick);
        orderAdapter.setOnItemClickListener(this::onOrderItemClick);
        binding.orderList.setAdapter(orderAdapter);

        binding.orderRefreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more passes false, so new rows are appended instead of replacing the list.
        binding.orderRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onTabSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Changing tabs always restarts from the first page with the new filter rather than
        // appending.
        tabAdapter.setSelectedTab(tabTitles.get(position));
        status = tabStatuses.get(position);
        loadOrders(true);
    }

    private void onOrderItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openOrderDetail(position);
    }

    private void onOrderChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.btn_cancel_order) {
            // Stored for cancelOrder, which runs later from the dialog callback and has no
            // position argument of its own.
            selectedPosition = position;
            showCancelDialog();
        } else if (view.getId() == R.id.btn_edit_publish_supply) {
            // Edit mode passes the tapped order so the publish screen can start from its data.
            openPublishSupply(true, orders.get(position));
        } else if (view.getId() == R.id.btn_contact_carrier) {
            AppNavigator.callPhoneNumber(requireContext(), orders.get(position).getDriverPhone());
        } else if (view.getId() == R.id.btn_customer_service) {
            ActivityNavigator.openCustomerService(requireContext());
        } else if (view.getId() == R.id.btn_confirm_sign) {
            openSignConfirm(orders.get(position));
        } else if (view.getId() == R.id.btn_view_detail) {
            openOrderDetail(position);
        }
    }

    public final void showCancelDialog() {
        // Confirming in the dialog calls cancelOrder.
        FreightConfirmDialog.newInstance(getString(R.string.cancel_order), R.mipmap.icon_order_cancel_dialog, getString(R.string.cancel_order_message), this::cancelOrder)
                .show(requireActivity().getSupportFragmentManager(), "FreightConfirmDialog");
    }

    public final void cancelOrder() {
        //货主取消订单
        GrabOrderRequestModel cent = new GrabOrderRequestModel(orders.get(selectedPosition).getId());
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("===car==cancelOrder request" + MyApplication.gson.toJson(cent));

        // The request body carries only the id of the order at selectedPosition.
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/cargo/owner/order/cancel", MyApplication.gson.toJson(cent), new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car==cancelOrder jsonString" + jsonString);
                // Progress is hidden before parsing, so each outcome of this callback clears it.
                hideProgressDelayed();
                try {
                    BaseResponse response = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    // A code of 200 means success. Any other code shows the server message through
                    // StringUtils.orDefault, with the generic network text as the default.
                    if (response.getCode() == 200) {
                        ToastHelper.showToast("取消成功");
                        // status is the tab filter here, not the order's own status. On the
                        // pending-acceptance tab a cancelled order no longer matches the filter,
                        // so it is dropped. On other tabs it stays in the list with status -1.
                        if (status == 0) {
                            //待接单取消移除当前下标data
                            orders.remove(selectedPosition);
                            orderAdapter.setNewData(orders);
                            // Scrolls to the row above the removed one. For selectedPosition 0,
                            // Math.max keeps the target at 0 instead of -1.
                            binding.orderList.scrollToPosition(Math.max(0, selectedPosition - 1));
                        } else {
                            //其他状态取消，则变为已取消即可
                            orders.get(selectedPosition).setStatus(-1);
                            orderAdapter.setNewData(orders);
                            binding.orderList.scrollToPosition(Math.max(0, selectedPosition));
                        }
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(response.getMessage(), MyApplication.getInstance().getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating, including a null parsed response,
                    // ends in the generic network toast.
                    ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Progress is hidden on the error path too, so a failed request does not leave the
                // loading indicator up.
                hideProgressDelayed();
                ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }

    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadOrders(true);
    }

    private void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    public void loadOrders(boolean refresh) {
        //加载货主订单列表
        showProgress(getString(R.string.loading_data));

        PageRequestModel cent = new PageRequestModel();
        // A refresh sets no page number and leaves whatever PageRequestModel holds by default.
        // Load-more sends the stored pageNum.
        if (!refresh) {
            cent.setPageNum(pageNum);
        }

        String requestJson = MyApplication.gson.toJson(cent);
        if (status != -2) {
            // Adds the filter by splicing a status field before the closing brace of the
            // serialized JSON. For example, {"pageNum":2} with status 1 becomes
            // {"pageNum":2,"status":1}. For -2 the field is left out and the request carries no
            // status filter.
            requestJson = requestJson.replace("}", ",\"status\":" + status + "}");
        }

        //请求中的status为-2查询 全部
        NaviUtils.logError("===car==ownerrequest:" + status + "===" + requestJson);
        HttpClientUtils.putJson("https://api.example:8083/api/app-user/cargo/owner/order/page", requestJson, new TokenStringCallback() {
            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car==owner jsonString:" + jsonString);
                hideProgressDelayed();
                try {
                    // The TypeToken keeps the nested generic types, so Gson builds the list items
                    // as FreightOrderItemResponseModel rather than untyped maps.
                    BaseResponse<PageResponseModel<FreightOrderItemResponseModel>> response = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<PageResponseModel<FreightOrderItemResponseModel>>>() {
                    }.getType());
                    if (response.getCode() == 200) {
                        if (refresh) {
                            // Refresh replaces the list object rather than clearing it. The new
                            // list must then be handed to the adapter through setNewData.
                            orders = response.getData().getList();
                        } else {
                            orders.addAll(response.getData().getList());
                        }
                        // Assumes 20 rows per page. With 40 rows loaded the next request is page
                        // 3, and with 45 it is also page 3, because integer division drops the
                        // partial page.
                        pageNum = orders.size() / 20 + 1;
                        // 最后一页的时候，noMoreData
                        binding.orderRefreshLayout.setNoMoreData(orders.size() == response.getData().getTotal());
                        orderAdapter.setNewData(orders);
                        // Stops whichever indicator started this load.
                        if (refresh) {
                            binding.orderRefreshLayout.finishRefresh();
                        } else {
                            binding.orderRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // On a non-200 code the list is left unchanged and only the indicator is
                        // stopped.
                        finishLoading(refresh);
                        ToastHelper.showToast(StringUtils.orDefault(response.getMessage(), MyApplication.getInstance().getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    finishLoading(refresh);
                    ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                hideProgressDelayed();
                // The refresh or load-more animation must be ended here as well, or it keeps
                // spinning after a network failure.
                finishLoading(refresh);
                ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Stops the refresh or load-more animation that matches the request type. It is used on the
     * failure paths, where the list is not updated.
     */
    private void finishLoading(boolean refresh) {
        if (refresh) {
            binding.orderRefreshLayout.finishRefresh();
        } else {
            binding.orderRefreshLayout.finishLoadMore();
        }
    }

    public final void openOrderDetail(int position) {
        Intent intent = new Intent(requireContext(), FreightOrderDetailActivity.class);
        // Only the order id is passed, with role value 0, the same role value openSignConfirm
        // sends.
        intent.putExtra("shipper_order_id", orders.get(position).getId());
        intent.putExtra("shipper_order_role", 0);
        NaviUtils.logError("======car====order_______11111" + MyApplication.gson.toJson(orders.get(position)));

        AppNavigator.startIntentIfAllowed(requireContext(), intent);
    }

    public final void openSignConfirm(FreightOrderItemResponseModel order) {
        Intent intent = new Intent(requireContext(), FreightOrderSignConfirmActivity.class);
        // Passes the whole order object rather than its id, unlike openOrderDetail.
        intent.putExtra("shipper_order_sign_data", order);
        intent.putExtra("shipper_order_role_sign", 0);
        NaviUtils.logError("==========order_______11111" + MyApplication.gson.toJson(order));
        AppNavigator.startIntentIfAllowed(requireContext(), intent);
    }

    public final void openPublishSupply(boolean edit, FreightOrderItemResponseModel order) {
        // With edit false, as from the publish button, the order extra is null.
        Intent intent = new Intent(requireContext(), PublishSupplyActivity.class);
        intent.putExtra("is_edit_supply_order", edit);
        intent.putExtra("edit_supply_order_data", order);
        AppNavigator.startIntentIfAllowed(requireContext(), intent);
    }

    private void onBackClick(View view) {
        // Back closes the host activity, not just this fragment.
        requireActivity().finish();
    }
}
