/*
 * Holds the four text fields of an issue report, set once in the constructor. The class has no
 * accessors, so the fields can only be read through reflection.
 */
package com.ht.cicoapp.net.request;

public class IssueSubmitRequestModel {
    //    问题描述 description字段
//    问题位置 location
//    沟通信息： 微信号：或者电话：name
    private String description;
    private String location;
    private String name;
    private String telephone;

    public IssueSubmitRequestModel(String description, String location, String name, String telephone) {
        this.description = description;
        this.location = location;
        this.name = name;
        this.telephone = telephone;
    }
}
