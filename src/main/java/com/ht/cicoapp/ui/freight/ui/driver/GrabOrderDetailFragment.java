/*
 * Shows a single open freight order with a grab button and a call-the-shipper button, and sends
 * the grab request once the driver confirms. newInstance stores the order in a plain field, not in
 * the arguments bundle, so it must be set before onViewCreated, where initViews binds the order
 * and wires the buttons. A successful grab, like the back arrow, hands control to the host
 * DriverMainActivity through returnToOrders. Result code 333 opens a limit dialog instead.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ActivityGrabOrderDetailBinding;
import com.ht.cicoapp.net.request.GrabOrderRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.ui.fragment.BaseFragment;
import com.ht.cicoapp.ui.freight.ui.common.FreightConfirmDialog;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * 待接单详情 Fragment
 * 详情页底部操作按钮"抢单"
 */
public class GrabOrderDetailFragment extends BaseFragment {

    public ActivityGrabOrderDetailBinding binding;
    public FreightOrderItemResponseModel order;

    /**
     * The order goes through setOrder rather than setArguments, so it exists only on this
     * instance; every view method reads order without a null check.
     */
    public static GrabOrderDetailFragment newInstance(FreightOrderItemResponseModel order) {
        GrabOrderDetailFragment fragment = new GrabOrderDetailFragment();
        fragment.setOrder(order);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityGrabOrderDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up here, after inflation, so binding and order must both be ready by this
        // point.
        initViews();
    }

    public void setOrder(FreightOrderItemResponseModel order) {
        this.order = order;
    }

    public void initViews() {
        binding.viewTitle.ivBack.setImageResource(R.mipmap.icon_arrow_back_white);
        binding.viewTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.viewTitle.tvTitle.setText(getString(R.string.order_detail));
        binding.viewTitle.tvTitle.setTextColor(requireActivity().getColor(R.color.white));
        binding.viewTitle.layoutTitle.setBackgroundColor(requireContext().getColor(R.color.transparent));

        // Text widths are capped before the text is bound, once for each view creation.
        adjustImageWidths();
        bindOrderData();

        binding.viewPhoneConsult.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AppNavigator.callPhoneNumber(requireContext(), order.getShipperPhone());
            }
        });
        // The grab request is not sent here. The button only opens the confirm dialog, whose
        // confirm action leads to grabOrder.
        binding.btnGrab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showGrabConfirmDialog();
            }
        });
    }

    private void onBackClick(View view) {
        goBackToMain();
    }

    public final void adjustImageWidths() {
        // 设置重量、体积文本最大宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        // Width left per column after padding, for three columns: with screenWidth 1080,
        // horizontalPadding 270 and the second SizeUtils.dp2px value 90, (1080 - 270) / 3 - 90 = 180.
        int horizontalPadding = SizeUtils.dp2px(90.0F);
        int imageWidth = (screenWidth - horizontalPadding) / 3 - SizeUtils.dp2px(30.0F);
        binding.tvGoodsWeight.setMaxWidth(imageWidth);
        binding.tvGoodVolume.setMaxWidth(imageWidth);
    }

    /**
     * Server values are shown as returned; only the remark has a fallback, which is a fixed
     * placeholder when the remark is empty.
     */
    public final void bindOrderData() {
        binding.tvLocationStart.setText(order.getTotalLoadingAddress());
        binding.tvLocationEnd.setText(order.getTotalUnloadingAddress());
        binding.tvGoodsName.setText(order.getGoodsName());
        binding.tvGoodsWeight.setText(order.getWeight());
        binding.tvGoodVolume.setText(order.getVolume());
        binding.tvLoadingTime.setText(order.getLoadingTime());
        binding.tvUnloadingTime.setText(order.getUnloadingTime());

        binding.tvFee.setText(order.getPayAmount());
        binding.tvShipperRemark.setText(StringUtils.defaultIfEmpty(order.getRemark(), "无"));
    }

    public final void showGrabConfirmDialog() {
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.confirm_grab_order),
                R.mipmap.icon_grab_dialog_title,
                getString(R.string.confirm_grab_order_message),
                this::doGrabOrder);
        // Confirming calls doGrabOrder, which only forwards to grabOrder.
        dialog.show(requireActivity().getSupportFragmentManager(), "FreightConfirmDialog");
    }

    private void doGrabOrder() {
        grabOrder();
    }

    /**
     * The outcome depends on the result code: 200 shows success and returns to the orders screen,
     * and 333 opens showMaxLimitDialog. Any other code shows the server message, or the generic
     * network error when that message is empty, and parse failures also end in the generic error.
     */
    public final void grabOrder() {
        showProgress("抢单中");
        GrabOrderRequestModel requestModel = new GrabOrderRequestModel(order.getId());
        NaviUtils.logError("===car=="+"grabOrder request:" + MyApplication.gson.toJson(requestModel));
        HttpClientUtils.putJson("https://freight.example:8083/api/app-user/cargo/driver/order/grabbing", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The progress indicator is hidden first on both the error path and the success
                // path.
                hideProgressDelayed();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car=="+"grabOrder jsonString" + jsonString);
                hideProgressDelayed();
                try {
                    BaseResponse baseResponse = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    if (baseResponse.getCode() == 200) {
                        ToastHelper.showToast("抢单成功");
                        goBackToMain();
                    }else if (baseResponse.getCode() == 333){
                        //最大数量限制
                        showMaxLimitDialog();
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfEmpty(baseResponse.getMessage()
                                , getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    public final void goBackToMain() {
        // The cast requires the host activity to be DriverMainActivity; any other host throws
        // ClassCastException here, both on the back arrow and after a successful grab.
        DriverMainActivity driverMainActivity = (DriverMainActivity) requireActivity();
        driverMainActivity.returnToOrders();
    }
    public final void showMaxLimitDialog() {
        // 达到接单上限时显示警告弹窗
        FreightConfirmDialog dialog = FreightConfirmDialog.newInstance(
                getString(R.string.order_count_max_limit),
                R.mipmap.icon_order_cancel_dialog,
                getString(R.string.order_count_max_limit_message),
                GrabOrderDetailFragment::onLimitDialogConfirm);
        // Shown under its own tag, separate from the tag the grab confirm dialog uses.
        dialog.setHighlightEnabled(true);
        dialog.show(requireActivity().getSupportFragmentManager(), "FreightWarningDialog");
    }
    /**
     * This is the confirm action of the limit dialog. It is empty, so confirming does no further
     * work.
     */
    public static void onLimitDialogConfirm() {
    }
}
