/*
 * Shows one discount catering offer, fetched by the id passed in the launching intent, as an
 * auto-looping image banner plus name, introduction and service text. initData wires the title
 * bar, scan button and banner, then calls loadDetail, whose GET callback stores the parsed model
 * in detail and calls refreshContent to either fill the views or show the network-error overlay. A
 * scan started from the button returns through onActivityResult, which passes any decoded text to
 * ScanHelper.
 */
package com.ht.cicoapp.ui.actions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDiscountCateringDetailBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.DiscountCateringListResponseModel;
import com.ht.cicoapp.net.response.SaveUserFileResponseModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

import app.util.DebouncedClickListener;
import util.ScanHelper;
import util.StringUtils;

/**
 * 折扣餐饮详情
 */
public class DiscountCateringDetailActivity extends MyBaseActivity {
    /**
     * View binding for the layout; it is set in onCreate and every view access below goes through
     * it.
     */
    private ActivityDiscountCateringDetailBinding binding;

    /**
     * Read from the "DiscountCateringDetailId" intent extra in initData and appended to the detail
     * URL.
     */
    private String detailId;
    /**
     * The last detail successfully loaded; it stays null until a code-200 response arrives, so
     * refreshContent draws nothing before then.
     */
    private DiscountCateringListResponseModel detail;

    /**
     * Starts empty and is handed to the banner adapter only as its initial data; refreshContent
     * later supplies the real URLs through setDatas.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * With neterror true it shows the error overlay and leaves whatever content is already drawn;
     * with false it hides the overlay and redraws from detail, if detail is set.
     */
    private void refreshContent(boolean neterror) {
        binding.viewNetError.getRoot().setVisibility(neterror ? View.VISIBLE : View.GONE);
        if (!neterror && detail != null) {
            List<String> urls = new ArrayList<>();
            // Maps each image entry to its URL, so three entries give three banner pages.
            if (detail.getImageUrlList() != null && !detail.getImageUrlList().isEmpty())
                urls = detail.getImageUrlList().stream().map(SaveUserFileResponseModel::getUrl).collect(Collectors.toList());
            // 无图片时放一个空地址，显示默认图
            if (urls.isEmpty()) urls.add("");
            // An offer with no images reaches here as a one-element list, so the banner still has
            // one page and Glide falls back to the default banner icon.
            binding.bannerList.setDatas(urls);
            binding.bannerList.start();

            binding.tvDetailTitle.setText(StringUtils.orEmpty(detail.getName()));
            binding.tvDetailDesc.setText(StringUtils.orEmpty(detail.getIntroduction()));
            binding.tvDetailService.setText(StringUtils.orEmpty(detail.getServiceName()));
        }
    }

    @Override
    public void initView() {

    }

    /**
     * Parses the ZXing result for this request; a cancelled scan has null contents and is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null)
            ScanHelper.handleScanResult(this, result.getContents());
    }

    /**
     * The binding is inflated and set as content before super.onCreate, so any view access that
     * the base class's onCreate triggers finds binding non-null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityDiscountCateringDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    private void loadDetail() {
        // GET call; the result arrives in one of the two callbacks below.
        HttpClientUtils.get("https://service.example:8083/api/app-user/app/catering/detail/" + detailId, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
                refreshContent(true);
            }

            @Override
            public void onSuccess(String responseBody) {
                // A response that fails to parse is handled like a network failure: toast and
                // error overlay.
                try {
                    BaseResponse<DiscountCateringListResponseModel> detailResponse = MyApplication.gson.fromJson(responseBody, new TypeToken<BaseResponse<DiscountCateringListResponseModel>>() {
                    }.getType());

                    // Only code 200 counts as success; any other code shows the server's message
                    // and the error overlay, and detail keeps its previous value.
                    if (detailResponse.getCode() == 200) {
                        detail = detailResponse.getData();
                        refreshContent(false);
                    } else {
                        ToastUtils.showShort(detailResponse.getMessage());
                        refreshContent(true);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                    refreshContent(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText(getString(R.string.action_detail_title));
        binding.viewTitle.btnBack.setOnClickListener(this::onBackClicked);

        detailId = getIntent().getStringExtra("DiscountCateringDetailId");

        loadDetail();

        binding.btnScan.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                ScanHelper.startScan(DiscountCateringDetailActivity.this);
            }
        });

        binding.bannerList.setAdapter(new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Glide draws the placeholder while loading and the same default icon on failure,
                // such as the empty URL used when there are no images.
                com.bumptech.glide.Glide.with(holder.itemView)
                        .load(data)
                        .error(R.mipmap.icon_discount_banner_default)
                        .placeholder(R.mipmap.icon_discount_banner_default)
                        .into(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });

        // Loops every 3000 ms with circular indicators 11 dp wide, spaced 13 dp and lifted 13 dp
        // from the bottom; SizeUtils turns dp into pixels for the current screen density.
        binding.bannerList.setIndicator(new CircleIndicator(this))
                .isAutoLoop(true)
                .setLoopTime(3000)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(13)))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorSpace(SizeUtils.dp2px(13))
                .setIndicatorWidth(SizeUtils.dp2px(11), SizeUtils.dp2px(11))
                .setIndicatorSelectedColor(getColor(R.color.white))
                .setIndicatorNormalColor(getColor(R.color.color_D2));
    }

    private void onBackClicked(View v) {
        finish();
    }
}
