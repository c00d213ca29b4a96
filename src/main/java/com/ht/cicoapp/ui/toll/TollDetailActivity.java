/*
 * Shows one toll station fetched by the id passed in the intent. initData reads the TollModelId
 * and TollName extras, sets a provisional title and starts loadDetail. On a successful reply the
 * station gets a distance from the stored current position, and the title is replaced by the
 * server's name. The image is loaded and the model is passed to tollMainContent. The title bar
 * starts transparent with its title hidden, and it turns white with the title shown once the
 * scroll view passes 200dp.
 */
package com.ht.cicoapp.ui.toll;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityTollDetailBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.TollDetailResponseModel;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class TollDetailActivity extends MyBaseActivity {

    public ActivityTollDetailBinding binding;
    public String tollModelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding is created before super.onCreate, so it is already set if the base class's
        // onCreate calls back into initView or initData, which both read it.
        binding = ActivityTollDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_tollstation_detail");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClicked);
        // This title only holds until the reply arrives, because loadDetail sets the title again
        // from the server's name; both calls give orDefault the toll_gate string as the fallback.
        binding.titleBar.tvTitle.setText(StringUtils.orDefault(getIntent().getStringExtra("TollName"),
                getString(R.string.toll_gate)));
        tollModelId = getIntent().getStringExtra("TollModelId");
        loadDetail(tollModelId);
        // image height keeps the 375:227 design ratio of the screen width
        binding.tollImage.setMaxHeight((int) (ScreenUtils.getScreenWidth() / 375f * 227f));
        // Starts the header in its transparent state to match scrollY 0, before any scroll event
        // has arrived.
        setTransparentHeader(true);
        binding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldscrollX, oldscrollY) ->
                        onScrollChanged(v, scrollX, scrollY, oldscrollX, oldscrollY)
        );
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Shows progress, GETs the detail URL with the id appended and handles the reply in the
     * callback, which dismisses progress on both paths; a null id is concatenated as the text
     * "null".
     */
    public final void loadDetail(String tollModelId) {
        showProgress(getString(R.string.loading_data));
        String url = "https://toll-api.example:8083/api/cico-zhgs-app-user/app/toll/detail/" + tollModelId;
        NaviUtils.logError("==toll==request=" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
                dismissProgress();
            }

            @Override
            public void onSuccess(String message) {
                NaviUtils.logError("==toll===" + message);
                dismissProgressOnUiThread();
                try {
                    // A parse failure, or any exception thrown further down, including from the
                    // distance or binding calls, ends in the catch and shows the network error
                    // toast.
                    BaseResponse<TollDetailResponseModel> response = MyApplication.gson.fromJson(message,
                            new TypeToken<BaseResponse<TollDetailResponseModel>>() {
                            }.getType());
                    TollDetailResponseModel data = response.getData();
                    // Only a 200 code with a data object updates the screen; any other reply
                    // toasts the server message, with the network error text given as the
                    // fallback.
                    if (response.getCode() == 200 && data != null) {
                        // updateLatlng runs before getLatitudeNum and getLongitudeNum are read for
                        // the distance calculation.
                        data.updateLatlng();
                        data.setDistance(
                                DistanceUtils.calculateDistance(
                                        AppPreferences.getInstance().getCurrentLatLng(),
                                        new LatLng(data.getLatitudeNum(), data.getLongitudeNum())
                                )
                        );
                        binding.titleBar.tvTitle.setText(StringUtils.orDefault(data.getName(),
                                getString(R.string.toll_gate)));
                        loadImage(data.getUrl());
                        binding.tollMainContent.setData(data);
                    } else {
                        ToastUtils.showShort(StringUtils.orDefault(response.getMessage(),
                                getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Glide shows icon_toll_image while the image loads and again if the load fails.
     */
    public final void loadImage(String url) {
        com.bumptech.glide.Glide.with(this).load(url)
                .placeholder(R.mipmap.icon_toll_image)
                .error(R.mipmap.icon_toll_image)
                .into(binding.tollImage);
    }

    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldscrollX, int oldscrollY) {
        NaviUtils.logErrorWithTag("ScrollChange", "Scrolled to: (" + scrollY + ", " + oldscrollY + ")");
        // header stays transparent while the top 200dp are visible
        setTransparentHeader(scrollY < SizeUtils.dp2px(200f));
    }

    /**
     * true gives a transparent bar with the title gone, and false gives a white bar with the title
     * visible; the boxed Boolean is unboxed, so a null argument throws.
     */
    public final void setTransparentHeader(Boolean type) {
        binding.titleBar.layoutTitle.setBackgroundColor(getColor(type ? R.color.transparent : R.color.white));
        binding.titleBar.tvTitle.setVisibility(type ? View.GONE : View.VISIBLE);
    }
}
