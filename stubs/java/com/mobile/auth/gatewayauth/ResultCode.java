// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth, not served by any registry here; the carrier sign-in service cannot be had): called members only.
package com.mobile.auth.gatewayauth;

/** Result codes carried in the TokenResultListener JSON. */
public final class ResultCode {
    /** The carrier token was obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** The device and network support one-click sign-in. */
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    public static final String MSG_ERROR_NO_MOBILE_NETWORK_FAIL = "no mobile network: one-click sign-in is unavailable";

    private ResultCode() {
    }
}
