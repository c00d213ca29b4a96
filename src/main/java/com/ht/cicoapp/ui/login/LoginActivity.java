/*
 * Runs the login screen, where three ways of logging in all feed one request helper. The SMS code,
 * the carrier one-click auth page and WeChat each need the privacy checkbox, and each ends in
 * login(), which sends the JSON body by PUT and parses the answer. A normal answer goes to
 * onLoginSuccess, which saves the tokens, posts the login type on two RxBus tags, uploads a login
 * log and closes the screen with a result. A WeChat answer without a token detours through
 * BindPhoneActivity and comes back through onActivityResult. A Timer drives the resend countdown
 * and is stopped in onDestroy.
 */
package com.ht.cicoapp.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMyloginBinding;
import com.ht.cicoapp.net.request.PhoneLoginRequestModel;
import com.ht.cicoapp.net.request.SmsLoginRequestModel;
import com.ht.cicoapp.net.request.WechatBindPhoneRequestModel;
import com.ht.cicoapp.net.request.WechatLoginRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.UserLoginResponseModel;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Timer;
import java.util.TimerTask;

import app.login.CustomLoginView;
import app.login.LoginViewBase;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

/**
 * Login screen, opened by the login gate for a result. Phone number with SMS code is the main way;
 * the carrier one-click login and WeChat sit beside it. A successful login stores the tokens, asks
 * MainActivity to load the user info (login type 1 SMS, 2 one-click, 3 WeChat) and returns result code 2005.
 * A WeChat user with no phone yet binds one in BindPhoneActivity first (result 6002 carries the tokens).
 */
