/*
 * Models one category entry with a display name, a count, a checked flag and a name to search
 * with. Most constructors derive the checked flag by comparing the name with a key the caller
 * marks as selected.
 */
package com.ht.cicoapp.model;

/**
 * 加油或者停车场类别的modell
 */

public class ServiceAreaClassModel {
    private String name;
    private String searchName;
    private int count;
    private boolean isChecked;

    /**
     * isChecked is true only when name equals checkKyName; a null checkKyName gives false, but a
     * null name throws NullPointerException. searchName is copied from name.
     */
    public ServiceAreaClassModel(String name, int count, String checkKyName) {
        this.count = count;
        this.name = name;
        isChecked = name.equals(checkKyName);
        this.searchName = name;
    }

    /**
     * searchName is left null here and in the boolean constructor below, so getSearchName returns
     * null for these instances.
     */
    public ServiceAreaClassModel(String name, int count) {
        this.count = count;
        this.name = name;
        isChecked = false;
    }

    public ServiceAreaClassModel(String name, int count, boolean isChecked) {
        this.count = count;
        this.name = name;
        this.isChecked = isChecked;
    }

    /**
     * Same check as the three-argument form, but the search name can differ from the display name.
     */
    public ServiceAreaClassModel(String name, int count, String checkKyName, String searchName) {
        this.count = count;
        this.name = name;
        isChecked = name.equals(checkKyName);
        this.searchName = searchName;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getSearchName() {
        return searchName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
