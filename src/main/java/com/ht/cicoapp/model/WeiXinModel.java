/*
 * Holds a result with a type, an error code and a code string, settable through the constructor or
 * the setters.
 */
package com.ht.cicoapp.model;

public class WeiXinModel {
    private int type;
    private int errCode;//-2,cancel
    private String code;

    public WeiXinModel(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    /**
     * Leaves type and errCode at 0 and code null until the setters are called.
     */
    public WeiXinModel() {
    }

    public String getCode() {
        return code;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
