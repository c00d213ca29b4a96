/*
 * Captures a pass-record filter: the chosen cars, an int type, and a start and end time, each kept
 * twice, once as a value string and once as display text. The class is Serializable, so the whole
 * filter can be stored or passed as one object.
 */
package com.ht.cicoapp.bean;

import java.io.Serializable;
import java.util.List;

public class PassRecordFilterSpBean implements Serializable {
    /**
     * The list reference is stored as passed in, so later changes to the caller's list also show
     * up here.
     */
    private List<String> carList;
    private int type;
    /**
     * Each value form and its text form are set separately and never checked against each other,
     * so setters should update both together.
     */
    private String startTime;
    private String endTime;
    private String startTimeTxt;
    private String endTimeTxt;

    public PassRecordFilterSpBean(List<String> carList, int type, String startTime, String endTime, String startTimeTxt, String endTimeTxt) {
        this.carList = carList;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimeTxt = startTimeTxt;
        this.endTimeTxt = endTimeTxt;
    }

    public List<String> getCarList() {
        return carList;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeTxt() {
        return endTimeTxt;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeTxt() {
        return startTimeTxt;
    }

    public int getType() {
        return type;
    }

    public void setCarList(List<String> carList) {
        this.carList = carList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeTxt(String endTimeTxt) {
        this.endTimeTxt = endTimeTxt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeTxt(String startTimeTxt) {
        this.startTimeTxt = startTimeTxt;
    }

    public void setType(int type) {
        this.type = type;
    }
}
