/*
 * Pairs an integer result code with an optional payload of type R for passing over EventBus. The
 * code-only and no-argument constructors leave resultData null, and resultCode is public, so it
 * can also be read or set without the accessors.
 */
package com.ht.cicoapp.model;

/**
 * @Description: EventBus传递数据的model
 */
public class EventBusModel<R> {
    private R resultData;
    public int resultCode;

    public EventBusModel(int resultCode, R resultData) {
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    public EventBusModel() {
    }

    public EventBusModel(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public R getResultData() {
        return resultData;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultData(R resultData) {
        this.resultData = resultData;
    }
}
