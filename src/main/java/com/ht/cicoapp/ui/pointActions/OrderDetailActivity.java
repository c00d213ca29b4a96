/*
 * Shows one order whose id comes from an intent extra, and fills the address, product, price,
 * express and QR-code sections from the server response. loadOrderDetail binds the order and
 * stores its status, paymentType, goodsId and autoReceiveTime in fields. It then calls
 * loadProductDetail, whose response sets inAppMall and extractByCode before updateActionLayout and
 * startCountdown read all of these fields. startCountdown runs a Timer that updates the
 * auto-receive countdown once a minute on the UI thread and reloads the order when the count runs
 * out; onDestroy cancels that Timer. Debounced buttons handle copying, retrying and opening a mini
 * program.
 */
package com.ht.cicoapp.ui.pointActions;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityOrderDetailBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.OrderDetailResponseData;
import com.ht.cicoapp.net.response.ProductDetailItemResponseModel;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import app.util.AppNavigator;
import app.util.ClipboardHelper;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.Call;

public class OrderDetailActivity extends MyBaseActivity {

    /**
     * Read from the "OrderDetailID" intent extra in initData. Sent as the id parameter of every
     * order request and appended to the mini program path.
     */
    public String orderId;
    /**
     * Written only by loadProductDetail. Together with paymentType "1" it enables the goods-row
     * click and the right arrow, and hides the action row.
     */
    public boolean inAppMall = false;
    /**
     * True when the product's extract method is "2". Such orders never show the auto-receive
     * countdown.
     */
    public boolean extractByCode = false;
    /**
     * Status of the last loaded order. It indexes ORDER_STATUS_NAMES for the title, and the values
     * 2, 4 and 6 select the countdown and the action-row text.
     */
    public int status;
    /**
     * Passed to DistanceUtils.getRemainingMinutes. A value of 0 means no countdown is shown.
     */
    public long autoReceiveTime = 0L;
    /**
     * Holds minutes despite its name: it is filled from getRemainingMinutes and lowered by one on
     * each 60-second tick.
     */
    public int countdownSeconds = 0;
    /**
     * Created lazily by startCountdown. Set back to null when the count ends or when the activity
     * is destroyed.
     */
    public Timer countdownTimer = null;

