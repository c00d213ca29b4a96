/*
 * Confirms a points exchange for one product passed in as JSON. While the confirm screen is open,
 * it picks a shipping address, optionally applies a coupon, and submits the order. On start,
 * loadDefaultAddress and loadCoupons run in parallel: the first sets selectedAddress, and the
 * second fills coupons and adds a trailing "no coupon" entry. The address can be changed through
 * addressLauncher, whose results land in onAddressResult. The coupon is changed through
 * ProductCouponsDialog, which writes couponIndex back through setCouponIndex. submitOrder reads
 * selectedAddress and the selected coupon. On success it broadcasts two RxBus events and replaces
 * this screen with the order detail screen.
 */
package com.ht.cicoapp.ui.pointActions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityOrderConfirmBinding;
import com.ht.cicoapp.net.request.ExchangeCommodityRequestModel;
import com.ht.cicoapp.net.request.HCPageRequestModel;
import com.ht.cicoapp.net.response.HCAddressListResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.net.response.MyCouponsResponseModel;
import com.ht.cicoapp.net.response.ProductCouponsResponseModel;
import com.ht.cicoapp.net.response.ProductDetailItemResponseModel;
import com.ht.cicoapp.net.response.ProductExchangeSuccessResponseModel;
import com.ht.cicoapp.ui.dialog.ProductCouponsDialog;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import com.bumptech.glide.request.RequestOptions;

import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;
import app.util.DebouncedClickListener;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import app.login.CarBenefitHelper;

import okhttp3.Call;

public class OrderConfirmActivity extends MyBaseActivity {

    public ActivityOrderConfirmBinding binding;
    public ProductDetailItemResponseModel product;
    /**
     * Optional address ID from the launching intent; when present, loadDefaultAddress picks only
     * that address instead of the default one.
     */
    public String addressId;
    public ActivityResultLauncher<Intent> addressLauncher;
    public HCAddressListResponseModel selectedAddress;
    public List<MyCouponsResponseModel> coupons = new ArrayList<>();
    /**
     * Index into coupons of the chosen entry; the int default of 0 means the first real coupon is
     * preselected once coupons load.
     */
    public int couponIndex;
    public boolean couponApplied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        loadDefaultAddress();
        loadCoupons();
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // The product arrives as JSON in the "ProductDetailItemResponseModel" extra and is read
        // directly by the methods below.
        String p = intent.getStringExtra("ProductDetailItemResponseModel");
        try {
            product = MyApplication.gson.fromJson(p, ProductDetailItemResponseModel.class);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }

        addressId = intent.getStringExtra("AddressId");

        binding.tvProductName.setText(product.getName());
        binding.tvProductPoint.setText(String.valueOf(product.getIntegral()));

        binding.totalPoints.setText(String.valueOf(product.getIntegral()));

        binding.titleBarBinding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBarBinding.backButton.setOnClickListener(this::onBackClick);
        binding.titleBarBinding.titleText.setText(getString(R.string.order_confirm));

        Glide.with(this)
                .load(StringUtils.firstImageUrl(product.getImages()))
                .error(R.mipmap.icon_load_fail_rect)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(binding.ivProductImage);

