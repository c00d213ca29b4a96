package com.ht.cicoapp.net.response;

/**
 * Envelope of the user, navigation and third-party APIs: {"code":200,"message":"…","data":…}.
 * The call succeeded when code is 200.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
