/*
 * Shows one points-exchange product and lets the user start its exchange. The page opens in an
 * off-shelf layout. initView wires the banner and buttons, then requests the user's points and the
 * product detail for the "ProductDetailId" extra. A successful detail load fills in the name,
 * images, stock and HTML description, swaps in the product layout and calls updateExchangeButton.
 * That method's selected state gates onExchangeClick, which opens OrderConfirmActivity with the
 * product as JSON. The page closes from its back views, from the points-center link, or on a
 * "FINISH_GOODS_DETAIL" RxBus event.
 */
package com.ht.cicoapp.ui.member;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.rxbus.RxBus;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.BannerImageAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityGoodsDetailBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.ProductDetailItemResponseModel;
import com.ht.cicoapp.net.response.TotalPointsResponseModel;
import com.ht.cicoapp.ui.pointActions.OrderConfirmActivity;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import okhttp3.Call;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

public class GoodsDetailActivity extends MyBaseActivity {
    public ActivityGoodsDetailBinding binding;

    /**
     * Starts at -1, takes the stored total in initView, then the server total when loadIntegral
     * succeeds; updateExchangeButton decides from activity status only, not from this value.
     */
    public int userPoints = -1;

    /**
     * Null until requestProductDetail succeeds; onExchangeClick does nothing while it is null.
     */
    public ProductDetailItemResponseModel product = null;

