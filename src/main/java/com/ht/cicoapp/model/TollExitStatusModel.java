/*
 * Describes exit lane conditions for one car type across two directions. Fields ending in 1 and 2
 * form parallel sets per direction: the direction flag, time and limit flag. isNotSingle is one
 * flag covering the whole record.
 */
package com.ht.cicoapp.model;

/**
 * 出口车道情况对象
 */

public class TollExitStatusModel {
    private String carType;
    private boolean direction1;
    private boolean direction2;
    private String time1;
    private String time2;
    private boolean isNotSingle;//是否单独对一个方向
    private boolean isLimit1;//是否限行
    private boolean isLimit2;//是否限行

    /**
     * Takes eight values in a fixed order. The three booleans isNotSingle, isLimit1 and isLimit2
     * come last and sit next to each other, so swapped arguments still compile and are not caught.
     */
    public TollExitStatusModel(String carType, boolean direction1, boolean direction2, String time1, String time2, boolean isNotSingle, boolean isLimit1, boolean isLimit2) {
        this.carType = carType;
        this.direction1 = direction1;
        this.direction2 = direction2;
        this.time1 = time1;
        this.time2 = time2;
        this.isNotSingle = isNotSingle;
        this.isLimit1 = isLimit1;
        this.isLimit2 = isLimit2;
    }

    public String getCarType() {
        return carType;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public boolean isDirection1() {
        return direction1;
    }

    public boolean isDirection2() {
        return direction2;
    }

    public boolean isLimit1() {
        return isLimit1;
    }

    public boolean isLimit2() {
        return isLimit2;
    }

    public boolean isNotSingle() {
        return isNotSingle;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDirection1(boolean direction1) {
        this.direction1 = direction1;
    }

    public void setDirection2(boolean direction2) {
        this.direction2 = direction2;
    }

    /**
     * The is-prefixed fields use setters without the prefix: setLimit1, setLimit2 and
     * setNotSingle.
     */
    public void setLimit1(boolean limit1) {
        isLimit1 = limit1;
    }

    public void setLimit2(boolean limit2) {
        isLimit2 = limit2;
    }

    public void setNotSingle(boolean notSingle) {
        isNotSingle = notSingle;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }
}