    /**
     * Matched against the order's wxGoodsCode. A match hides the address and shows the cross-city
     * QR image, skipping qrCodeList entirely.
     */
    public String goodsCodeA = "SPT2024122000002";  // 如果是A产品就不显示二维码编号
    /**
     * A match also hides the address. An unused code then shows only its text and copy button,
     * with no image or validity row.
     */
    public String goodsCodeB = "SPT2024122000001";  // 如果是B产品就显示二维码编号
    public String paymentType;
    /**
     * Set from the order and used by the goods-row click to open the product detail screen.
     */
    public int goodsId;
    public ActivityOrderDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and installed before super.onCreate runs, so the binding fields
        // exist for any code the base class runs during creation.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from touching views or reloading the order after the
        // activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //修改标题背景颜色
        binding.titleBarBinding.titleLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBarBinding.titleText.setTextColor(getColor(R.color.color_FB7C1B));
        binding.titleBarBinding.backButton.setOnClickListener(this::onBackClick);
        binding.netErrorBinding.errorLayout.setVisibility(View.GONE);
        // Retry reloads only the order; the product request follows from a successful order load.
        binding.netErrorBinding.retryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                loadOrderDetail();
            }
        });
        // Caps the receiver name width at the screen width minus 184dp. For example, a 1080px-wide
        // screen at density 3 gives 1080 - 552 = 528px.
        binding.addressDetailBinding.receiverName.setMaxWidth(ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(184.0F));
        binding.goodsLayout.setOnClickListener(this::onCrossCityClick);
        binding.toWechatButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The mini program path carries the current orderId, so it is empty until initData
                // has read the extra.
                AppNavigator.openMiniProgram(OrderDetailActivity.this, "YOUR_MINI_PROGRAM_ID", "pages/logs/logs?orderId=" + orderId);
            }
        });
        binding.orderIdCopyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Copies whatever the view shows right now; before the order loads the text is
                // empty and copyText does nothing.
                copyText(binding.orderId.getText().toString());
            }
        });
        binding.expressCopyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                copyText(binding.expressId.getText().toString());
            }
        });
        binding.qrCodeCopyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                copyText(binding.qrCodeNumber2.getText().toString());
            }
        });

        orderId = getIntent().getStringExtra("OrderDetailID");
        // With no id, no request is made and the screen keeps its default views.
        if (!StringUtils.isEmpty(orderId)) {
            loadOrderDetail();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCrossCityClick(View v) {
        // Same test as the arrow in updateActionLayout. Its two fields come from different
        // requests, so the click does nothing until both responses have arrived.
        if (inAppMall && "1".equals(paymentType)) {
            AppNavigator.openProductDetail(this, String.valueOf(goodsId));
        }
    }

    public final void copyText(String text) {
        // Empty text is ignored, so no toast appears.
        if (!text.isEmpty()) {
            // Full-width vertical bars are stripped before the text goes to the clipboard.
            ClipboardHelper.getInstance(this).copyText(text.replace("｜", ""));
            ToastUtils.showShort(getString(R.string.copy_success));
        }
    }

    //订单详情加载
    public final void loadOrderDetail() {
        HashMap<String, String> querys = new HashMap<>();
        querys.put("id", orderId);
        // The order id is sent as multipart form data, using putMultipart rather than the
        // WithToken variant that loadProductDetail uses.
        HttpClientUtils.putMultipart("https://api.example/mobile/wxOrderController/loadOne", querys, new TokenStringCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String response) {
                // Progress is dismissed on both the success and the error path.
                dismissProgress();
                try {
                    // Malformed JSON or a null result throws here or below. The catch then shows
                    // the error layout and skips the product request.
                    HCBaseResponse<OrderDetailResponseData> orderDetailResponseModel = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<OrderDetailResponseData>>() {
                    }.getType());
                    if (orderDetailResponseModel.isSuccess()) {
                        binding.netErrorBinding.errorLayout.setVisibility(View.GONE);
                        OrderDetailResponseData orderDetail = (OrderDetailResponseData) orderDetailResponseModel.getResult();
                        if (orderDetail.getPickAddr() != null) {
                            binding.addressDetailBinding.receiverName.setText(orderDetail.getPickAddr().getReceiver());
                            binding.addressDetailBinding.tvContactPhone.setText(orderDetail.getPickAddr().getTelphone());
                            binding.addressDetailBinding.tvContactAddress.setText("地址：" + orderDetail.getPickAddr().getAddress());
                        }
                        // The address block is hidden for both special goods codes and shown for
                        // every other order.
                        if (goodsCodeA.equals(orderDetail.getWxGoodsCode()) || goodsCodeB.equals(orderDetail.getWxGoodsCode())) {
                            binding.addressDetailBinding.addressLayout.setVisibility(View.GONE);
                        } else {
                            binding.addressDetailBinding.addressLayout.setVisibility(View.VISIBLE);
                        }
                        String productPic = "";
                        // productPic stays empty when the item list is null or empty, its first
                        // item is null, or that item has no SKU.
                        if (orderDetail.getOrderItemVoList() != null && !orderDetail.getOrderItemVoList().isEmpty() && orderDetail.getOrderItemVoList().get(0) != null) {
                            if (orderDetail.getOrderItemVoList().get(0).getWxGoodsSku() != null) {
                                productPic = orderDetail.getOrderItemVoList().get(0).getWxGoodsSku().getPic();
                            }
                        }
                        // Corners are rounded by 10px; a failed load shows the icon_load_fail_rect
                        // mipmap instead.
                        Glide.with(OrderDetailActivity.this).load(StringUtils.getImageUrl(productPic)).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).error(ContextCompat.getDrawable(OrderDetailActivity.this, R.mipmap.icon_load_fail_rect)).into(binding.productImage);
                        binding.productName.setText(orderDetail.getProdName());
                        binding.productNumber.setText("x" + orderDetail.getNum());
                        paymentType = orderDetail.getPaymentType();
                        // formatPrice receives the payment type plus both the integral and amount
                        // totals and builds the price label from them.
                        binding.productPoint.setText(StringUtils.formatPrice(OrderDetailActivity.this, paymentType, orderDetail.getTotalPriceIntegral(), orderDetail.getTotalPriceAmount()));
                        // The discount row is shown unless both the integral and amount discounts
                        // are zero.
                        if (orderDetail.getDiscountIntegral() == 0 && orderDetail.getDiscountAmount() == 0f) {
                            binding.preferentialLayout.setVisibility(View.GONE);
                        } else {
                            binding.preferentialLayout.setVisibility(View.VISIBLE);
                            binding.productDiscount.setText(StringUtils.formatPrice(OrderDetailActivity.this, paymentType, orderDetail.getDiscountIntegral(), orderDetail.getDiscountAmount()));
                        }
                        binding.productTime.setText(orderDetail.getCreateTime());
                        binding.orderId.setText(orderDetail.getOrderCode());
                        binding.orderIdCopyButton.setVisibility(View.VISIBLE);
                        goodsId = orderDetail.getGoodsId();
                        status = orderDetail.getStatus();
                        // An out-of-range status throws here. The catch shows the error layout,
                        // and the fields below are not updated.
                        binding.titleBarBinding.titleText.setText(StringUtils.ORDER_STATUS_NAMES[status]);
                        autoReceiveTime = orderDetail.getAutoReceiveTime();
                        NaviUtils.logError("====qrCodeList=======" + orderDetail.getShipNumber() + "==" + orderDetail.getExpressStr());
                        // Both QR layouts are reset to hidden first. An empty list, or a code
                        // status other than 1, 2 or 3, leaves them hidden, and each reload starts
                        // from the same state.
                        binding.usedQrcodeLayout.setVisibility(View.GONE);
                        binding.unusedQrcodeLayout.setVisibility(View.GONE);
                        // Express info needs both the ship number and the company. The texts are
                        // cleared so the copy button finds nothing to copy.
                        if (StringUtils.isEmpty(orderDetail.getShipNumber()) || StringUtils.isEmpty(orderDetail.getExpressStr())) {
                            binding.expressId.setText("");
                            binding.expressName.setText("");
                            binding.expressLayout.setVisibility(View.GONE);
                        } else {
                            binding.expressLayout.setVisibility(View.VISIBLE);
                            binding.expressId.setText(orderDetail.getShipNumber());
                            binding.expressName.setText(orderDetail.getExpressStr());
                        }
                        //是否为跨城消费的吗？区分跨城二维码和普通二维码
                        if (goodsCodeA.equals(orderDetail.getWxGoodsCode())) {
                            // Cross-city orders show only the QR image, with no code text, copy
                            // button or validity row.
                            binding.unusedQrcodeLayout.setVisibility(View.VISIBLE);
                            binding.codeLayout.setVisibility(View.VISIBLE);
                            binding.usedQrcodeLayout.setVisibility(View.GONE);
                            binding.validityPeriod.setVisibility(View.GONE);
                            binding.qrCodeNumber2.setVisibility(View.GONE);
                            binding.qrCodeCopyButton.setVisibility(View.GONE);
                            // The image view is shown only when a cross-city QR URL is present.
                            binding.qrCodeImage.setVisibility(StringUtils.isEmpty(orderDetail.getCrossCityQrCode()) ? View.GONE : View.VISIBLE);
                            if (!StringUtils.isEmpty(orderDetail.getCrossCityQrCode())) {
                                Glide.with(OrderDetailActivity.this).load(StringUtils.getImageUrl(orderDetail.getCrossCityQrCode())).into(binding.qrCodeImage);
                            }
                        } else {
                            if (orderDetail.getQrCodeList() != null && !orderDetail.getQrCodeList().isEmpty()) {
                                // Only the first code in the list is displayed.
                                OrderDetailResponseData.QRCodeModel qrCodeModel = orderDetail.getQrCodeList().get(0);
                                if (qrCodeModel != null) {
                                    //1：未使用 2：已使用 3：已失效
                                    if (qrCodeModel.getStatus() == 1) {
                                        binding.unusedQrcodeLayout.setVisibility(View.VISIBLE);
                                        binding.usedQrcodeLayout.setVisibility(View.GONE);
                                        if (goodsCodeB.equals(orderDetail.getWxGoodsCode())) {
                                            //如果是B产品，那么拿到的就是纯文字编号
                                            binding.unusedQrcodeLayout.setVisibility(View.VISIBLE);
                                            binding.usedQrcodeLayout.setVisibility(View.GONE);
                                            binding.codeLayout.setVisibility(View.GONE);
                                            binding.validityPeriod.setVisibility(View.GONE);
                                            binding.qrCodeNumber2.setVisibility(View.VISIBLE);
                                            binding.qrCodeCopyButton.setVisibility(View.VISIBLE);
                                            binding.qrCodeNumber2.setText(qrCodeModel.getCode());
                                        } else {
                                            //其他产品的二维码和编号
                                            binding.qrCodeNumber2.setVisibility(View.VISIBLE);
                                            binding.qrCodeCopyButton.setVisibility(View.VISIBLE);
                                            binding.codeLayout.setVisibility(View.VISIBLE);
                                            binding.qrCodeNumber2.setText(qrCodeModel.getCode());
                                            // Overrides the visibility set just above: the copy
                                            // button hides when the code text is empty.
                                            binding.qrCodeCopyButton.setVisibility(StringUtils.isEmpty(qrCodeModel.getCode()) ? View.GONE : View.VISIBLE);
                                            // Uses getQrCodeUrl here, where the product and
                                            // cross-city images use getImageUrl.
                                            Glide.with(OrderDetailActivity.this).load(StringUtils.getQrCodeUrl(qrCodeModel.getQrCode())).into(binding.qrCodeImage);
                                            // The validity row needs both the start and expiry
                                            // times; if either is empty it is hidden.
                                            if (StringUtils.isEmpty(qrCodeModel.getEffTime()) || StringUtils.isEmpty(qrCodeModel.getExpiredTime())) {
                                                binding.validityPeriod.setVisibility(View.GONE);
                                            } else {
                                                binding.validityPeriod.setVisibility(View.VISIBLE);
                                                // Each time is passed through convertDateFormat with
                                                // the two patterns, and the results are joined with
                                                // "～".
                                                binding.validityPeriod.setText("有效期：" + StringUtils.convertDateFormat(qrCodeModel.getEffTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss") + "～" + StringUtils.convertDateFormat(qrCodeModel.getExpiredTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"));
                                            }
                                        }
                                    } else if (qrCodeModel.getStatus() == 2) {
                                        // A used code shows the status text, the struck-through
                                        // code and its used time in place of the QR block.
                                        binding.unusedQrcodeLayout.setVisibility(View.GONE);
                                        binding.usedQrcodeLayout.setVisibility(View.VISIBLE);
                                        binding.qrCodeStatus.setText(getString(R.string.used));
                                        binding.qrCodeNumber.setText(qrCodeModel.getCode());
                                        binding.qrUsedTimeTitle.setText(getString(R.string.used_time));
                                        binding.qrUsedTime.setText(StringUtils.formatTime(qrCodeModel.getUsedTime()));
                                        //已使用二维码：中间划线状态
                                        binding.qrCodeNumber.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                        // setFlags above replaces every paint flag, so
                                        // anti-aliasing has to be switched back on afterwards.
                                        binding.qrCodeNumber.getPaint().setAntiAlias(true);
                                    } else if (qrCodeModel.getStatus() == 3) {
                                        // An expired code reuses the used layout, putting the
                                        // expiry time in the time row.
                                        binding.unusedQrcodeLayout.setVisibility(View.GONE);
                                        binding.usedQrcodeLayout.setVisibility(View.VISIBLE);
                                        binding.qrCodeStatus.setText(getString(R.string.already_expired));
                                        binding.qrCodeNumber.setText(qrCodeModel.getCode());
                                        binding.qrUsedTimeTitle.setText(getString(R.string.expired_time));
                                        binding.qrUsedTime.setText(StringUtils.formatTime(qrCodeModel.getExpiredTime()));
                                    }
                                }

                            }
                        }
                        // Chained only after a successful bind, because it needs goodsId and the
                        // action row reads status and paymentType.
                        loadProductDetail(String.valueOf(orderDetail.getGoodsId()));
                    } else {
                        // The server reported failure: a toast is shown and the error layout
                        // offers a retry.
                        ToastHelper.show(OrderDetailActivity.this, getString(R.string.net_error_toast));
                        binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.show(OrderDetailActivity.this, getString(R.string.net_error_toast));
                    binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // Network failure gives the same toast and error layout as a failed response.
                dismissProgress();
                ToastHelper.show(OrderDetailActivity.this, getString(R.string.net_error_toast));
                binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    //获取商品详情，展示底部按钮的文段描述
    public final void loadProductDetail(String id) {
        HashMap<String, String> querys = new HashMap<>();
        querys.put("id", id);
        // Unlike the order request, this one goes through putMultipartWithToken.
        HttpClientUtils.putMultipartWithToken("https://api.example/mobile/openApi/common/loadWxGoodsOne", querys, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse<ProductDetailItemResponseModel> productDetailResponseModel = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<ProductDetailItemResponseModel>>() {
                    }.getType());
                    // On failure, inAppMall and extractByCode keep their previous values and the
                    // action row and countdown are not refreshed.
                    if (productDetailResponseModel.isSuccess()) {
                        ProductDetailItemResponseModel data = (ProductDetailItemResponseModel) productDetailResponseModel.getResult();
                        inAppMall = data.isInAppMall();
                        extractByCode = "2".equals(data.getExtractMethod());
                        // Both calls also read status, paymentType and autoReceiveTime, which the
                        // preceding order load set.
                        updateActionLayout();
                        startCountdown();
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                }
            }

            // A network error here has no visible effect; the order section is already bound.
            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    public final void showConfirmReceiptDialog() {
        // Builds a full-style dialog with title, cancel and confirm texts, their colours and a
        // background mipmap, and shows it under the tag "Confirm".
        CommonConfirmDialog.createDialogFull(getString(R.string.confirm_receipt_dialog_title), true, getString(R.string.confirm_receipt_dialog_cancel), getColor(R.color.text_22), true, getString(R.string.confirm_receipt_dialog_confirm), getColor(R.color.text_blue_color), false, R.mipmap.bg_invite_dialog, new CommonConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {

            }
        }).show(getSupportFragmentManager(), "Confirm");
    }

    public final void updateActionLayout() {
        // The arrow appears exactly when onCrossCityClick would open the product.
        binding.arrowRightIcon.setVisibility((inAppMall && "1".equals(paymentType)) ? View.VISIBLE : View.GONE);

        // Status 4 and then 6 are checked before the in-app mall case. For example, an in-app
        // order paid with type "1" at status 4 still shows the pay prompt.
        if (status == 4) {
            binding.toWechatText.setText("前往智在行小程序完成支付");
            binding.toWechatButton.setText("去支付>");
            binding.toWechatLayout.setVisibility(View.VISIBLE);
        } else if (status == 6) {
            binding.toWechatText.setText("前往智在行小程序完成评价");
            binding.toWechatButton.setText("去评价>");
            binding.toWechatLayout.setVisibility(View.VISIBLE);
        } else if (inAppMall && "1".equals(paymentType)) {
            binding.toWechatLayout.setVisibility(View.GONE);
        } else {
            binding.toWechatText.setText("前往智在行小程序查看详情");
            binding.toWechatButton.setText("查看详情>");
            binding.toWechatLayout.setVisibility(View.VISIBLE);
        }
    }

    //订单自动收货倒计时
    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        // The auto-receive countdown shows only while the screen is not destroyed, for status 2
        // orders that are not picked up by code, have a nonzero autoReceiveTime and have at least
        // one whole minute left. Failing any of these checks hides the row and starts no timer.
        if (isDestroyed() || ((status != 2) || extractByCode) || (autoReceiveTime == 0L) || (DistanceUtils.getRemainingMinutes(autoReceiveTime) <= 0)) {
            binding.receiveTimeLayout.setVisibility(View.GONE);
        } else {
            // For example, 3 minutes left: the row shows 3 now, 3 after the first tick, then 2,
            // then 1. The fourth tick finds 0, stops the timer, hides the row and reloads.
            countdownSeconds = DistanceUtils.getRemainingMinutes(autoReceiveTime);
            binding.receiveTimeLayout.setVisibility(View.VISIBLE);
            binding.receiveTime.setText(DistanceUtils.formatRemainingTime(countdownSeconds));
            // 创建一个TimerTask实例，定义倒计时逻辑
            if (countdownTimer == null) {
                countdownTimer = new Timer();
            }
            // Both the first delay and the period are 60 seconds, so the first update comes one
            // minute after the start.
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on the Timer's own thread, so view updates are posted to the
                    // UI thread.
                    runOnUiThread(this::tick);
                }

                private void tick() {
                    if (countdownSeconds > 0) {
                        binding.receiveTime.setText(DistanceUtils.formatRemainingTime(countdownSeconds));
                        countdownSeconds--;
                    } else {
                        // 如果倒计时结束，取消定时器
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                        binding.receiveTimeLayout.setVisibility(View.GONE);
                        // Reloading fetches the new status, which runs startCountdown again
                        // through loadProductDetail.
                        loadOrderDetail();
                    }
                }
            }, 60L * 1000L, 60L * 1000L);
        }
    }
}
