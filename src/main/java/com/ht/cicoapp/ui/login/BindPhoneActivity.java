/*
 * Binds a phone number to a WeChat login. The screen takes a WechatBindPhoneRequestModel from the
 * launching Intent's bundle, lets the user request an SMS code, and sends phone and code with that
 * model to the server. Text watchers on both fields restyle the bind button. The code button leads
 * to requestSmsCode, which starts a 60-second countdown before its request, and the bind button
 * checks the input again and calls bindWechat. On success the returned token is saved and the
 * login result goes back to the caller, while the timer field is shared between the countdown
 * ticks and onDestroy, which cancels it.
 */
package com.ht.cicoapp.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityBindphoneBinding;
import com.ht.cicoapp.net.request.WechatBindPhoneRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.UserLoginResponseModel;

import java.util.Timer;
import java.util.TimerTask;

import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

public class BindPhoneActivity extends MyBaseActivity {
    /**
     * Seconds left before the code button is re-enabled; it is decremented on the timer thread and
     * read on the UI thread.
     */
    public int countdown;
    /**
     * Null when no countdown is running; set back to null when the countdown reaches 0 and in
     * onDestroy.
     */
    public Timer timer;
    public ActivityBindphoneBinding binding;
    /**
     * Assigned only when the Intent carries the "wechatTokenBundle" bundle; bindWechat fills in
     * its code and phone before sending it.
     */
    public com.ht.cicoapp.net.request.WechatBindPhoneRequestModel requestModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //基于viewBinding的AndroidView初始化
        binding = ActivityBindphoneBinding.inflate(getLayoutInflater());
        // initView and initData dereference binding, so it is set ahead of super.onCreate.
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("wechatTokenBundle");
        if (bundle != null) {
            // bundle.get returns Object, so the cast relies on the extra stored under this key
            // being a WechatBindPhoneRequestModel.
            requestModel = (WechatBindPhoneRequestModel) bundle.get("wechatTokenBundleModel");
        }
        binding.tvBind.setOnClickListener(this::onBindClick);
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        // Both watchers call updateButtonState after every edit, so the button's look follows both
        // fields.
        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });
        binding.etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        });
    }

    @Override
    public void initData() {
        binding.viewBindphoneTitle.tvTitle.setText(getString(R.string.bind_phone));
        binding.viewBindphoneTitle.titleLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.viewBindphoneTitle.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSendCodeClick(View v) {
        // An invalid phone shows a toast and starts neither the countdown nor a request.
        boolean phoneValid = StringUtils.isPhoneNumber(getTrimmedText(binding.etLoginPhone));
        if (phoneValid) {
            //启动倒计时
            requestSmsCode();
        }
        else
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_phone));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateButtonState() {
        boolean phoneValid = StringUtils.isPhoneNumber(getTrimmedText(binding.etLoginPhone));
        if (phoneValid) {
            if (getTrimmedText(binding.etLoginCode).length() == 6) {
                binding.tvBind.setBackground(getDrawable(R.drawable.btn_login_rounded_rect));
            } else {
                binding.tvBind.setBackground(getDrawable(R.drawable.btn_login_disable_rounded_rect));
            }

        } else {
            binding.tvBind.setBackground(getDrawable(R.drawable.btn_login_disable_rounded_rect));
        }
    }

    public final void requestSmsCode() {
        // The countdown starts before the request, so the code button stays locked for the full
        // minute even if the request fails.
        startCountdown();
        NaviUtils.updateToken();
        // The trimmed phone number is passed as the telephone query parameter.
        String url = "https://crm.example/mobile/openApi/app/sms/code?telephone=" + getTrimmedText(binding.etLoginPhone);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    HCBaseResponse<String> responseModel = MyApplication.gson.<HCBaseResponse<String>>fromJson(response, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());
                    // Only a successful reply gives feedback. A failed reply is silent, and network
                    // errors are only logged.
                    if (responseModel.isSuccess()) {
                        ToastHelper.showToastIfTopActivity(BindPhoneActivity.this, "验证码发送成功");
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed, or that parses to null, ends here with the
                    // network-error toast.
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(BindPhoneActivity.this, getString(R.string.net_error_toast));
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setTextColor(getColor(R.color.text_99));
        // The first tick runs at once (delay 0) and brings 60 to 59, and each later tick comes
        // 1000 ms apart. The 60th tick, about 59 s after the start, reaches 0 and restores the
        // button.
        countdown = 60;
        binding.tvGetCode.setText(countdown + "s后重新获取");
        // A Timer runs its tasks on its own background thread, so each tick moves the view updates
        // onto the UI thread.
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countdown > 0) {
                            binding.tvGetCode.setText(countdown + "s后重新获取");
                        } else {
                            binding.tvGetCode.setText(getText(R.string.get_sms_code));
                            binding.tvGetCode.setEnabled(true);
                            binding.tvGetCode.setTextColor(getColor(R.color.text_selected_blue));
                            // A cancelled Timer cannot take new tasks, so the field is cleared to
                            // let the next startCountdown create a fresh one.
                            if(timer != null){
                                timer.cancel();
                            }
                            timer = null;
                        }
                    }
                });
            }
        }, 0, 1000);
    }
    
    @Override
    public void onDestroy() {
        // Cancelling here stops ticks from updating the views of a finished activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void onBindClick(View v) {
        // Invalid phone shows the phone toast. A valid phone with a code that is not 6 characters
        // shows the code toast. Only when both checks pass is the event tracked and bindWechat
        // called.
        boolean phoneValid = StringUtils.isPhoneNumber(getTrimmedText(binding.etLoginPhone));
        if (phoneValid) {
            if (getTrimmedText(binding.etLoginCode).length() == 6) {
                AnalyticsUtils.trackEvent(this, "event_phone_number");
                bindWechat();
            } else {
                ToastHelper.showToastIfTopActivity(BindPhoneActivity.this, getString(R.string.please_input_right_sms_code));
            }
        }
        else
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_phone));
    }

    public final void bindWechat() {
        // Both callbacks dismiss this progress before anything else.
        showProgress("绑定中...");
        requestModel.setSmsCode(getTrimmedText(binding.etLoginCode));
        requestModel.setTelephone(getTrimmedText(binding.etLoginPhone));
        // The model, now holding the trimmed code and phone, is serialized with the app's shared
        // Gson and sent as the JSON body.
        String json = MyApplication.gson.toJson(requestModel);
        NaviUtils.updateToken();
        HttpClientUtils.putJson("https://crm.example/mobile/openApi/app/user/bindingWx", json, new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(BindPhoneActivity.this, "绑定失败，请重新尝试");
            }

            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    HCBaseResponse<UserLoginResponseModel> responseModel = MyApplication.gson.<HCBaseResponse<UserLoginResponseModel>>fromJson(response, new TypeToken<HCBaseResponse<UserLoginResponseModel>>() {
                    }.getType());
                    if (responseModel.isSuccess()) {
                        ToastHelper.showToastIfTopActivity(BindPhoneActivity.this, "绑定成功");
                        UserLoginResponseModel model = responseModel.getResult();
                        // The token is stored before the result is set, so the caller can read it
                        // once this screen closes.
                        AppPreferences.getInstance().setUserToken(model.getToken());
                        Intent i = new Intent();
                        // Result code 6002 tells the caller the binding succeeded. The Intent
                        // carries the login answer (UserLoginResponseModel JSON) under "userLogin".
                        i.putExtra("userLogin", MyApplication.gson.toJson(model));
                        BindPhoneActivity.this.setResult(6002, i);
                        finish();

                    } else {
                        // A failed reply shows the server's message and keeps the screen open for
                        // another try.
                        ToastHelper.showToastIfTopActivity(BindPhoneActivity.this, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; the progress was already dismissed above.
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    /**
     * Trimming makes leading and trailing spaces not count, so " 123456 " passes the 6-character
     * code check.
     */
    public final String getTrimmedText(EditText et) {
        return et.getText().toString().trim();
    }
}
