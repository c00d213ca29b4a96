/*
 * Shows a bound vehicle's details from intent extras and lets the user unbind it. initData fills
 * the views, picks an image by category and keeps the plate, colour, display plate and car id in
 * fields. The unbind tap opens a confirmation dialog whose listener calls callUnbindCar, and
 * unbindCar sends the plate and colour through HttpClientUtils.putMultipart. On success the stored
 * car count drops by one, and the display plate and car id go back to the caller with result code
 * 6001 before the page closes. Every failure path shows the same fail message.
 */
package com.ht.cicoapp.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityCarDetailBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

import java.util.HashMap;

import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

public class CarDetailActivity extends MyBaseActivity {

    public ActivityCarDetailBinding binding;
    /**
     * Read from the plateNo extra; shown on screen and sent as the licence field.
     */
    public String plateNo;
    public String licenseColor;
    /**
     * The car id and the vehicleplate extra are not part of the request; both are only handed back
     * to the caller after a successful unbind.
     */
    public String carId;
    public String vehiclePlate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityCarDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }

    /**
     * 返回
     */
    private void onBackClicked(View v) {
        this.finish();
    }

    /**
     * 删除车辆
     */
    private void onUnbindClicked(View v) {
        // The dialog itself sends nothing: only the confirm path of UnbindConfirmListener leads to
        // unbindCar, and cancel does nothing.
        AnalyticsUtils.trackEvent(this, "event_unbinding_car_1");
        String unbindMessage = getString(R.string.unbind_car_message);
        String confirmButton = getString(R.string.unbind_car_confirm);
        String cancelButton = getString(R.string.dialog_cancel);

        CommonConfirmDialog.createDialogWithBold(unbindMessage, confirmButton, cancelButton, true,
                                                 new UnbindConfirmListener(CarDetailActivity.this)).show(
                getSupportFragmentManager(), "CommonConfirmDialog");

    }

    /**
     * 绑定点击监听
     */
    public final void bindClickListeners() {
        // 返回点击
        binding.viewCarDetailTitle.btnBack.setOnClickListener(this::onBackClicked);
        // 删除车辆
        binding.tvUnbindCar.setOnClickListener(this::onUnbindClicked);

    }

    /**
     * 解除绑定
     */
    public final void unbindCar() {
        // Both values are taken from fields that initData fills, so this must run after initData.
        // A missing extra puts a null value into the map, which HashMap accepts.
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("color", licenseColor);
        postMap.put("licence", plateNo);
        HttpClientUtils.putMultipart("https://api.example/mobile/wxCar/contactBindingByOpenApi", postMap,
                                     new TokenStringCallback() {

                                         @Override
                                         public void onSuccess(String string1) {
                                             try {
                                                 // The body is parsed as a response wrapper with a
                                                 // String payload. A malformed body, or a null parse
                                                 // result, throws inside this try and ends in the
                                                 // catch below.
                                                 Object o = MyApplication.gson.fromJson(
                                                         string1, new TypeToken<HCBaseResponse<String>>() {
                                                         }.getType());
                                                 HCBaseResponse<String> hcBaseResponse =
                                                         (HCBaseResponse<String>) o;
                                                 // Only the wrapper's success flag counts. The stored
                                                 // car count is then read and written back one lower,
                                                 // so 3 becomes 2.
                                                 if (hcBaseResponse.isSuccess()) {

                                                     // 用户车辆数量减一
                                                     AppPreferences.getInstance().setUserCarCount(
                                                             AppPreferences.getInstance().getUserCarCount() - 1);
                                                     ToastHelper.showToastIfTopActivity(
                                                             CarDetailActivity.this,
                                                             getString(R.string.unbind_success));
                                                     Intent intent = new Intent();
                                                     // 把返回数据存入Intent
                                                     intent.putExtra("unBindCarNumber", vehiclePlate);
                                                     // The caller gets the vehicleplate extra under
                                                     // unBindCarNumber and the car id under carId, with
                                                     // result code 6001, and then the page finishes.
                                                     intent.putExtra("carId", carId);
                                                     // 设置返回数据
                                                     CarDetailActivity.this.setResult(6001, intent);
                                                     CarDetailActivity.this.finish();

                                                 } else {
                                                     ToastHelper.showToastIfTopActivity(
                                                             CarDetailActivity.this,
                                                             getString(R.string.unbind_fail));

                                                 }

                                             } catch (Exception e) {
                                                 // Any exception while parsing or handling the
                                                 // success body is logged under a fixed tag and shows
                                                 // the same message as a server rejection.
                                                 NaviUtils.logError("unCatchException");
                                                 ToastHelper.showToastIfTopActivity(
                                                         CarDetailActivity.this,
                                                         getString(R.string.unbind_fail));
                                             }

                                         }

                                         @Override public void onError(Call httpCall, Exception e) {
                                             // Failures reported through onError show the fail
                                             // message and leave the page open.
                                             ToastHelper.showToastIfTopActivity(
                                                     CarDetailActivity.this,
                                                     getString(R.string.unbind_fail));

                                         }

                                     });

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 设置标题
        binding.viewCarDetailTitle.tvTitle.setText(getString(R.string.card_detail));

        // 绑定点击监听
        bindClickListeners();

        // 车辆颜色
        binding.tvCarColor.setText(getIntent().getStringExtra("color"));
        // 燃料
        binding.tvCarFuel.setText(getIntent().getStringExtra("fuel"));
        // 车牌号码
        plateNo = getIntent().getStringExtra("plateNo");
        binding.tvPlate.setText(plateNo);
        // 车牌颜色
        licenseColor = getIntent().getStringExtra("licenseColor");
        vehiclePlate = getIntent().getStringExtra("vehicleplate");
        // A missing category defaults to 0, so it gets the passenger image like any value other
        // than 1 or 2.
        int category = getIntent().getIntExtra("category", 0);
        carId = getIntent().getStringExtra("carId");
        if (category == 1) {
            Glide.with(this).load(R.mipmap.icon_my_car_trunk_total).into(binding.ivCarDetail);

        } else if (category == 2) {
            Glide.with(this).load(R.mipmap.icon_my_car_container_total).into(binding.ivCarDetail);

        } else {
            Glide.with(this).load(R.mipmap.icon_my_car_passenger_total).into(binding.ivCarDetail);

        }

        binding.btnCarErrorHelp.setOnClickListener(new DebouncedClickListener() {

            @Override public void onDebouncedClick(View v) {
                AppNavigator.callServiceHotline(CarDetailActivity.this);

            }

        });

    }

    /**
     * The static getters and callUnbindCar expose the fields and unbindCar to code that holds only
     * the activity, such as UnbindConfirmListener.
     */
    public static String getVehiclePlate(CarDetailActivity activity) {
        return activity.vehiclePlate;
    }

    public static String getCarId(CarDetailActivity activity) {
        return activity.carId;
    }

    /**
     * 解除指定页面的车辆绑定
     */
    public static void callUnbindCar(CarDetailActivity activity) {
        // Runs unbindCar directly, with no check of its own.
        activity.unbindCar();
    }

}
