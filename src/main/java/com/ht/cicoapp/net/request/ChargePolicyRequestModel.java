package com.ht.cicoapp.net.request;

/**
 * Policies of one class: 0 passenger, 1 container, 2 freight (the model of ChargePolicyClassResponseModel).
 */
public class ChargePolicyRequestModel {
    /*政策分类：0 客运，1 集装箱，2 货运*/
    private int model;

    public ChargePolicyRequestModel(int model) {
        this.model = model;
    }
}
