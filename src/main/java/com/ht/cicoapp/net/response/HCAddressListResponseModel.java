/*
 * Address entry with a receiver, phone, space-separated province/city/area string, street address
 * and default flag. It has a full constructor, a no-arg constructor and a setter for every field,
 * so it can be built from response data or edited locally. getTotalAddress joins the parts into
 * one display string.
 */
package com.ht.cicoapp.net.response;

/**
 * 地址数据
 */
public class HCAddressListResponseModel {
    private String address;
    private boolean def;
    private String id;
    /**
     * 省市区，以空格分隔
     */
    private String pcd;
    /**
     * 收货人
     */
    private String receiver;
    /**
     * 电话
     */
    private String telphone;

    public HCAddressListResponseModel(String address, boolean def, String id, String pcd, String receiver, String telphone) {
        this.address = address;
        this.def = def;
        this.id = id;
        this.pcd = pcd;
        this.receiver = receiver;
        this.telphone = telphone;
    }

    public HCAddressListResponseModel() {
    }

    /**
     * 详细地址
     */
    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    /**
     * 省市区，以空格分隔
     */
    public String getPcd() {
        return pcd;
    }

    /**
     * 拼接省市区和详细地址（去掉空格的地址全名称）
     */
    public String getTotalAddress() {
        // replaceAll removes every space from pcd, then the street address is appended with no
        // separator; for example, pcd "P C D" and address "X" give "PCDX". pcd must be non-null,
        // or the replaceAll call throws NullPointerException.
        return String.format("%s%s", pcd.replaceAll(" ", ""), address);
    }

    /**
     * 收货人
     */
    public String getReceiver() {
        return receiver;
    }

    /**
     * 电话
     */
    public String getTelphone() {
        return telphone;
    }

    public boolean isDef() {
        return def;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPcd(String pcd) {
        this.pcd = pcd;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
}
