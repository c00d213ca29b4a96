/*
 * Holds one search result with a type, tag, name, distance, location string and two status codes,
 * one for gas and one for parking. The two string getters turn each code into a label by indexing
 * ServiceAreaView.STATUS_LABELS. A code of -1 yields an empty string instead.
 */
package com.ht.cicoapp.model;

import com.ht.cicoapp.widget.ServiceAreaView;

public class ServiceSearchItemModel {
    private String type;
    private String tag;
    private String name;
    private int distance;
    private String location;
    private int gasStatus;
    private int parkStatus;

    public ServiceSearchItemModel(String type, String tag, String name, int distance, String location, int gasStatus, int parkStatus) {
        this.type = type;
        this.tag = tag;
        this.name = name;
        this.distance = distance;
        this.location = location;
        this.gasStatus = gasStatus;
        this.parkStatus = parkStatus;
    }

    /**
     * -1 means no status and returns "". Any other code is used as an array index, so it must lie
     * between 0 and STATUS_LABELS.length - 1, or an ArrayIndexOutOfBoundsException is thrown. For
     * example, gasStatus 0 returns STATUS_LABELS[0].
     */
    public String getGasStatusString() {
        if (gasStatus == -1) {
            return "";
        } else {
            return ServiceAreaView.STATUS_LABELS[gasStatus];
        }
    }

    /**
     * Follows the same rule as getGasStatusString, applied to parkStatus: -1 gives "" and any
     * other value must be a valid index into STATUS_LABELS.
     */
    public String getParkStatusString() {
        if (parkStatus == -1) {
            return "";
        } else {
            return ServiceAreaView.STATUS_LABELS[parkStatus];
        }
    }

    public int getDistance() {
        return distance;
    }

    public int getGasStatus() {
        return gasStatus;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getParkStatus() {
        return parkStatus;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setGasStatus(int gasStatus) {
        this.gasStatus = gasStatus;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParkStatus(int parkStatus) {
        this.parkStatus = parkStatus;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
