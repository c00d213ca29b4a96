// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth, not served by any registry here; the carrier sign-in service cannot be had): called members only.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A TokenResultListener result: code, message and, on success, the carrier token. */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    /** null when ret is not a JSON object. */
    public static TokenRet fromJson(String ret) {
        try {
            JSONObject json = new JSONObject(ret);
            TokenRet tokenRet = new TokenRet();
            tokenRet.code = json.optString("code", null);
            tokenRet.msg = json.optString("msg", null);
            tokenRet.token = json.optString("token", null);
            return tokenRet;
        } catch (JSONException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
