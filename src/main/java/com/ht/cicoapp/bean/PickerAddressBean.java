/*
 * Forms a tree of address choices. Each node holds a code, a name and a list of child nodes of the
 * same type, which a picker can walk level by level; the list may be null for leaves, and nothing
 * here checks for cycles.
 */
package com.ht.cicoapp.bean;

import java.util.List;

public class PickerAddressBean {
    private String code;
    private String name;
    private List<PickerAddressBean> cityList;


    public PickerAddressBean(String code, String name, List<PickerAddressBean> cityList) {
        this.code = code;
        this.name = name;
        this.cityList = cityList;
    }

    public List<PickerAddressBean> getCityList() {
        return cityList;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCityList(List<PickerAddressBean> cityList) {
        this.cityList = cityList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
