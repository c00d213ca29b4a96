/*
 * Holds an order id and a list of file strings for completing a delivery, storing the list
 * reference as passed.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

/**
 * 司机完成配送接口所需参数
 */
public class DriverOrderDeliveryRequestModel {
    public DriverOrderDeliveryRequestModel(String id, List<String> fileList){
        this.id=id;
        this.fileList=fileList;

    }

    private List<String> fileList;
    private String id;

}
