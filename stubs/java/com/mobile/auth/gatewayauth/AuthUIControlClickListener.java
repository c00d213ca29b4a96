// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth, not served by any registry here; the carrier sign-in service cannot be had): called members only.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Clicks on the sign-in page's own controls (codes 700000-700004). */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