        binding.addAddressLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openAddAddress();
            }
        });

        binding.addressDetailBinding.addressLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openAddressList();
            }
        });

        binding.btnExchangeProduct.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitOrder();
            }
        });

        // Starts in the "add address" state until loadDefaultAddress or an address result supplies
        // one.
        setAddress(null);

        // The launcher is shared by both the add-address and the address-list screens; results
        // from either go to onAddressResult.
        addressLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onAddressResult
        );


        binding.couponsLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showCouponsDialog();
            }
        });

    }

    /**
     * A result with no data intent clears the address. Result code 2006 carries the chosen address
     * as JSON under "selectAddressModel". Any other code with data leaves the address unchanged.
     */
    private void onAddressResult(ActivityResult result) {
        Intent intent = result.getData();
        if (intent == null) {
            setAddress(null);
        } else {
            if (result.getResultCode() == 2006) {
                String addressModelJson = intent.getStringExtra("selectAddressModel");
                HCAddressListResponseModel selectAddressModel = null;
                if (!StringUtils.isEmpty(addressModelJson)) {
                    try {
                        selectAddressModel = MyApplication.gson.fromJson(addressModelJson, HCAddressListResponseModel.class);
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                    }
                }
                // Empty or unparsable JSON leaves selectAddressModel null, which also clears the
                // shown address.
                selectedAddress = selectAddressModel;
                setAddress(selectedAddress);
            }
        }
    }

    private void setCouponIndex(int couponIndex) {
        this.couponIndex = couponIndex;
        updateCouponView();
    }

    @SuppressLint("SetTextI18n")
    public void setAddress(HCAddressListResponseModel addressModel) {
        selectedAddress = addressModel;
        if (addressModel == null) {
            binding.addressDetailBinding.addressLayout.setVisibility(View.GONE);
            binding.addAddressLayout.setVisibility(View.VISIBLE);
        } else {
            binding.addressDetailBinding.addressLayout.setVisibility(View.VISIBLE);
            binding.addAddressLayout.setVisibility(View.GONE);
            binding.addressDetailBinding.receiverText.setText(addressModel.getReceiver());
            // Caps the receiver name width at screen width minus 184dp, e.g. 1080px − 552px =
            // 528px at 3x density, leaving room for the phone number beside it.
            binding.addressDetailBinding.receiverText.setMaxWidth(ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(184.0F));
            binding.addressDetailBinding.tvContactPhone.setText(addressModel.getTelphone());
            binding.addressDetailBinding.tvContactAddress.setText("地址：" + addressModel.getTotalAddress());
        }
    }

    public final void openAddAddress() {
        // Opens the address editor in add-new mode, flagged as coming from order confirmation; the
        // result arrives in onAddressResult.
        AnalyticsUtils.trackEvent(this, "event_modify_shipping_address");
        Intent intent = new Intent(this, ShippingAddressActivity.class);
        intent.putExtra("isAddNewAddress", true);
        intent.putExtra("isOrderConfirmPage", true);
        addressLauncher.launch(intent);
    }

    public final void openAddressList() {
        // The address list is opened only when the login check passes; otherwise the helper
        // handles the redirect.
        if (CarBenefitHelper.checkLoginOrRedirect(this)) {
            AnalyticsUtils.trackEvent(this, "event_modify_shipping_address");
            Intent intent = new Intent(this, ShippingAddressListActivity.class);
            intent.putExtra("isSelectAddress", true);
            addressLauncher.launch(intent);
        }
    }

    public final void loadDefaultAddress() {
        showProgress(getString(R.string.loading_data));
        // Page 1 with 9999 rows fetches every saved address in one request so the filtering below
        // can see them all.
        HCPageRequestModel requestModel = new HCPageRequestModel(1, 9999);
        HttpClientUtils.putJson("https://service.example/mobile/wxShippingAddressController/load", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                dismissProgress();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressOnUiThread();
                try {
                    HCPageResponseModel<HCAddressListResponseModel> pageResponseModel = MyApplication.gson.fromJson(result, new TypeToken<HCPageResponseModel<HCAddressListResponseModel>>() {
                    }.getType());
                    // A non-success response or parse failure leaves the current address as it
                    // was; only a successful response can set or clear it.
                    if (pageResponseModel.isSuccess()) {

                        //筛选地址
                        List<HCAddressListResponseModel> filteredData = new ArrayList<>();
                        if (pageResponseModel.getRows() != null && !pageResponseModel.getRows().isEmpty()) {
                            if (StringUtils.isEmpty(addressId)) {
                                //优先默认地址，没有则取全部
                                filteredData = pageResponseModel.getRows().stream()
                                        .filter(HCAddressListResponseModel::isDef)
                                        .collect(Collectors.toList());
                                // Falls back to all rows when none is flagged default, e.g. rows
                                // [A, B] with no default picks A.
                                if (filteredData.isEmpty()) {
                                    filteredData = pageResponseModel.getRows();
                                }
                            } else {
                                //指定地址ID
                                filteredData = pageResponseModel.getRows().stream()
                                        .filter(pojo -> pojo.getId().equals(addressId))
                                        .collect(Collectors.toList());
                            }

                        }

                        // The first match wins; an address ID that matches no row clears the
                        // address.
                        if (!filteredData.isEmpty()) {
                            setAddress(filteredData.get(0));
                        } else {
                            setAddress(null);
                        }
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    public final void loadCoupons() {
        HashMap<String, String> fields = new HashMap<>();
        // Asks for this product's coupons with status "A"; any failure simply hides the coupon
        // row.
        fields.put("goodsId", String.valueOf(product.getId()));
        fields.put("status", "A");
        HttpClientUtils.putMultipart("https://service.example/mobile/wxMallCouponController/loadMyGoodsCoupon", fields, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                binding.couponsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    HCBaseResponse<ProductCouponsResponseModel> baseResponse = MyApplication.gson.fromJson(result, new TypeToken<HCBaseResponse<ProductCouponsResponseModel>>() {
                    }.getType());
                    if (baseResponse.isSuccess() && baseResponse.getResult() != null) {
                        // A null or empty coupon list hides the row and leaves coupons as it
                        // was.
                        List<MyCouponsResponseModel> couponsList = baseResponse.getResult().getCouponsList();
                        if (couponsList != null && !couponsList.isEmpty()) {
                            coupons = couponsList;
                            // A trailing entry built with the true flag stands for "no coupon", so
                            // the dialog always offers a way to opt out.
                            coupons.add(new MyCouponsResponseModel(true));
                            // couponIndex is still 0 here, so the first returned coupon is shown
                            // as selected.
                            updateCouponView();
                        } else {
                            binding.couponsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.couponsLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.couponsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void updateCouponView() {
        binding.couponsLayout.setVisibility(View.VISIBLE);
        MyCouponsResponseModel selectCoupons = coupons.get(couponIndex);
        // The entry whose isDefaultData is true restores the full product price with no discount
        // text.
        if (selectCoupons.isDefaultData()) {
            binding.couponsName.setText(getString(R.string.not_use_coupons));
            binding.couponsPrice.setText("");
            binding.totalPoints.setText(String.valueOf(product.getIntegral()));
        } else {
            binding.totalPoints.setText("0");
            binding.couponsName.setText(selectCoupons.getName());
            binding.couponsPrice.setText("-" + product.getIntegral() + getString(R.string.points));
        }
    }

    public final void showCouponsDialog() {
        // The dialog gets the list, current index and product price, and reports a new choice
        // through setCouponIndex, which redraws the row.
        ProductCouponsDialog dialog = ProductCouponsDialog.newInstance(coupons, couponIndex, product.getIntegral());
        dialog.setListener(this::setCouponIndex);
        dialog.show(getSupportFragmentManager(), "CouponsDialog");
    }

    public final void submitOrder() {

        AnalyticsUtils.trackEvent(this, "event_submit_order");

        // An order cannot be submitted without an address; the toast asks the user to add one.
        if (selectedAddress == null) {
            ToastHelper.showToastIfTopActivity(this, "请添加收货地址");
        } else {
            ExchangeCommodityRequestModel requestModel = new ExchangeCommodityRequestModel(product.getId(), product.getSkuId());
            requestModel.setAddress(selectedAddress.getTotalAddress());
            requestModel.setReceiver(selectedAddress.getReceiver());
            requestModel.setTelphone(selectedAddress.getTelphone());

            // A coupon ID is sent whenever the list is non-empty, including the trailing "no
            // coupon" entry's own ID when that entry is chosen.
            if (couponIndex != -1 && !coupons.isEmpty()) {
                requestModel.setCouponsId(coupons.get(couponIndex).getId());
            }


            // The progress dialog is dismissed in both the success and error callbacks.
            showProgress("商品兑换中");

            NaviUtils.logError("======" + MyApplication.gson.toJson(requestModel));
            HttpClientUtils.putJson("https://service.example/mobile/wxOrderController/createWxGoodsOrder", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(OrderConfirmActivity.this, getString(R.string.net_error_toast));
                }

                @Override
                public void onSuccess(String result) {
                    dismissProgress();
                    try {
                        HCBaseResponse<ProductExchangeSuccessResponseModel> baseResponse = MyApplication.gson.fromJson(result, new TypeToken<HCBaseResponse<ProductExchangeSuccessResponseModel>>() {
                        }.getType());
                        if (baseResponse.isSuccess()) {
                            // Two RxBus events are posted under the tags FINISH_GOODS_DETAIL and
                            // GET_USER_INFO_HC for whichever subscribers listen on them.
                            RxBus.getDefault().post("123", "FINISH_GOODS_DETAIL");
                            RxBus.getDefault().post(5, "GET_USER_INFO_HC");


                            // Opens the new order's detail screen marked as a successful exchange,
                            // then closes this one so Back does not return to a submitted order.
                            Intent intent = new Intent(OrderConfirmActivity.this, OrderDetailActivity.class);
                            intent.putExtra("OrderDetailID", String.valueOf(baseResponse.getResult().getOrderId()));
                            intent.putExtra("isExchangeSuccess", true);
                            startActivity(intent);
                            finish();
                        } else {
                            // On a non-success response the server's own message is shown and the
                            // screen stays open for another attempt.
                            ToastHelper.showToastIfTopActivity(OrderConfirmActivity.this, baseResponse.getMessage());
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                    }
                }
            });
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
