// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth, not served by any registry here; the carrier sign-in service cannot be had): called members only.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One-click sign-in with the carrier's number. The carrier gateway can't be reached here, so the
 * environment check and every token request report failure (no mobile network) to the
 * TokenResultListener, on the main thread; the sign-in page is never shown. The page
 * configuration calls are kept.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    private TokenResultListener tokenResultListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.tokenResultListener = listener;
    }

    public void setAuthSDKInfo(String secretInfo) {
        this.authSDKInfo = secretInfo;
    }

    public void checkEnvAvailable(int serviceType) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    private void reportUnavailable() {
        final TokenResultListener listener = tokenResultListener;
        if (listener == null) {
            return;
        }
        final String ret;
        try {
            ret = new JSONObject()
                    .put("code", ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL)
                    .put("msg", ResultCode.MSG_ERROR_NO_MOBILE_NETWORK_FAIL)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> listener.onTokenFailed(ret));
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registerViewConfigs.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** Closes the sign-in page; it is never open here. */
    public void quitLoginPage() {
    }
}
