/*
 * Holds one time choice: a display string, a nullable selection flag, and an hour that stays 0
 * unless the three-argument constructor or setHour sets it.
 */
package com.ht.cicoapp.bean;

public class TimeChooseItem{
    private String time;

    /**
     * This is a boxed Boolean, so it can be null; a caller that unboxes getSelected() would then
     * get a NullPointerException.
     */
    private Boolean isSelected;

    private int hour;

    public TimeChooseItem(String time, Boolean isSelected) {
        this.time=time;
        this.isSelected=isSelected;
    }

    public TimeChooseItem(String time, Boolean isSelected,int hour) {
        this.time=time;
        this.isSelected=isSelected;
        this.hour=hour;
    }

    public int getHour() {
        return hour;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTime() {
        return time;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
