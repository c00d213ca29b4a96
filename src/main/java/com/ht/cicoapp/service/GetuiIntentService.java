/*
 * Receives push SDK callbacks in an intent service, logs each one, and forwards most of them to
 * the app as a String in an android.os.Message through MyApplication.dispatchMessage. The
 * message's what field tells receivers which callback produced the data: 0 for transmitted
 * payloads, 1 for the client id, 2 for online state, 3 for alias and tag command result codes, 4
 * for notification clicks, and 5 and 6 for notification arrivals. Command results are routed by
 * their action value to a handler that casts to the matching message type. The only state kept
 * across callbacks is the static transmitCount counter.
 */
package com.ht.cicoapp.service;

import android.content.Context;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import app.util.AppPreferences;
import app.util.NaviUtils;

public class GetuiIntentService extends GTIntentService {

    public static final String TAG = "Getui_Service";
    /**
     * Counts payloads that matched the test transmission string; each match appends the current
     * value and then increments it. It is static, so every instance of the service shares the
     * count for the life of the process.
     */
    public static int transmitCount;

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // A null message returns before anything is logged or dispatched.
        if (cmdMessage == null) {
            return;
        }
        NaviUtils.logErrorWithTag(TAG, "onReceiveCommandResult -> " + cmdMessage);
        // Each known action value selects a handler and a cast to the message subclass that
        // handler takes; any other action is only logged above. The cast relies on the action
        // matching the subclass, otherwise it throws ClassCastException.
        int action = cmdMessage.getAction();
        if (action == 10009) {
            handleSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            handleBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            handleUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if (action == 10006) {
            handleFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        if (msg == null) {
            return;
        }
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        NaviUtils.logErrorWithTag(TAG, "onNotificationMessageArrived -> appid = " + appid + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
        // The same content is dispatched twice, as two separate Message objects, first under what
        // 5 and then under what 6, so receivers keyed on either code get it. The title is logged
        // but not forwarded.
        sendMessage(msg.getContent(), 5);
        sendMessage(msg.getContent(), 6);
    }


    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        if (msg == null) {
            return;
        }
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        NaviUtils.logErrorWithTag(TAG, "onNotificationMessageClicked -> appid = " + appid + "\ntaskid = " + taskid
                + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
        // A click forwards only the content, under what 4.
        sendMessage(msg.getContent(), 4);
    }

    /**
     * Wraps the string in a pooled Message from Message.obtain, with what naming the kind of
     * event, and hands it to MyApplication.dispatchMessage, which decides where it is handled.
     * Every forwarding callback in this service goes through here.
     */
    public final void sendMessage(String messageData, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = messageData;
        MyApplication.dispatchMessage(msg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        NaviUtils.logErrorWithTag(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // The client id is saved in preferences before it is dispatched under what 1, so it
        // persists past this callback.
        AppPreferences.getInstance().setDeviceCid(clientid);
        sendMessage(clientid, 1);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (msg == null) {
            return;
        }
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // A false result is only logged; the payload is still processed either way.
        NaviUtils.logErrorWithTag(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        NaviUtils.logErrorWithTag(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid);

        // A null payload is logged, but nothing is dispatched for it.
        if (payload == null) {
            NaviUtils.logErrorWithTag(TAG, "receiver payload = null");
        } else {
            // Decodes the bytes with the platform default charset.
            String data = new String(payload);
            NaviUtils.logErrorWithTag(TAG, "receiver payload = " + data);

            // 内容与测试透传数据相同时，追加递增计数
            if (data.equals(getResources().getString(R.string.push_transmission_data))) {
                // For example, with transmitCount at 0, the first matching payload is forwarded as
                // the test string followed by -0 and the next one with -1; other payloads pass
                // through unchanged.
                data += "-" + String.valueOf(transmitCount);
                transmitCount++;
            }
            LogUtils.dTag("getuionReceiveMessageData", data);
            // Dispatched under what 0.
            sendMessage(data, 0);
        }
        NaviUtils.logErrorWithTag(TAG, "----------------------------------------------------------------------------------------------");

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        NaviUtils.logErrorWithTag(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
        // The boolean goes out as the text true or false under what 2.
        sendMessage(String.valueOf(online), 2);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        NaviUtils.logErrorWithTag(TAG, "onReceiveServicePid -> " + pid);
    }

    /**
     * Forwards the result code under what 3, the same code that unbind and set-tag results use, so
     * receivers cannot tell these three apart by what alone. String concatenation turns a null
     * code into the text null instead of passing null.
     */
    public final void handleBindAliasResult(BindAliasCmdMessage alicmdMessage) {
        if (alicmdMessage == null) {
            return;
        }

        String sn = alicmdMessage.getSn();
        String code = alicmdMessage.getCode();

        sendMessage(code+"", 3);
        NaviUtils.logErrorWithTag(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " );
    }

    public final void handleUnBindAliasResult(UnBindAliasCmdMessage unAlicmdMessage) {
        if (unAlicmdMessage == null) {
            return;
        }

        String sn = unAlicmdMessage.getSn();
        String code = unAlicmdMessage.getCode();
        // Same forwarding as the bind result: the code goes out under what 3.
        sendMessage(code+"", 3);
        NaviUtils.logErrorWithTag(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " );
    }

    public final void handleSetTagResult(SetTagCmdMessage setTagCmdMessage) {
        if (setTagCmdMessage == null) {
            return;
        }

        String sn = setTagCmdMessage.getSn();
        String code = setTagCmdMessage.getCode();

        sendMessage(code+"", 3);
        NaviUtils.logErrorWithTag(TAG,"settag result sn = " + sn + ", code = " + code + ", text = ");
    }

    /**
     * Only logs the feedback fields; unlike the alias and tag handlers, it dispatches nothing to
     * the app.
     */
    public final void handleFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        if (feedbackCmdMsg == null) {
            return;
        }
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        NaviUtils.logErrorWithTag(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

}
