// Stand-in for the Aliyun phone-number sign-in SDK (com.mobile.auth.gatewayauth, not served by any registry here; the carrier sign-in service cannot be had): called members only.
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Click on a view the app added to the sign-in page. */
public interface CustomInterface {
    void onClick(Context context);
}
