// Stand-in for the Getui push SDK (com.igexin.sdk, not served by any registry here; no push server can be had): called members only.
package com.igexin.sdk.message;

/** A pass-through (transmission) message whose payload the app reads itself. */
public class GTTransmitMessage extends GTPushMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String appid, String clientId, String pkgName, String taskId, String messageId,
                             byte[] payload) {
        super(appid, clientId, pkgName);
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
