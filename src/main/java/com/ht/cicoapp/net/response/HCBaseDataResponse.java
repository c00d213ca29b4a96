package com.ht.cicoapp.net.response;

/**
 * HC envelope that carries its payload in data: {"success":true,"message":"…","data":…}.
 */
public class HCBaseDataResponse<T> {
    private boolean success;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
