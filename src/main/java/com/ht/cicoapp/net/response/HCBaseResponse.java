/*
 * Parses the HC reply envelope. success decides whether result is used, and message carries the
 * server's text when it is false.
 */
package com.ht.cicoapp.net.response;

/**
 * Envelope of the HC (CRM) API: {"success":true,"message":"…","result":…,"total":0}.
 */
public class HCBaseResponse<T> {
    private boolean success;
    private String message;
    /**
     * The caller sets the type through a TypeToken, for example HCBaseResponse<String> in
     * InviteCodeDialog.
     */
    private T result;
    private int total;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }
}
