/*
 * Request to deregister a vehicle, built from its plate color and the value passed in as licence.
 */
package com.ht.cicoapp.net.request;

public class UnbindCarRequestModel {

    /**
     * 车辆注销
     * license : 车牌号
     * color : 车牌车辆颜色
     */

    private String color;
    private String licence;
    private String license;

    public UnbindCarRequestModel(String color, String licence) {
        this.color = color;
        this.licence = licence;
    }

}
