package com.ht.cicoapp.net.response;

/**
 * One news category with its number of items. checked is the client's selection state.
 */
public class HCInformationTagResponseModel {
    private String id;
    private String code;
    private String name;
    private int num;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