public class LoginActivity extends MyBaseActivity implements CustomLoginView.CustomViewCallback {
    /**
     * Assigned in onCreate before super.onCreate, so the views exist before the base class
     * continues.
     */
    public ActivityMyloginBinding binding;
    /**
     * Seconds left before another code may be requested. startCountdown sets it to 60, the Timer
     * thread lowers it once a second, and the UI thread reads it when it updates the label.
     */
    public int countdown;
    /**
     * Null when no countdown runs. startCountdown creates it when needed, and it is cancelled and
     * set to null when the count reaches 0 or the activity is destroyed.
     */
    public Timer timer;
    /**
     * State of the privacy checkbox. Every way of logging in needs it checked.
     */
    public boolean privacyChecked = false;
    /**
     * Rebuilt on each one-click tap, with a listener bound to this activity. onAuthSuccess,
     * onAuthFailed and onLoginRequested all use it to drive or close the auth page.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * The custom view on the one-click auth page. It is made once the environment check passes and
     * released in onDestroy.
     */
    public LoginViewBase loginView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMyloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Draws the checkbox for its starting state, unchecked.
        updateCheckState();
    }

    @Override
    public void initView() {
        binding.ivLoginClose.setOnClickListener(v -> finish());
        binding.ivCheck.setOnClickListener(this::onCheckClick);
        binding.tvServiceTerms.setOnClickListener(v -> AppNavigator.openWebPageIfValid(this,
                "http://portal.example:10001/zhgsh5prod/#/serviceTerms", getString(R.string.service_terms)));
        binding.tvPrivacy.setOnClickListener(v -> AppNavigator.openWebPageIfValid(this,
                "http://portal.example:10001/zhgsh5prod/#/privacyTerms", getString(R.string.privacy_policy)));
        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        binding.tvLogin.setOnClickListener(this::onLoginClick);
        binding.ivOneclick.setOnClickListener(this::onOneClickLoginClick);
        binding.ivWechat.setOnClickListener(this::onWechatClick);
        // One watcher serves both fields, so an edit to either one redraws the login button.
        TextWatcher watcher = new TextWatcher() {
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
        };
        binding.etLoginPhone.addTextChangedListener(watcher);
        binding.etLoginCode.addTextChangedListener(watcher);
        // WXEntryActivity hands over the code of a granted WeChat login.
        RxBus.getDefault().subscribe(this, "WECHAT_LOGIN_CODE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String code) {
                // Type 3 makes login() look for the answer of a WeChat user with no phone bound.
                login("https://crm.example/mobile/openApi/app/wx/login", MyApplication.gson.toJson(new WechatLoginRequestModel(code)), 3);
            }
        });
    }

    private void onCheckClick(View v) {
        // Flips the stored state. The icon only follows it once updateCheckState runs.
        privacyChecked = !privacyChecked;
        updateCheckState();
    }

    /**
     * Only redraws the icon. privacyChecked is changed by the callers, which are the tap on the
     * screen and the callback from the auth page.
     */
    public final void updateCheckState() {
        binding.ivCheck.setImageResource(privacyChecked ? R.mipmap.icon_privacy_checked : R.mipmap.icon_privacy_unchecked);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateButtonState() {
        // Ready means the phone passes isPhoneNumber and the code has exactly six characters after
        // trimming, such as 123456. Only the background changes and the button stays clickable, so
        // onLoginClick checks everything again.
        boolean ready = StringUtils.isPhoneNumber(getTrimmedText(binding.etLoginPhone))
                && getTrimmedText(binding.etLoginCode).length() == 6;
        binding.tvLogin.setBackground(getDrawable(ready ? R.drawable.btn_login_rounded_rect : R.drawable.btn_login_disable_rounded_rect));
    }

    private void onSendCodeClick(View v) {
        // An invalid phone number only shows a toast: no request is sent and no countdown starts.
        if (StringUtils.isPhoneNumber(getTrimmedText(binding.etLoginPhone))) {
            requestSmsCode();
        } else {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_phone));
        }
    }

    public final void requestSmsCode() {
        // The countdown starts before the request is sent, so the button stays locked for 60
        // seconds even if the request fails.
        startCountdown();
        // Not logged in yet: the app token goes in the user-token slot, as BindPhoneActivity does.
        NaviUtils.updateToken();
        // The trimmed phone number is sent as the telephone query parameter.
        String url = "https://crm.example/mobile/openApi/app/sms/code?telephone=" + getTrimmedText(binding.etLoginPhone);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A TypeToken is needed because the generic type HCBaseResponse<String> is
                    // lost at runtime.
                    HCBaseResponse<String> responseModel = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());
                    if (responseModel.isSuccess()) {
                        ToastHelper.showToastIfTopActivity(LoginActivity.this, "验证码发送成功");
                    } else {
                        // A rejected request shows the server's own message instead of a fixed
                        // text.
                        ToastHelper.showToastIfTopActivity(LoginActivity.this, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    // A malformed or empty body ends here, including the null model Gson returns
                    // for an empty string, and shows the generic network toast.
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(LoginActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToastIfTopActivity(LoginActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void startCountdown() {
        binding.tvGetCode.setEnabled(false);
        binding.tvGetCode.setTextColor(getColor(R.color.text_99));
        countdown = 60;
        binding.tvGetCode.setText(countdown + "s后重新获取");
        // A running Timer is reused; a new one is made only after the last countdown cleared it.
        if (timer == null) {
            timer = new Timer();
        }
        // Runs at once and then every 1000 ms. The first run lowers 60 to 59, so the label reads
        // 59s, 58s and so on, and the run that reaches 0, about 59 seconds in, restores the
        // button.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                // The label is a view, so each tick is posted from the Timer thread to the UI
                // thread.
                runOnUiThread(() -> {
                    if (countdown > 0) {
                        binding.tvGetCode.setText(countdown + "s后重新获取");
                    } else {
                        binding.tvGetCode.setText(getText(R.string.get_sms_code));
                        binding.tvGetCode.setEnabled(true);
                        binding.tvGetCode.setTextColor(getColor(R.color.text_selected_blue));
                        // Cancelling inside the task stops further ticks, and setting it to null
                        // lets the next startCountdown build a fresh timer.
                        if (timer != null) {
                            timer.cancel();
                        }
                        timer = null;
                    }
                });
            }
        }, 0, 1000);
    }

    private void onLoginClick(View v) {
        // The checks run in order: privacy, then phone, then the six-character code. Only the
        // first one that fails shows its toast.
        if (!privacyChecked) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.custom_toast));
        } else if (!StringUtils.isPhoneNumber(getTrimmedText(binding.etLoginPhone))) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_phone));
        } else if (getTrimmedText(binding.etLoginCode).length() != 6) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_input_right_sms_code));
        } else {
            // The constructor takes the code first and the phone number second.
            SmsLoginRequestModel requestModel = new SmsLoginRequestModel(getTrimmedText(binding.etLoginCode), getTrimmedText(binding.etLoginPhone));
            login("https://crm.example/mobile/openApi/app/sms/login", MyApplication.gson.toJson(requestModel), 1);
        }
    }

    /**
     * Sends a login body; the answer is HCBaseResponse&lt;UserLoginResponseModel&gt;.
     */
    public final void login(String url, String json, int loginType) {
        // All three login types go through here. The progress dialog is closed in both the success
        // and the error callback.
        showProgress("登录中...");
        NaviUtils.updateToken();
        HttpClientUtils.putJson(url, json, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    HCBaseResponse<UserLoginResponseModel> responseModel = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<UserLoginResponseModel>>() {
                    }.getType());
                    // The unbound case needs all four conditions: type 3, success, a non-null
                    // result and a null token. A WeChat answer that has a token takes the normal
                    // branch below.
                    if (loginType == 3 && responseModel.isSuccess() && responseModel.getResult() != null && responseModel.getResult().getToken() == null) {
                        // A WeChat user not bound to a phone: the answer holds its accessToken and openId instead.
                        WechatBindPhoneRequestModel wx = MyApplication.gson.<HCBaseResponse<WechatBindPhoneRequestModel>>fromJson(response, new TypeToken<HCBaseResponse<WechatBindPhoneRequestModel>>() {
                        }.getType()).getResult();
                        Bundle bundle = new Bundle();
                        // The model is nested: it sits under the key wechatTokenBundleModel inside
                        // a Bundle, and that Bundle is the extra wechatTokenBundle. A new model is
                        // built from just the two fields.
                        bundle.putSerializable("wechatTokenBundleModel", new WechatBindPhoneRequestModel(wx.getAccessToken(), wx.getOpenId()));
                        // Request code 6001 matches the check in onActivityResult.
                        startActivityForResult(new Intent(LoginActivity.this, BindPhoneActivity.class).putExtra("wechatTokenBundle", bundle), 6001);
                    } else if (responseModel.isSuccess() && responseModel.getResult() != null) {
                        onLoginSuccess(responseModel.getResult(), loginType);
                    } else {
                        ToastHelper.showToastIfTopActivity(LoginActivity.this, responseModel.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(LoginActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(LoginActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    public final void onLoginSuccess(UserLoginResponseModel model, int loginType) {
        // The tokens and the login flag are saved before the events are posted, so anything that
        // reads preferences on those events already sees the new login.
        AppPreferences.getInstance().setUserToken(model.getToken());
        AppPreferences.getInstance().setUserRefreshToken(model.getRefreshToken());
        AppPreferences.getInstance().setUserTokenExpiresIn(model.getExpiresIn());
        AppPreferences.getInstance().setUserLogin(true);
        // Two tags are posted with the same login type, so subscribers to either one learn how the
        // user logged in.
        RxBus.getDefault().post(loginType, "GET_USER_INFO");
        RxBus.getDefault().post(loginType, "GET_USER_INFO_HC");
        NaviUtils.uploadLoginLog(loginType);
        // setResult has to come before finish so that the opener receives the code.
        setResult(2005);
        finish();
    }

    private void onOneClickLoginClick(View v) {
        // One-click login needs the checkbox too; unchecked, no helper is created.
        if (!privacyChecked) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.custom_toast));
            return;
        }
        // Both SDK callbacks are moved to the UI thread with runOnUiThread before they touch views
        // or the auth page.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                runOnUiThread(() -> onAuthSuccess(TokenRet.fromJson(ret)));
            }

            @Override
            public void onTokenFailed(String ret) {
                runOnUiThread(() -> onAuthFailed());
            }
        });
        // The SDK info is set before checkEnvAvailable starts the two-step flow that onAuthSuccess
        // handles.
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * The environment check passes first (then the auth page opens), then the page gives the carrier
     * token, which is exchanged for the user token.
     */
    public final void onAuthSuccess(TokenRet tokenRet) {
        // First callback: build the custom page view, copy the checkbox state onto it, then ask
        // for the token with a 5000 ms timeout.
        if (ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS.equals(tokenRet.getCode())) {
            loginView = LoginViewBase.create(0, this, authHelper);
            ((CustomLoginView) loginView).setCallback(this);
            loginView.setPrivacyState2(privacyChecked);
            authHelper.getLoginToken(this, 5000);
        } else if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
            authHelper.quitLoginPage();
            login("https://crm.example/mobile/openApi/app/phone/login", MyApplication.gson.toJson(new PhoneLoginRequestModel(tokenRet.getToken())), 2);
        }
    }

    public final void onAuthFailed() {
        // A failure at either step, the environment check or the page, closes the page and points
        // the user to SMS login.
        authHelper.quitLoginPage();
        ToastHelper.showToastIfTopActivity(this, "一键登录暂不可用，请使用验证码登录");
    }

    @Override
    public void onPrivacyChecked(boolean isChecked) {
        // Keeps the checkbox on this screen in step with the one on the auth page.
        privacyChecked = isChecked;
        updateCheckState();
    }

    @Override
    public void onLoginRequested() {
        // Called from the WeChat entry on the custom auth page. The page is closed before WeChat
        // opens.
        authHelper.quitLoginPage();
        wechatLogin();
    }

    private void onWechatClick(View v) {
        if (!privacyChecked) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.custom_toast));
            return;
        }
        wechatLogin();
    }

    /**
     * Hands off to WeChat for an OAuth code.
     */
    public final void wechatLogin() {
        // Without WeChat installed, only a toast appears and no request is sent.
        if (!AppNavigator.isWeChatInstalled(this)) {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.please_install_wechat));
            return;
        }
        // The login code does not return here. It arrives on the WECHAT_LOGIN_CODE bus event
        // subscribed in initView.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bind flow's pair of codes, request 6001 with result 6002, is handled. The
        // userLogin extra holds UserLoginResponseModel as JSON, and the login counts as type 3.
        if (requestCode == 6001 && resultCode == 6002) {
            onLoginSuccess(MyApplication.gson.fromJson(data.getStringExtra("userLogin"), UserLoginResponseModel.class), 3);
        }
    }

    public final String getTrimmedText(EditText et) {
        // trim removes only leading and trailing whitespace; spaces inside the text stay and count
        // toward the six-character code check.
        return et.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the WeChat code subscription so a late event cannot start a login on a destroyed
        // screen.
        RxBus.getDefault().unregister(this);
        // Stops a running countdown so its task no longer posts label updates.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (loginView != null) {
            loginView.release();
        }
    }
}
