/*
 * Holds one pending points entry: entry and exit names and times, an expiry time, the points
 * amount, a type and a vehicle plate. Getters return the stored values. Only expTime and the
 * expired flag can be changed afterwards, through setExpTime and setExpire.
 */
package com.ht.cicoapp.net.response;

public class PendingPointsDetailResponseModel {

    private String enName;
    private String enTime;
    private String exitName;
    private String exitTime;
    private String expTime;
    private int id;
    private int integral;
    /**
     * Read by isExpire() and written by setExpire(), following the JavaBeans naming for boolean
     * properties.
     */
    private boolean isExpire;
    private String type;
    private String vehicleplate;

    public String getEnName() {
        return enName;
    }

    public String getEnTime() {
        return enTime;
    }

    public String getExitName() {
        return exitName;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getExpTime() {
        return expTime;
    }

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getType() {
        return type;
    }

    public String getVehicleplate() {
        return vehicleplate;
    }

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpTime(String expTime) {
        this.expTime = expTime;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }
}
