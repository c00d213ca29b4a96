// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry here; no push server can be had): called members only.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's long-lived push connection service; there is no server to connect to here. */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