    /**
     * The banner adapter receives the initial empty list. requestProductDetail replaces this field
     * with a new list and passes it to setDatas, and the page indicator reads the field's current
     * size.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The stored total is used until loadIntegral returns the server's value.
        userPoints = AppPreferences.getInstance().getUserTotalPoints();

        subscribeFinishEventBus();

        initBanner();

        subscribeFinishEvent();

        // The requests start last, after the banner and click listeners exist, because their
        // callbacks write into those views.
        loadData2();
    }

    @Override
    public void initData() {
        // The page starts in the off-shelf state. A successful product load swaps the layouts and
        // replaces this title.
        binding.viewTitle.tvTitle.setText("商品已下架");

        binding.viewTitle.ivBack.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void subscribeFinishEventBus() {
        // Any RxBus post of a String under the tag "FINISH_GOODS_DETAIL" closes this page,
        // whatever the payload.
        RxBus.getDefault().subscribe(this, "FINISH_GOODS_DETAIL", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                finish();
            }
        });
    }

    private void subscribeFinishEvent() {
        binding.viewToNavi.setOnClickListener(this::onBackClick);

        binding.tvExchangePointsTitle.setOnClickListener(this::onPointsCenterClick);

        binding.tvExchange.setOnClickListener(this::onExchangeClick);

        // The address row is hidden here, and onExchangeClick passes AddressId as an empty string.
        binding.viewAddress.setVisibility(View.GONE);
    }

    private void onPointsCenterClick(View view) {
        // The page finishes whether or not the points center actually opens.
        AppNavigator.startActivityIfLoggedIn(this, PointsCenterActivity.class);
        finish();
    }

    private void onExchangeClick(View view) {
        // The selected state doubles as the enabled flag: updateExchangeButton selects the button
        // only when no blocking activity status applies.
        if (binding.tvExchange.isSelected()) {
            if (product != null) {
                AnalyticsUtils.trackEvent(this, "event_exchange_goods");

                Intent intent = new Intent(GoodsDetailActivity.this, OrderConfirmActivity.class);
                intent.putExtra("ProductDetailItemResponseModel", MyApplication.gson.toJson(product));
                intent.putExtra("AddressId", "");
                // The flag is true only when the extract method is exactly "2"; a null method
                // gives false.
                intent.putExtra("isVirtualProduct", "2".equals(product.getExtractMethod()));
                AppNavigator.startIntentIfPermitted(GoodsDetailActivity.this, intent);
            }
        }
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void loadData2() {
        String id = this.getIntent().getStringExtra("ProductDetailId");

        // Both requests are issued together, and both success callbacks call updateExchangeButton,
        // so the one that finishes last sets the final button state.
        loadIntegral();
        requestProductDetail(id);
    }

    private void loadIntegral() {
        String url = "https://crm.example/mobile/integralController/getIntegralWeek";
        // Sends an empty JSON body; both callbacks dismiss the progress, and either failure path
        // shows the network error toast.
        HttpClientUtils.putJson(url, "", new TokenStringCallback() {
            @Override
            public void onError(Call request, Exception exception) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(GoodsDetailActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String content) {
                dismissProgress();
                try {
                    HCBaseResponse<TotalPointsResponseModel> baseResponse = MyApplication.gson.fromJson(content, new TypeToken<HCBaseResponse<TotalPointsResponseModel>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        // A missing result throws here and lands in the catch, which shows the
                        // network error toast.
                        userPoints = baseResponse.getResult().getIntegral();

                        updateExchangeButton();
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(GoodsDetailActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    private void requestProductDetail(String id) {
        final String url = "https://crm.example/mobile/wxGoodsController/loadWxGoodsOne";

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        HttpClientUtils.putMultipart(url, params, new TokenStringCallback() {
            @Override
            public void onError(Call request, Exception exception) {
                NaviUtils.logError("unCatchException");
                ToastHelper.showToastIfTopActivity(GoodsDetailActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            public void onSuccess(String content) {
                try {
                    HCBaseResponse<ProductDetailItemResponseModel> baseResponse = MyApplication.gson.fromJson(content, new TypeToken<HCBaseResponse<ProductDetailItemResponseModel>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        // Success swaps the off-shelf layout for the product layout and replaces
                        // the initial title.
                        product = baseResponse.getResult();
                        binding.clNotActiveGoods.setVisibility(View.GONE);
                        binding.clActiveGoods.setVisibility(View.VISIBLE);
                        binding.viewTitle.tvTitle.setText("商品详情");

                        binding.tvGoodsName.setText(product.getName());

                        // When the detail is non-empty, the wrapped load further down replaces
                        // this raw one; when it is empty, the web view is hidden anyway.
                        binding.webviewDetail.loadDataWithBaseURL(null, product.getDetail(), "text/html", "utf-8", null);

                        binding.tvHaveExchangeTitle.setText("已兑" + product.getTotalSales() + "份");

                        binding.tvExchangePoints.setText(String.valueOf(product.getIntegral()));

                        if (product.getImageList() != null && !product.getImageList().isEmpty()) {

                            binding.tvBannerPage.setVisibility(View.VISIBLE);

                            // Each image path goes through StringUtils.toImageUrl; the indicator
                            // starts at page one, for example "1/3" for three images.
                            imageUrls = product.getImageList().stream().map(StringUtils::toImageUrl).collect(Collectors.toList());
                            binding.goodsDetailBanner.setDatas(imageUrls).start();

                            binding.tvBannerPage.setText(String.format("1/%d", imageUrls.size()));
                        } else {
                            binding.tvBannerPage.setVisibility(View.GONE);
                        }

                        // A stock of 10 or less shows a count, so a stock of 7 reads "剩7件"; 11 or
                        // more hides the label.
                        if (product.getTotalStock() <= 10) {
                            binding.tvTotalStock.setVisibility(View.VISIBLE);
                            binding.tvTotalStock.setText("剩" + product.getTotalStock() + "件");
                        } else {
                            binding.tvTotalStock.setVisibility(View.GONE);
                        }

                        if (StringUtils.isEmpty(product.getDetail())) {
                            binding.webviewDetail.setVisibility(View.GONE);

                            binding.clNoPic.setVisibility(View.VISIBLE);
                        } else {
                            binding.webviewDetail.setVisibility(View.VISIBLE);
                            binding.webviewDetail.loadDataWithBaseURL(null, StringUtils.wrapHtml(product.getDetail()), "text/html", "utf-8", null);

                            binding.clNoPic.setVisibility(View.GONE);
                        }

                        updateExchangeButton();
                    } else {
                        // A failed result keeps the off-shelf layout and shows the server message
                        // as a toast, or the generic network error if the message is empty.
                        ToastHelper.showToastIfTopActivity(GoodsDetailActivity.this, StringUtils.defaultIfEmpty(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(GoodsDetailActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    private void initBanner() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.goodsDetailBanner.getLayoutParams();
        // Fixes the banner height at 300 dp in code, whatever the layout file sets.
        layoutParams.height = com.blankj.utilcode.util.SizeUtils.dp2px(300.0F);
        binding.goodsDetailBanner.setLayoutParams(layoutParams);

        binding.goodsDetailBanner.setAdapter(new BannerImageAdapter(this, imageUrls, R.mipmap.icon_empty_pic_goods_detail, R.mipmap.icon_load_fail_rect));
        binding.goodsDetailBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates the indicator while scrolling, from the zero-based position; for
                // example, position 1 of three images shows "2/3".
                binding.tvBannerPage.setText(String.format("%d/%d", position + 1, imageUrls.size()));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Chooses the button state from the product's activity status. Statuses 4, 3 and 2 each
     * deselect the button with their own label, and 2 also shows clPointsNotEnough. Any other
     * status, or a null product, selects it.
     */
    private void updateExchangeButton() {
        if (product != null && product.getActivityStatus() == 4) {
            binding.tvExchange.setText("已达兑换上限");
            binding.tvExchange.setSelected(false);

            binding.clPointsNotEnough.setVisibility(View.GONE);
        } else if (product != null && product.getActivityStatus() == 3) {
            binding.tvExchange.setText("已抢光");
            binding.tvExchange.setSelected(false);

            binding.clPointsNotEnough.setVisibility(View.GONE);
        } else if (product != null && product.getActivityStatus() == 2) {
            binding.tvExchange.setText("积分不足");
            binding.tvExchange.setSelected(false);

            binding.clPointsNotEnough.setVisibility(View.VISIBLE);
        } else {
            binding.tvExchange.setSelected(true);
            binding.tvExchange.setText("立即兑换");

            binding.clPointsNotEnough.setVisibility(View.GONE);
        }
    }
}
