/*
 * Holds one filter option for a list: a display name, a checked flag, an ordering index and an
 * optional type code. The overloaded constructors fill more of these fields in turn, and setters
 * let the checked state change after creation.
 */
package com.ht.cicoapp.model;

public class NoticeFilterModel {
    private int index;
    private String typeCode;
    private String name;
    private boolean isChecked;

    /**
     * index stays 0 and typeCode stays null when this constructor or the three-argument one is
     * used.
     */
    public NoticeFilterModel(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    public NoticeFilterModel(String name, boolean isChecked, int index) {
        this.name = name;
        this.isChecked = isChecked;
        this.index = index;
    }

    public NoticeFilterModel(String name, boolean isChecked, int index, String typeCode) {
        this.name = name;
        this.isChecked = isChecked;
        this.index = index;
        this.typeCode = typeCode;
    }

    /**
     * Leaves every field at its Java default: name and typeCode null, index 0, checked false.
     */
    public NoticeFilterModel() {

    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
