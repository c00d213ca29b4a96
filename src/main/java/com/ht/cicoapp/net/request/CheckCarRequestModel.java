/*
 * Holds one license string, set at construction and not exposed by any getter.
 */
package com.ht.cicoapp.net.request;

/**
 * 验证车辆绑定状态接口参数
 */
public class CheckCarRequestModel {

    private String license;

    public CheckCarRequestModel(String license){
        this.license=license;
    }
}
