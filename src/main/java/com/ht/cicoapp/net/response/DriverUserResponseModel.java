/*
 * Read-only holder for one driver user's record: identity fields, the stored strings for four
 * document images, registration and review state, and a plate number. Every field is private and
 * has only a getter. No constructor or method in the class assigns them, so until they are filled
 * from outside, each String getter returns null and getStatus returns 0.
 */
package com.ht.cicoapp.net.response;

public class DriverUserResponseModel {
    private String avatar;
    private String createTime;
    private String id;
    private String idCard;
    private String imageDriverBack;
    private String imageDriverFront;
    private String imageIdBack;
    private String imageIdFront;
    /**
     * The registration flag is kept as a String, not a boolean, so callers compare it as text
     * rather than testing it directly.
     */
    private String isRegister;
    private String phone;
    private String realName;
    private String reason;
    private String remark;
    /**
     * The only numeric field, an int that reads 0 when never set, so this class alone cannot tell
     * a status of 0 apart from an absent one.
     */
    private int status;
    private String updateTime;
    private String vehicleplate;
    private String id0001;


    /**
     * 头像
     */
    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * id
     */
    public String getId() {
        return id;
    }

    public String getId0001() {
        return id0001;
    }

    /**
     * 身份证号
     */
    public String getIdCard() {
        return idCard;
    }

    /**
     * 行驶证反面
     */
    public String getImageDriverBack() {
        return imageDriverBack;
    }

    /**
     * 行驶证正面
     */
    public String getImageDriverFront() {
        return imageDriverFront;
    }

    /**
     * 身份证反面
     */
    public String getImageIdBack() {
        return imageIdBack;
    }

    /**
     * 身份证正面
     */
    public String getImageIdFront() {
        return imageIdFront;
    }

    /**
     * 是否注册
     */
    public String getIsRegister() {
        return isRegister;
    }

    /**
     * 手机号
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 真实姓名
     */
    public String getRealName() {
        return realName;
    }

    /**
     * 审核驳回原因
     */
    public String getReason() {
        return reason;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 状态
     */
    public int getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 车牌号
     */
    public String getVehicleplate() {
        return vehicleplate;
    }
}
