/*
 * Holds the boolean results of a vehicle check plus a color text, exposed only through getters.
 */
package com.ht.cicoapp.net.response;

public class CheckCarResponseModel {
    /**
     * With no setters or constructor in this class, every flag starts false and colorText starts
     * null.
     */
    private boolean colorIsRight;
    private boolean doesItExceedTen;
    private boolean doesItExceedFive;
    private boolean hasBind;
    private boolean hasNoApproval;
    private String colorText;

    public String getColorText() {
        return colorText;
    }

    public boolean isColorIsRight() {
        return colorIsRight;
    }

    public boolean isDoesItExceedFive() {
        return doesItExceedFive;
    }

    public boolean isDoesItExceedTen() {
        return doesItExceedTen;
    }

    public boolean isHasBind() {
        return hasBind;
    }

    public boolean isHasNoApproval() {
        return hasNoApproval;
    }
}
