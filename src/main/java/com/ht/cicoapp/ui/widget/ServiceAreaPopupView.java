/*
 * Fills a service-area popup with up to four cards: an online order card, a service-station pickup
 * card, a charging order card and a charging queue card. Each bind method sets visibility from its
 * response model and, for order and charge cards, from the phone in the stored user info, then
 * fills the texts. The order and charge cards get a debounced click that opens the model's jump
 * URL in a web page or shows a toast. setTypeVisible toggles cards by tab, and the three trailing
 * methods forward to it and the bind methods.
 */
package com.ht.cicoapp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewServiceAreaPopupBinding;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeH5ResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaChargeResponseModel;
import com.ht.cicoapp.net.response.ServiceAreaPopupResponseModel;

import app.login.CarBenefitHelper;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import util.StringUtils;

public class ServiceAreaPopupView extends LinearLayout {

    public Context context;
    public ViewServiceAreaPopupBinding binding;

    public ServiceAreaPopupView(Context context) {
        super(context);
        this.context = context;
        initBinding();
    }

    public ServiceAreaPopupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    public ServiceAreaPopupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
    }

    public ServiceAreaPopupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initBinding();
    }

    /**
     * Every constructor calls this, so binding is set before any bind method runs; the layout is
     * attached to this view as parent.
     */
    public final void initBinding() {
        binding = ViewServiceAreaPopupBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_service_area_popup, this, true
            )
        );
    }

    /**
     * 设置类型是否可见
     */
    public void setTypeVisible(int tabType, boolean visible) {
        // Tab 0 toggles both order cards and tab 1 the queue card; other values change nothing,
        // and the charge card is never touched here.
        if (tabType == 0) {
            binding.orderOnlineView.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.orderOnlineTollView.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (tabType == 1) {
            binding.chargeViewH5.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 绑定充电信息
     */
    @SuppressLint("SetTextI18n")
    public void bindChargeInfo(ServiceAreaChargeResponseModel model) {
        // Hidden when model is null, its order status is nonzero, or the stored user has a phone
        // that differs from the model's; with no stored user or no stored phone, the card is
        // shown.
        HCUserInfoResponseModel infoResponseModel = AppPreferences.getInstance().getHcUserInfo();
        if (model == null || model.getOrderStatus() != 0 || (infoResponseModel != null && infoResponseModel.getTelephone() != null && !infoResponseModel.getTelephone().equals(model.getTelephone()))) {
            binding.chargeView.setVisibility(View.GONE);
            return;
        }
        binding.chargeView.setVisibility(View.VISIBLE);
        binding.chargeService.setText(model.getServiceName() + "（" + model.getServiceDirection() + "）");
        binding.chargeStatus.setText(model.getOrderStatusName());
        // If either time is empty, chargeTime keeps whatever text it had before.
        if (!StringUtils.isEmpty(model.getStartTime()) && !StringUtils.isEmpty(model.getEndTime())) {
            binding.chargeTime.setText(model.getStartTime() + "-" + model.getEndTime());
        }
        binding.chargeCode.setText(model.getParkingNo());
        // The listener captures this model, so a later call replaces it with one for the newer
        // order.
        binding.chargeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (!StringUtils.isEmpty(model.getJumpUrl())) {
                    AppNavigator.openWebPageNoCache(context, StringUtils.formatUrl(model.getJumpUrl()), "", false, true);
                } else {
                    ToastUtils.showShort(context.getString(R.string.etc_code_error));
                }
            }
        });
    }

    /**
     * 绑定充电信息（排队）
     */
    @SuppressLint("SetTextI18n")
    public void bindWaitingCar(ServiceAreaChargeH5ResponseModel model) {
        // model must be non-null; 3 waiting cars show as "3辆", and 0 or fewer hides the card.
        if (model.getWaitingCarNum() > 0) {
            binding.chargeViewH5.setVisibility(View.VISIBLE);
            binding.chargeServiceH5.setText(model.getServiceName());
            binding.chargeNumberH5.setText(model.getWaitingCarNum() + "辆");
        } else {
            binding.chargeViewH5.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定信息
     */
    @SuppressLint("SetTextI18n")
    public void bindPopupInfo(ServiceAreaPopupResponseModel model) {
        // Both order cards are hidden first, so a null model or a phone mismatch (the empty
        // branch) leaves them hidden.
        HCUserInfoResponseModel infoResponseModel = AppPreferences.getInstance().getHcUserInfo();
        binding.orderOnlineView.setVisibility(View.GONE);
        binding.orderOnlineTollView.setVisibility(View.GONE);
        if (model == null || (infoResponseModel != null && infoResponseModel.getTelephone() != null && !infoResponseModel.getTelephone().equals(model.getTelephone()))) {

        } else {
            // Station orders show the pickup card only for status 2 or 3; any other status leaves
            // both cards hidden.
            if ("SERVICE_STATION".equals(model.getFrom())) {
                if (model.getOrderStatus() == 2 || model.getOrderStatus() == 3) {
                    binding.orderOnlineTollView.setVisibility(View.VISIBLE);
                    binding.titleTollName.setText(StringUtils.nullToEmpty(model.getServiceStationName()));
                    binding.statusToll.setText(StringUtils.nullToEmpty(model.getOrderStatusName()));
                    binding.pickupCodeToll.setText(StringUtils.nullToEmpty(model.getPickupCode()));
                    binding.orderTimeToll.setText(context.getString(R.string.self_pickup_time) + StringUtils.nullToEmpty(model.getPickupTimeRange()));
                    binding.orderOnlineTollView.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            // A logged-out user who taps gets the card hidden plus a toast, and no
                            // page opens.
                            if (CarBenefitHelper.isLoggedIn()) {
                                if (!StringUtils.isEmpty(model.getJumpUrl())) {
                                    AppNavigator.openWebPageWithOptions(context, StringUtils.formatUrl(model.getJumpUrl()), context.getString(R.string.order_online)
                                        , false, true, false, false, true);
                                } else {
                                    ToastUtils.showShort(context.getString(R.string.etc_code_error));
                                }
                            } else {
                                binding.orderOnlineTollView.setVisibility(View.GONE);
                                ToastUtils.showShort(context.getString(R.string.logout_toast_message));
                            }
                        }
                    });
                }
            } else {
                // Status 10 returns early, leaving both cards hidden from the reset above.
                if (model.getOrderStatus() == 10) {
                    // 此状态不展示弹窗
                    return;
                }
                binding.orderOnlineView.setVisibility(View.VISIBLE);
                binding.orderOnlineTollView.setVisibility(View.GONE);
                // This is the view's own LayoutParams object, changed in place. The height is
                // SizeUtils.dp2px(48) for status 4 and SizeUtils.dp2px(59) otherwise.
                LinearLayout.LayoutParams params = (LayoutParams)binding.orderOnlineView.getLayoutParams();
                if (model.getOrderStatus() == 4) {
                    binding.orderOnlineView.setBackgroundResource(R.drawable.bg_727071_rounded_rect_24);
                    params.height = SizeUtils.dp2px(48);
                    binding.infoView.setVisibility(View.GONE);
                } else {
                    binding.orderOnlineView.setBackgroundResource(R.drawable.bg_727071_rounded_rect_32);
                    params.height = SizeUtils.dp2px(59);
                    binding.infoView.setVisibility(View.VISIBLE);

                    // Order type 0 shows the cabinet number and hides the type label; any other
                    // type shows the type name instead.
                    if (model.getOrderType() == 0) {
                        // 快递
                        binding.orderType.setVisibility(View.GONE);
                        binding.orderPlaceNumberView.setVisibility(View.VISIBLE);
                        binding.orderPlaceNumber.setText(model.getDeliveryCabinetNumber());
                    } else {
                        // 其他
                        binding.orderType.setVisibility(View.VISIBLE);
                        binding.orderType.setText(model.getOrderTypeName());
                        binding.orderPlaceNumberView.setVisibility(View.GONE);
                    }
                    binding.pickupCode.setText(model.getPickupCode());
                }

                // Title and status are filled for status 4 and for every other status alike.
                binding.title.setText(model.getServiceName() + "（" + model.getServiceDirection() + "）");
                binding.status.setText(model.getOrderStatusName());
                binding.orderOnlineView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (CarBenefitHelper.isLoggedIn()) {
                            if (!StringUtils.isEmpty(model.getJumpUrl())) {
                                AppNavigator.openWebPageWithOptions(context, StringUtils.formatUrl(model.getJumpUrl()), context.getString(R.string.order_online)
                                    , false, true, false, false, true);
                            } else {
                                ToastUtils.showShort(context.getString(R.string.etc_code_error));
                            }
                        } else {
                            binding.orderOnlineView.setVisibility(View.GONE);
                            ToastUtils.showShort(context.getString(R.string.logout_toast_message));
                        }
                    }
                });
            }
        }
    }

    /**
     * Names used by the service-area detail screen and its push receiver.
     */
    public void setPopupVisible(int tabType, boolean visible) {
        // Forwards unchanged; same tab rules as setTypeVisible.
        setTypeVisible(tabType, visible);
    }

    public void showMealPopup(ServiceAreaPopupResponseModel model) {
        // Same behaviour as bindPopupInfo, including the reset that hides both order cards.
        bindPopupInfo(model);
    }

    public void showChargePopup(ServiceAreaChargeResponseModel model) {
        // Same behaviour as bindChargeInfo.
        bindChargeInfo(model);
    }
}
