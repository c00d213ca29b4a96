package com.ht.cicoapp.net.response;

/**
 * HC envelope with both a result and a data part: {"success":true,"message":"…","result":…,"data":…}.
 */
public class HCBaseResponseAll<K, T> {
    private boolean success;
    private K result;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
