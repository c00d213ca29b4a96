/*
 * Shows one freight order fetched by id, and changes which sections and action buttons are visible
 * based on the order's status and the viewer's role. initData reads the role and order id from the
 * launching intent, wires the click handlers and starts loadOrderDetail. Each successful load
 * replaces the shared order field, then calls fillOrderViews and updateStatusViews in that order.
 * The buttons then act on that same order: they open the sign-confirm or publish-supply screens,
 * dial a phone number, or cancel through a confirmation dialog. A successful cancel reloads the
 * order, and so does every onResume once an order id is known.
 */
package com.ht.cicoapp.ui.freight.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityFreightOrderDetailBinding;
import com.ht.cicoapp.net.request.GrabOrderRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.ui.freight.ui.shipper.PublishSupplyActivity;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import helper.ActivityNavigator;

import okhttp3.Call;

public class FreightOrderDetailActivity extends MyBaseActivity {

    /**
     * Read from the launching intent in initData, defaulting to 0. It picks the cancel endpoint
     * and which sections updateStatusViews shows; any value other than 0 or 1 falls into the else
     * branches.
     */
    private int role = 0;// 0-货主,1-司机

    /**
     * Only set in initData, so onResume skips the fetch until it has a value.
     */
    private String orderId;
    /**
     * Null until the first successful load. The click handlers read it without a null check, so
     * they rely on the detail having loaded.
     */
    private FreightOrderItemResponseModel order;

    private ActivityFreightOrderDetailBinding binding;

