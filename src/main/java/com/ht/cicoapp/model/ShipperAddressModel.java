/*
 * Holds one loading or unloading place. The region fields and the contact fields are filled by two
 * separate setters. Each setter assigns only its own group, so neither overwrites the other, and
 * they can be called in either order. The getters simply return the stored strings, which stay
 * null until set.
 */
package com.ht.cicoapp.model;

import java.io.Serializable;

/**
 * Loading or unloading place of a freight order: contact, address, region and time.
 * pcd is the region as shown, "province city area".
 */
public class ShipperAddressModel implements Serializable {
    private String name;
    private String phone;
    private String address;
    private String province;
    private String city;
    private String area;
    private String time;
    private String pcd;

    public ShipperAddressModel() {
    }

    /**
     * All eight values are stored as given; nothing checks that pcd matches province, city and
     * area.
     */
    public ShipperAddressModel(String name, String phone, String address, String province, String city, String area, String time, String pcd) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.province = province;
        this.city = city;
        this.area = area;
        this.time = time;
        this.pcd = pcd;
    }

    // 地址选择后更新省/市/区
    public void setAddressModel(String province, String city, String area, String pcd) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.pcd = pcd;
    }

    // 确认时更新联系人、电话、详细地址和时间
    public void updateData(String name, String phone, String address, String time) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getTime() {
        return time;
    }

    public String getPcd() {
        return pcd;
    }
}
