/*
 * Shows one toll site, identified by the TollModelId intent extra, and lets the user book a
 * charging reminder for it. initData starts two independent GET requests. The detail request feeds
 * bindTollDetail, which fills the header, tags, road text, distance and charging counts and keeps
 * the model in tollDetail for the navigation row. The price request fills priceAdapter. The user
 * picks an hour:minute time and enters a phone number, validateInput checks both, and
 * submitReminder sends them with the site id by PUT, closing the screen on a 200 code. Scrolling
 * past a fixed threshold turns the transparent title bar white and shows the title.
 */
package com.ht.cicoapp.ui.toll;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityTollChargeReminderBinding;
import com.ht.cicoapp.net.request.TollChargeReminderRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.TollChargeReminderResponseModel;
import com.ht.cicoapp.net.response.TollDetailResponseModel;

import java.util.List;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.KeyboardUtils2;
import app.util.NaviUtils;
import app.util.StatusBarUtils;
import app.util.StatusViewBinder;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

public class TollChargeReminderActivity extends MyBaseActivity {
    public ActivityTollChargeReminderBinding binding;

    /**
     * This is created in initPriceList, which initData calls after loadChargePrices has already
     * been started. The price success callback writes its rows into this adapter.
     */
    public BaseQuickAdapter<TollChargeReminderResponseModel, BaseViewHolder> priceAdapter;
    /**
     * This stays null until a successful detail response reaches bindTollDetail. The navigation
     * row's click handler reads its name and coordinates.
     */
    public TollDetailResponseModel tollDetail;
    /**
     * The site id from the TollModelId extra, used in both GET URLs and in the reminder request.
     */
    public String tollModelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated before super.onCreate, so binding is non-null for the base class;
        // the status bar is styled afterwards.
        binding = ActivityTollChargeReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBar(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The TollName extra, falling back to the toll_gate string, is only a provisional title;
        // bindTollDetail replaces it with the name returned by the server.
        binding.titleBar.titleText.setText(StringUtils.orDefault(getIntent().getStringExtra("TollName"), getString(R.string.toll_gate)));
        binding.titleBar.backButton.setOnClickListener(this::goBack);
        tollModelId = getIntent().getStringExtra("TollModelId");
        // The detail and price requests are started back to back and complete independently of
        // each other.
        loadTollDetail(tollModelId);
        loadChargePrices(tollModelId);
        binding.reminderTimeText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showTimePicker();
            }
        });
        // A logged-in user's stored telephone number is prefilled; otherwise the field keeps its
        // initial content.
        if (CarBenefitHelper.isLoggedIn()) {
            binding.phoneInput.setText(StringUtils.toDisplayText(AppPreferences.getInstance().getHcTelephone()));
        }
        binding.reminderButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // validateInput(true) shows a toast for the first failing check, and only a fully
                // valid form reaches submitReminder.
                if (validateInput(true)) {
                    submitReminder();
                }
            }
        });
        binding.toNaviLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // tollDetail is set only in bindTollDetail, which is also the only place in this
                // class that makes the navigation row visible.
                AppNavigator.startNaviToPoint(TollChargeReminderActivity.this, tollDetail.getName(), new NaviLatLng(tollDetail.getLatitudeNum(), tollDetail.getLongitudeNum()));
            }
        });
        initPriceList();
        // The max height keeps the 375:227 ratio to ScreenUtils.getScreenWidth(). For example, 750
        // gives 750 / 375 * 227 = 454.
        binding.tollImage.setMaxHeight((int) (ScreenUtils.getScreenWidth() / 375f * 227f));
        // The bar starts transparent with its title hidden, matching a scroll offset of zero;
        // onScrollChanged keeps it updated after that.
        updateTitleBarAlpha(true);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private void goBack(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    public final void showTimePicker() {
        TimePicker picker = new TimePicker(this);
        TimeWheelLayout wheel = picker.getWheelLayout();
        wheel.setTimeMode(0);
        // The picker opens on the time already chosen, or on the current time when the field is
        // empty. A value such as 08:30 splits into hour 8 and minute 30, giving a target of
        // 8:30:00. In this class the field is written only by onTimePicked, which uses the same
        // hour-colon-minute form.
        String currentTime = binding.reminderTimeText.getText().toString();
        if (currentTime.isEmpty()) {
            wheel.setDefaultValue(TimeEntity.now());
        } else {
            String[] parts = currentTime.split(":");
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            wheel.setDefaultValue(TimeEntity.target(hour, minute, 0));
        }
        wheel.setResetWhenLinkage(false);
        // The picked time goes through onTimePicked, which drops the seconds.
        picker.setOnTimePickedListener((hour, minute, second) -> {
            onTimePicked(hour, minute, second);
        });
        picker.show();
    }

    private void onTimePicked(int hour, int minute, int second) {
        binding.reminderTimeText.setText(StringUtils.padTwoDigits(hour) + ":" + StringUtils.padTwoDigits(minute));
    }

    public final void loadTollDetail(String tollModelId) {
        // The progress dialog opened here is closed by this request's onError or onSuccess, or by
        // the price request's onSuccess, whichever runs first.
        showProgress(getString(R.string.loading_data));
        String url = "https://service.example:8083/api/app-user/app/toll/detail/" + tollModelId;
        NaviUtils.logError("==toll==request=" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
                dismissProgress();
            }

            @Override
            public void onSuccess(String response) {
                NaviUtils.logError("==toll===" + response);
                dismissProgressOnUiThread();
                try {
                    BaseResponse<TollDetailResponseModel> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<TollDetailResponseModel>>() {
                    }.getType());
                    TollDetailResponseModel responseData = baseResponse.getData();
                    // A non-200 code or missing data shows the server message, falling back to the
                    // generic network error text. A body that fails to parse lands in the catch
                    // and shows the generic text.
                    if (baseResponse.getCode() != 200 || responseData == null) {
                        ToastUtils.showShort(StringUtils.orDefault(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    } else {
                        // updateLatlng runs before the coordinates are read. The distance from the
                        // stored current position to the site is then set on the model for
                        // bindTollDetail to display.
                        responseData.updateLatlng();
                        responseData.setDistance(DistanceUtils.calcDistance(AppPreferences.getInstance().getCurrentLatLng(), new LatLng(responseData.getLatitudeNum(), responseData.getLongitudeNum())));
                        bindTollDetail(responseData);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }
        });
    }

    public final void loadChargePrices(String tollModelId) {
        String url = "https://service.example:8083/api/app-user/app/toll/charging/price?facilityId=" + tollModelId;
        NaviUtils.logError("==toll==request=" + url);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                NaviUtils.logError("==toll===" + response);
                dismissProgressOnUiThread();
                try {
                    BaseResponse<List<TollChargeReminderResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<TollChargeReminderResponseModel>>>() {
                    }.getType());
                    // The price section is shown only for a 200 code with a non-empty list. An
                    // error code, empty or null data, a parse failure or a network error all hide
                    // it. setNewData replaces any rows already in the list.
                    if (baseResponse.getCode() == 200 && baseResponse.getData() != null && !baseResponse.getData().isEmpty()) {
                        priceAdapter.setNewData(baseResponse.getData());
                        binding.tollPriceLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.tollPriceLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.tollPriceLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                binding.tollPriceLayout.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void bindTollDetail(TollDetailResponseModel response) {
        // The model is stored first so that the navigation click and the status view at the end of
        // this method can read it.
        this.tollDetail = response;
        binding.titleBar.titleText.setText(StringUtils.orDefault(response.getName(), getString(R.string.toll_gate)));
        loadTollImage(response.getUrl());
        binding.tollTitleText.setText(response.getName());
        // Only the first two status tags are shown. With a single tag the second label stays
        // hidden.
        if (response.getStatusTag().isEmpty()) {
            binding.tollStatus1Text.setVisibility(View.GONE);
            binding.tollStatus2Text.setVisibility(View.GONE);
        } else {
            binding.tollStatus1Text.setVisibility(View.VISIBLE);
            // Each tag's label text is looked up in StringUtils.statusLabels by the tag itself,
            // and the tag and its label are passed together to bindTagLabel.
            StatusViewBinder.bindTagLabel(this, binding.tollStatus1Text, response.getStatusTag().get(0), StringUtils.statusLabels.get(response.getStatusTag().get(0)));
            if (response.getStatusTag().size() >= 2) {
                binding.tollStatus2Text.setVisibility(View.VISIBLE);
                StatusViewBinder.bindTagLabel(this, binding.tollStatus2Text, response.getStatusTag().get(1), StringUtils.statusLabels.get(response.getStatusTag().get(1)));
            } else {
                binding.tollStatus2Text.setVisibility(View.GONE);
            }
        }
        // When the milestone is blank, the road name is shown alone. Otherwise the road name is
        // followed directly by the toDisplayText milestone, with nothing inserted between them.
        if (StringUtils.isBlank(response.getMilestoneStr())) {
            binding.tollNaviInfoNameText.setText(response.getRoadName());
        } else {
            binding.tollNaviInfoNameText.setText(response.getRoadName() + StringUtils.toDisplayText(response.getMilestoneStr()));
        }
        binding.toNaviLayout.setVisibility(View.VISIBLE);
        // Only a positive distance is shown. It is truncated to an int before formatting, so
        // 1234.9 is passed as 1234, and a distance of zero hides the line.
        if (response.getDistance() > 0) {
            binding.calculateInfoText.setVisibility(View.VISIBLE);
            binding.calculateInfoText.setText("距您" + DistanceUtils.formatDistance((int) response.getDistance()));
        } else {
            binding.calculateInfoText.setVisibility(View.GONE);
        }
        // The free and total charging counts from the stored detail feed the service status view.
        binding.serviceStatusView.setSimpleData(tollDetail.getTotalFreeChargingNum(), tollDetail.getTotalChargingNum());
    }

    public final void initPriceList() {
        binding.priceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each price row binds four text columns from one model: time, total price, power tariff
        // and service fee.
        priceAdapter = new BaseQuickAdapter<TollChargeReminderResponseModel, BaseViewHolder>(R.layout.adapter_toll_charge_reminder_price) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, TollChargeReminderResponseModel model) {
                baseViewHolder.setText(R.id.tv_time, model.getTime());
                baseViewHolder.setText(R.id.tv_price1, model.getTotalPrice());
                baseViewHolder.setText(R.id.tv_price2, model.getPowerTariff());
                baseViewHolder.setText(R.id.tv_price3, model.getServiceFee());
            }
        };
        binding.priceList.setAdapter(priceAdapter);
    }

    /**
     * The checks run in order: reminder time, phone present, then phone accepted by isValidPhone.
     * The first failure returns false. With showToast false the checks run silently with no focus
     * change, but every call in this class passes true.
     */
    public final boolean validateInput(boolean showToast) {
        // Text made only of whitespace counts as no time chosen.
        if (binding.reminderTimeText.getText().toString().trim().isEmpty()) {
            if (showToast) {
                ToastHelper.showToast(getString(R.string.please_choose_reminder_time));
            }
            return false;
        }
        String phone = StringUtils.getInputText(binding.phoneInput);
        if (phone.isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请输入手机号码");
                binding.phoneInput.requestFocus();
            }
            return false;
        }
        if (!StringUtils.isValidPhone(phone)) {
            if (showToast) {
                ToastHelper.showToast("请输入11位手机号码");
                binding.phoneInput.requestFocus();
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check. The event is still passed to super, so the
        // touched view receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 触摸时自动隐藏键盘
            KeyboardUtils2.hideKeyboardOnTouch(ev, getCurrentFocus(), this);
        }

        return super.dispatchTouchEvent(ev);
    }

    public final void submitReminder() {
        // The request carries the displayed time text, the site id and the phone text read through
        // the same getInputText that validateInput checked.
        TollChargeReminderRequestModel requestModel = new TollChargeReminderRequestModel(binding.reminderTimeText.getText().toString(), tollModelId, StringUtils.getInputText(binding.phoneInput));
        showProgress(getString(R.string.loading_data));
        NaviUtils.logError("==toll request:" + MyApplication.gson.toJson(requestModel));
        // A 200 code shows a success toast and closes the screen. Any other code shows the server
        // message or the generic error, and the screen stays open for another try. The network
        // error path and both response paths close the progress dialog first.
        HttpClientUtils.putJson("https://service.example:8083/api/app-user/app/toll/charging/reminder", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToast(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                NaviUtils.logError("==toll request:" + response);
                dismissProgressOnUiThread();
                try {
                    BaseResponse baseResponse = MyApplication.gson.fromJson(response, BaseResponse.class);
                    if (baseResponse.getCode() == 200) {
                        ToastUtils.showShort("提醒设置成功");
                        finish();
                    } else {
                        ToastHelper.showToast(StringUtils.orDefault(baseResponse.getMessage(), getString(R.string.net_error_toast)));
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(getString(R.string.net_error_toast));
                }
            }
        });
    }

    public final void loadTollImage(String url) {
        // The same icon serves as both placeholder and error image, so it stays in place while the
        // image loads and when it cannot be loaded.
        Glide.with(this).load(url).placeholder(R.mipmap.icon_toll_image).error(R.mipmap.icon_toll_image).into(binding.tollImage);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Each change is logged with the new and old vertical offsets, but only scrollY decides
        // the bar. For example, if the converted threshold were 600 px, a scrollY of 599 keeps the
        // bar transparent and 600 turns it white.
        NaviUtils.logErrorWithTag("ScrollChange", "Scrolled to: (" + scrollY + ", " + oldScrollY + ")");
        // The threshold is 200 passed through SizeUtils.dp2px. Above it the bar turns white and
        // shows the title.
        updateTitleBarAlpha(scrollY < SizeUtils.dp2px(200f));
    }

    /**
     * true gives a transparent background with the title hidden; false gives a white background
     * with the title shown. The boxed Boolean must not be null, because the ternary unboxes it.
     */
    public final void updateTitleBarAlpha(Boolean isTop) {
        binding.titleBar.background.setBackgroundColor(getColor(isTop ? R.color.transparent : R.color.white));
        binding.titleBar.titleText.setVisibility(isTop ? View.GONE : View.VISIBLE);
    }
}