    /**
     * The binding and content view are set before super.onCreate, so binding is already non-null
     * while the base class's onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityFreightOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released so the destroyed view hierarchy is not kept alive through this field.
        binding = null;
    }

    @Override
    public void onResume() {
        // Refetches each time the screen returns to the foreground, for example after the
        // sign-confirm or edit screens launched from here, so the status and buttons match the
        // server.
        super.onResume();
        if (!StringUtils.isEmpty(orderId)) {
            loadOrderDetail();
        }
    }

    @Override
    public void initData() {
        // Both extras must be read before loadOrderDetail runs at the end of this method, because
        // the request URL is built from orderId.
        role = getIntent().getIntExtra("shipper_order_role", 0);
        orderId = getIntent().getStringExtra("shipper_order_id");
        binding.viewTitleBar.ivBack.setImageResource(R.mipmap.icon_arrow_back_white);
        binding.viewTitleBar.ivBack.setOnClickListener(v -> onBackClick(v));

        binding.viewTitleBar.tvTitle.setText(getString(R.string.order_detail));
        binding.viewTitleBar.tvTitle.setTextColor(getColor(R.color.white));
        binding.viewTitleBar.layoutTitleBar.setBackgroundColor(getColor(R.color.transparent));

        binding.btnContactCarrier.setOnClickListener(v -> onCallDriverClick(v));
        binding.btnContactService.setOnClickListener((v -> onLeftActionClick(v)));
        binding.btnContactService2.setOnClickListener((v -> onRightActionClick(v)));

        // The phone, confirm, edit and cancel buttons use DebouncedClickListener, while back,
        // call-driver, the contact buttons and confirm-sign use plain lambdas.
        binding.btnPhoneShipper.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                AppNavigator.callPhoneNumber(FreightOrderDetailActivity.this, order.getShipperPhone());
            }
        });
        binding.btnPhoneConsignee.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                AppNavigator.callPhoneNumber(FreightOrderDetailActivity.this, order.getConsigneePhone());
            }
        });
        binding.btnConfirmLoading.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                openSignConfirm(order);
            }
        });
        binding.btnConfirmDelivery.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                openSignConfirm(order);
            }
        });
        binding.btnConfirmSign.setOnClickListener(v -> onSignClick(v));
        binding.btnEditPublishSupply.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                openPublishSupply(true, order);
            }
        });
        binding.btnCancelOrder.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View v) {
                showCancelDialog();
            }
        });
        // The text width limit is applied before the data arrives, so the weight and volume fields
        // are already capped when fillOrderViews fills them.
        limitTextWidth();
        loadOrderDetail();
    }

    @Override
    public void initView() {
    }

    /**
     * GETs the order by id and, on code 200 with non-null data, stores it and redraws the screen.
     * A non-200 code or null data shows the server message, or the generic network toast if that
     * message is blank.
     */
    private void loadOrderDetail() {
        showProgress(getString(R.string.loading_data));
        String url = "https://api.example:8083/api/app-user/cargo/order/getById?id=" + orderId;
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                dismissProgressOnUiThread();
                NaviUtils.logError("===car==detail jsonString" + jsonString);
                // Any exception while parsing or filling the views is caught here and reported
                // only as the generic network toast.
                try {
                    BaseResponse<FreightOrderItemResponseModel> baseResponse = MyApplication.gson.fromJson(jsonString, new TypeToken<BaseResponse<FreightOrderItemResponseModel>>() {}.getType());
                    if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                        // fillOrderViews must run before updateStatusViews: the first sets a
                        // default status image and the second overrides it per status. Swapped,
                        // the image would always end up as the default.
                        order = baseResponse.getData();
                        fillOrderViews();
                        updateStatusViews(order.getStatus());
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfBlank(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Sends a PUT whose JSON body holds only the current order's id. A driver (role 1) uses the
     * driver endpoint and any other role uses the owner endpoint, so order must already be loaded.
     */
    private void cancelOrder() {
        String url;
        if (role == 1) {
            url = "https://api.example:8083/api/app-user/cargo/driver/order/cancel";
        } else {
            url = "https://api.example:8083/api/app-user/cargo/owner/order/cancel";
        }
        GrabOrderRequestModel orderRequestModel = new GrabOrderRequestModel(order.getId());
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("===car==cancelOrder request" + url);
        NaviUtils.logError("===car==cancelOrder request" + MyApplication.gson.toJson(orderRequestModel));
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(orderRequestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String jsonString) {
                NaviUtils.logError("===car==cancelOrder jsonString" + jsonString);
                dismissProgressOnUiThread();
                try {
                    BaseResponse baseResponse = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                    // On success the detail is fetched again, so the status image and buttons
                    // reflect the cancelled state.
                    if (baseResponse.getCode() == 200) {
                        ToastHelper.showToast("取消成功");
                        loadOrderDetail();
                    } else {
                        ToastHelper.showToast(StringUtils.defaultIfBlank(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Called after every load, so it first resets the photo sections, sign time, driver info and
     * action buttons to hidden, and shows the first contact button. Without this reset, views from
     * the previous status would stay visible. A status outside -1 to 4 keeps these defaults and
     * the image set by fillOrderViews.
     */
    private void updateStatusViews(int status) {
        NaviUtils.logError("=====car=====orderstatus_______"+status);
        binding.llLoadingPhotos.setVisibility(View.GONE);
        binding.llDeliveryPhotos.setVisibility(View.GONE);
        binding.llPaymentVoucher.setVisibility(View.GONE);
        binding.llSignTime.setVisibility(View.GONE);
        binding.viewDriverMessage.setVisibility(View.GONE);
        binding.btnContactService.setVisibility(View.VISIBLE);
        binding.btnContactService2.setVisibility(View.GONE);
        binding.btnConfirmSign.setVisibility(View.GONE);
        binding.btnCancelOrder.setVisibility(View.GONE);
        binding.btnConfirmLoading.setVisibility(View.GONE);
        binding.btnConfirmDelivery.setVisibility(View.GONE);
        binding.btnEditPublishSupply.setVisibility(View.GONE);
        switch (status) {
            // In this state each photo section appears only if its list has entries. The driver
            // role sees shipper info, and any other role sees driver info only when a driver name
            // is present.
            case -1:
                binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_5);
                if (order != null && order.getLoadingFileList() != null && !order.getLoadingFileList().isEmpty()) {
                    binding.llLoadingPhotos.setVisibility(View.VISIBLE);
                }
                if (order != null && order.getDeliveryFileList() != null && !order.getDeliveryFileList().isEmpty()) {
                    binding.llDeliveryPhotos.setVisibility(View.VISIBLE);
                }
                if (order != null && order.getConfirmFileList() != null && !order.getConfirmFileList().isEmpty()) {
                    binding.llPaymentVoucher.setVisibility(View.VISIBLE);
                }
                if (role == 1) {
                    binding.viewShipperInfo.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtils.isEmpty(order.getDriverRealName())) {
                        binding.viewDriverMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Same for both roles: the second contact button replaces the first, and cancel and
            // edit are offered.
            case 0:
                binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_0);
                binding.btnContactService.setVisibility(View.GONE);
                binding.btnContactService2.setVisibility(View.VISIBLE);
                binding.btnCancelOrder.setVisibility(View.VISIBLE);
                binding.btnEditPublishSupply.setVisibility(View.VISIBLE);
                break;
            // Role 0 only sees the driver info. Any other role gets the second contact button,
            // cancel, shipper info and confirm loading.
            case 1:
                binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_1);
                if (role == 0) {
                    binding.viewDriverMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.btnContactService.setVisibility(View.GONE);
                    binding.btnContactService2.setVisibility(View.VISIBLE);
                    binding.btnCancelOrder.setVisibility(View.VISIBLE);
                    binding.viewShipperInfo.setVisibility(View.VISIBLE);
                    binding.btnConfirmLoading.setVisibility(View.VISIBLE);
                }
                break;
            // Example: role 1 with status 2 shows the loading photos, shipper info, confirm
            // delivery and the first contact button, and nothing else from the reset list.
            case 2:
                binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_2);
                binding.llLoadingPhotos.setVisibility(View.VISIBLE);
                if (role == 0) {
                    binding.viewDriverMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.viewShipperInfo.setVisibility(View.VISIBLE);
                    binding.btnConfirmDelivery.setVisibility(View.VISIBLE);
                }
                break;
            // Both photo sections are shown, and only role 0 gets the sign button.
            case 3:
                binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_3);
                binding.llLoadingPhotos.setVisibility(View.VISIBLE);
                binding.llDeliveryPhotos.setVisibility(View.VISIBLE);
                if (role == 0) {
                    binding.viewDriverMessage.setVisibility(View.VISIBLE);
                    binding.btnConfirmSign.setVisibility(View.VISIBLE);
                } else {
                    binding.viewShipperInfo.setVisibility(View.VISIBLE);

                }
                break;
            // Every photo section and the sign time are shown, with no action buttons besides the
            // first contact button.
            case 4:
                binding.llLoadingPhotos.setVisibility(View.VISIBLE);
                binding.llDeliveryPhotos.setVisibility(View.VISIBLE);
                binding.llPaymentVoucher.setVisibility(View.VISIBLE);
                binding.llSignTime.setVisibility(View.VISIBLE);
                binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_4);
                if (role == 0) {
                    binding.viewDriverMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.viewShipperInfo.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Copies the order's fields into the text and image views. Each photo list fills at most two
     * thumbnails, but its count label uses the full list size. For example, five loading photos
     * load items 0 and 1, and the label is formatted with 5. An empty or null list leaves that
     * section's views untouched.
     */
    private void fillOrderViews() {
        binding.tvOrderId.setText(order.getOrderCode());
        binding.ivOrderStatus.setImageResource(R.mipmap.icon_order_status_0);
        binding.tvLocationStartCity.setText(order.getTotalLoadingPcd());
        binding.tvLocationStart.setText(order.getLoadingAddress());
        binding.tvLocationStartTime.setText(order.getLoadingTime());
        binding.tvLocationEndCity.setText(order.getTotalUnloadingPcd());
        binding.tvLocationEnd.setText(order.getUnloadingAddress());
        binding.tvLocationEndTime.setText(order.getUnloadingTime());
        binding.tvGoodsName.setText(order.getGoodsName());
        binding.tvGoodsWeight.setText(order.getWeight());
        binding.tvGoodVolume.setText(order.getVolume());
        // A blank remark is replaced by a fixed placeholder before it is formatted into the
        // warning string.
        binding.tvRemark.setText(getString(R.string.goods_info_warning, StringUtils.defaultIfBlank(order.getRemark(),"无")));
        // The avatar uses a 24dp corner radius and the photo thumbnails use 6dp, each with its own
        // fallback image for failed loads.
        ActivityNavigator.loadRoundedImage(this, binding.ivDriverImage, SizeUtils.dp2px(24), R.mipmap.icon_load_fail_round, order.getDriverAvatar());
        binding.tvDriverName.setText(order.getDriverRealName());
        binding.tvDriverPlate.setText(order.getDriverVehicleplate());
        binding.tvFee.setText(order.getPayAmount());
        binding.tvSignTime.setText(order.getTimeWancheng());
        binding.tvShipperName.setText(order.getShipperName());
        binding.tvConsigneeName.setText(order.getConsigneeName());
        if (order.getLoadingFileList() != null && !order.getLoadingFileList().isEmpty()) {
            ActivityNavigator.loadRectImage(this, binding.ivLoadingPhoto1, SizeUtils.dp2px(6), R.mipmap.icon_load_fail_rect, order.getLoadingFileList().get(0));
            if (order.getLoadingFileList().size() > 1) {
                ActivityNavigator.loadRectImage(this, binding.ivLoadingPhoto2, SizeUtils.dp2px(6), R.mipmap.icon_load_fail_rect, order.getLoadingFileList().get(1));
            }
            binding.tvLoadingCount.setText(getString(R.string.confirm_loading_photos_2, order.getLoadingFileList().size()));
        }
        if (order.getDeliveryFileList() != null && !order.getDeliveryFileList().isEmpty()) {
            ActivityNavigator.loadRectImage(this, binding.ivDeliveryPhoto1, SizeUtils.dp2px(6), R.mipmap.icon_load_fail_rect, order.getDeliveryFileList().get(0));
            if (order.getDeliveryFileList().size() > 1) {
                ActivityNavigator.loadRectImage(this, binding.ivDeliveryPhoto2, SizeUtils.dp2px(6), R.mipmap.icon_load_fail_rect, order.getDeliveryFileList().get(1));
            }
            binding.tvConfirmDelivery.setText(getString(R.string.confirm_delivery_photos_2, order.getDeliveryFileList().size()));
        }
        if (order.getConfirmFileList() != null && !order.getConfirmFileList().isEmpty()) {
            ActivityNavigator.loadRectImage(this, binding.ivPaymentVoucher1, SizeUtils.dp2px(6), R.mipmap.icon_load_fail_rect, order.getConfirmFileList().get(0));
            if (order.getConfirmFileList().size() > 1) {
                ActivityNavigator.loadRectImage(this, binding.ivPaymentVoucher2, SizeUtils.dp2px(6), R.mipmap.icon_load_fail_rect, order.getConfirmFileList().get(1));
            }
            binding.tvPaymentVoucher.setText(getString(R.string.payment_voucher_2, order.getConfirmFileList().size()));
        }
    }

    private void limitTextWidth() {
        // Integer arithmetic that truncates at each division. For example, if ScreenUtils.getScreenWidth() returns
        // 1080, SizeUtils.dp2px(90) returns 270 and SizeUtils.dp2px(30) returns 90, then (1080 - 270) / 3 - 90 = 270
        // - 90 = 180.
        int maxWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90)) / 3 - SizeUtils.dp2px(30);
        binding.tvGoodsWeight.setMaxWidth(maxWidth);
        binding.tvGoodVolume.setMaxWidth(maxWidth);
    }

    /**
     * cancelOrder is passed as the dialog's confirm callback, so no request is sent unless the
     * user confirms.
     */
    private void showCancelDialog() {
        FreightConfirmDialog.newInstance(getString(R.string.cancel_order),
                        R.mipmap.icon_order_cancel_dialog,
                        getString(R.string.cancel_order_message),
                        this::cancelOrder)
                .show(getSupportFragmentManager(), FreightConfirmDialog.class.getSimpleName());
    }

    /**
     * Passes the whole order as an intent extra, which requires the model to be Serializable or
     * Parcelable. Only the edit button calls this, always with isEdit true.
     */
    private void openPublishSupply(boolean isEdit, FreightOrderItemResponseModel order) {
        Intent mIntent = new Intent(FreightOrderDetailActivity.this, PublishSupplyActivity.class);
        mIntent.putExtra("is_edit_supply_order", isEdit);
        mIntent.putExtra("edit_supply_order_data", order);
        AppNavigator.startIntentIfAllowed(this, mIntent);
    }

    /**
     * Shared by the confirm-loading, confirm-delivery and confirm-sign buttons. The sign role
     * extra is always 1, whatever the current role is.
     */
    private void openSignConfirm(FreightOrderItemResponseModel order) {
        Intent mIntent = new Intent(FreightOrderDetailActivity.this, FreightOrderSignConfirmActivity.class);
        mIntent.putExtra("shipper_order_sign_data", order);
        mIntent.putExtra("shipper_order_role_sign", 1);
        NaviUtils.logError("==========order_______11111"+MyApplication.gson.toJson(order));
        // Launches through startIntentIfAllowed rather than calling startActivity directly.
        AppNavigator.startIntentIfAllowed(this, mIntent);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Dials the driver phone from the loaded order, so it depends on order being non-null.
     */
    private void onCallDriverClick(View v) {
        AppNavigator.callPhoneNumber(this, order.getDriverPhone());
    }

    /**
     * Both contact buttons only close the screen. updateStatusViews shows one or the other
     * depending on status.
     */
    private void onLeftActionClick(View v) {
        ActivityNavigator.finishActivity(this);
    }

    private void onRightActionClick(View v) {
        ActivityNavigator.finishActivity(this);
    }

    /**
     * Uses the same sign-confirm screen as the loading and delivery buttons.
     */
    private void onSignClick(View v) {
        openSignConfirm(order);
    }
}
