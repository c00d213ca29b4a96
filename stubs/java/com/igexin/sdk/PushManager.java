// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry here; no push server can be had): called members only.
package com.igexin.sdk;

import android.content.Context;

/**
 * Entry point of the push SDK. Without a push server the client never registers: it has no
 * client id and sends nothing.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK; with no push server there is nothing to connect to. */
    public void initialize(Context context) {
    }

    /** The id the push server gave this device; empty while not registered (always, here). */
    public String getClientid(Context context) {
        return "";
    }

    /** Sets the launcher badge through the push service; there is none here, so false. */
    public boolean setBadgeNum(Context context, int badgeNum) {
        return false;
    }

    /** Sends a delivery receipt for a message to the push server; there is none here, so false. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
