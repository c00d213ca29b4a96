/*
 * Shows a driver the freight orders open for grabbing in a pull-to-refresh list and lets the
 * driver claim one. initViews sets up the title bar, builds the adapter over the shared orders
 * list, wires refresh, load-more and retry, then starts the first load. loadOrders sends a page
 * request, then replaces or extends orders, recomputes pageNum and the no-more-data flag, and
 * rebinds the adapter. Tapping a row's grab button stores selectedPosition and opens a confirm
 * dialog whose confirm action is grabOrder, which sends that order's id and removes the row on
 * success or shows a limit dialog on code 333.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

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
import com.ht.cicoapp.databinding.FragmentGrabOrderBinding;
import com.ht.cicoapp.net.request.GrabOrderRequestModel;
import com.ht.cicoapp.net.request.PageRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.ui.fragment.BaseFragment;
import com.ht.cicoapp.ui.freight.adapter.GrabOrderAdapter;
import com.ht.cicoapp.ui.freight.ui.common.FreightConfirmDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class GrabOrderFragment extends BaseFragment {
    /**
     * Assigned in onCreateView, so every method that touches views must run only after the view
     * has been created.
     */
    public FragmentGrabOrderBinding binding;

    public GrabOrderAdapter adapter;
    /**
     * Shared backing list: loadOrders replaces or extends it, grabOrder removes from it, and the
     * item, detail and grab handlers index into it by adapter position.
     */
    public List<FreightOrderItemResponseModel> orders = new ArrayList<>();

    /**
     * Page number sent on load-more; reset requests leave it off, and each successful load
     * recomputes it from the list size.
     */
    public int pageNum = 1;

    /**
     * Row picked in the confirm dialog; -1 until showGrabConfirmDialog sets it, and grabOrder
     * reads it when building the request and again in the response callback.
     */
    public int selectedPosition = -1;

    public static GrabOrderFragment newInstance() {
        return new GrabOrderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrabOrderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Shows exactly one of the network-error layout and the refresh list.
     */
    public final void setErrorVisible(boolean isVisible) {
        if (isVisible) {
            binding.viewNetError.layoutNetError.setVisibility(View.VISIBLE);
            binding.slList.setVisibility(View.GONE);
        } else {
            binding.viewNetError.layoutNetError.setVisibility(View.GONE);
            binding.slList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends whichever animation matches the request kind, so the refresh layout also stops spinning
     * after failures.
     */
    private void finishRefreshOrLoadMore(boolean isReset) {
        if (isReset) {
            binding.slList.finishRefresh();
        } else {
            binding.slList.finishLoadMore();
        }
    }

    /**
     * isReset true reloads from the start and leaves the page number unset on the request; false
     * asks for the stored pageNum.
     */
    public void loadOrders(boolean isReset) {
        showProgress(getString(R.string.loading_data));
        PageRequestModel m = new PageRequestModel();
        if(!isReset) {
            m.setPageNum(pageNum);
        }

        String url = "https://freight.example:8083/api/cico-app-user/cargo/driver/grabbing/page";


        NaviUtils.logError("===car===grablist request:" + MyApplication.gson.toJson(m));
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(m), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A transport failure swaps the list for the error layout and still finishes the
                // pending refresh or load-more.
                hideProgressDelayed();
                ToastHelper.showToast(getString(R.string.net_error_toast));
                setErrorVisible(true);
                finishRefreshOrLoadMore(isReset);
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car===grablist jsonString:" + jsonString);
                hideProgressDelayed();

                try {
                    // The TypeToken keeps the nested generic type, so Gson builds typed order
                    // items inside the page rather than plain maps.
                    Type type = new TypeToken<BaseResponse<PageResponseModel<FreightOrderItemResponseModel>>>() {
                    }.getType();
                    BaseResponse<PageResponseModel<FreightOrderItemResponseModel>> response = MyApplication.gson.fromJson(jsonString, type);
                    if (response.getCode() == 200) {
                        if (isReset) {
                            // A refresh replaces the list object itself, while load-more appends
                            // to the existing one.
                            orders = response.getData().getList();
                        } else {
                            orders.addAll(response.getData().getList());
                        }

                        // Assumes pages of 20 items, so 45 loaded orders give 45 / 20 + 1 = 3 as
                        // the next page.
                        pageNum = orders.size() / 20 + 1;
                        // Load-more is turned off once the loaded count equals the server total,
                        // e.g. 40 of 40.
                        binding.slList.setNoMoreData(orders.size() == response.getData().getTotal());

                        // Rebinding is required because a refresh replaced the list object the
                        // adapter was built with.
                        adapter.setNewData(orders);

                        setErrorVisible(false);

                        if (isReset) {
                            binding.slList.finishRefresh();
                        } else {
                            binding.slList.finishLoadMore();
                        }
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(response.getMessage(), getString(R.string.net_error_toast)));
                        setErrorVisible(true);
                        finishRefreshOrLoadMore(isReset);
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                    setErrorVisible(true);
                    finishRefreshOrLoadMore(isReset);
                }
            }
        });
    }

    /**
     * 处理抢单操作
     */
    public final void grabOrder() {
        ToastHelper.showToast("抢单中");

        // Depends on showGrabConfirmDialog having set selectedPosition before the dialog
        // confirmed.
        GrabOrderRequestModel request = new GrabOrderRequestModel(orders.get(selectedPosition).getId());

        String url = "https://freight.example:8083/api/cico-app-user/cargo/driver/order/grabbing";
        NaviUtils.logError("===car==grabOrder request:" + MyApplication.gson.toJson(request));
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(request), new TokenStringCallback() {

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car==grabOrder jsonString" + jsonString);

                try {
                    BaseResponse response = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    // Code 200 removes the claimed row locally instead of reloading, and code 333
                    // opens the order-limit dialog. Any other code shows the server message or a
                    // fallback toast.
                    if (response.getCode() == 200) {
                        ToastHelper.showToast("抢单成功");
                        orders.remove(selectedPosition);
                        adapter.setNewData(orders);
                        // Scrolls to the row before the removed one, clamped at 0: removing
                        // position 5 scrolls to 4, removing position 0 stays at 0.
                        binding.rcvList.scrollToPosition(Math.max(selectedPosition - 1, 0));
                    } else if (response.getCode() == 333) {
                        showOrderLimitDialog();
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(response.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed grab leaves the list untouched and only shows a toast.
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }
        });

    }

    /**
     * The adapter is created before the closing loadOrders call because its success path calls
     * adapter.setNewData.
     */
    public void initViews() {
        binding.viewListTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.viewListTitle.tvTitle.setText(getString(R.string.freight_order_list));
        binding.viewListTitle.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        binding.viewListTitle.layoutTitle.setBackgroundColor(requireContext().getColor(R.color.transparent));

        binding.rcvList.setLayoutManager(new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false));

        // The adapter starts on the empty orders list, so the empty view shows until data arrives.
        adapter = new GrabOrderAdapter(orders);
        adapter.setEmptyView(View.inflate(requireContext(), R.layout.view_empty_high_speed_tour_list, null));
        binding.rcvList.setAdapter(adapter);

        adapter.setOnItemChildClickListener(this::onChildClick);
        adapter.setOnItemClickListener(this::onItemClick);

        // Pulling down reloads from the first page; pulling up appends the next page.
        binding.slList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOrders(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOrders(false);
            }
        });

        binding.viewNetError.btnRetry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                loadOrders(true);
            }
        });

        loadOrders(true);
    }

    /**
     * Only the grab button among a row's child views is handled; other child clicks are ignored.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.btn_grab) {
            showGrabConfirmDialog(position);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openOrderDetail(position);
    }

    /**
     * Casts the host to DriverMainActivity, so this fragment only works inside that activity; any
     * other host throws ClassCastException.
     */
    public final void openOrderDetail(int position) {
        ((DriverMainActivity) requireActivity()).showOrderDetail(orders.get(position));
    }

    /**
     * 弹出确认框
     */
    public final void showGrabConfirmDialog(int position) {
        // The position is stored before the dialog opens so the later grabOrder callback can find
        // the chosen order.
        selectedPosition = position;
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.confirm_grab_order),
                R.mipmap.icon_grab_dialog_title,
                getString(R.string.confirm_grab_order_message),
                this::grabOrder
        );
        dialog.show(requireActivity().getSupportFragmentManager(), "FreightConfirmDialog");
    }

    /**
     * 弹出超多单量提示框
     */
    public final void showOrderLimitDialog() {
        // Warning dialog whose confirm action is the no-op doNothing.
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.order_count_max_limit),
                R.mipmap.icon_order_cancel_dialog,
                getString(R.string.order_count_max_limit_message),
                GrabOrderFragment::doNothing
        );
        dialog.setHighlightEnabled(true);
        dialog.show(requireActivity().getSupportFragmentManager(), "FreightWarningDialog");
    }

    /**
     * Static no-op that the limit dialog takes as its confirm callback.
     */
    public static void doNothing() {
        //do nothing
    }

    /**
     * Back finishes the whole host activity, not just this fragment.
     */
    private void onBackClick(View v) {
        requireActivity().finish();
    }
}
