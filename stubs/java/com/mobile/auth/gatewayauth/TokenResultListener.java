// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth, not served by any registry here; the carrier sign-in service cannot be had): called members only.
package com.mobile.auth.gatewayauth;

/** Results of checkEnvAvailable / getLoginToken, as a JSON string {"code":..., "msg":...}. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
