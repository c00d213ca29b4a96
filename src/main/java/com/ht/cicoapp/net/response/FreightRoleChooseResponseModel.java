/*
 * Read-only record for a user returned when choosing a freight role. It carries the same identity,
 * document-image, review and plate fields as the driver user record, plus a business name,
 * business license, credit code and role type. No setter or constructor assigns any field, so each
 * String getter returns null and getStatus returns 0 until the private fields are filled from
 * outside.
 */
package com.ht.cicoapp.net.response;

public class FreightRoleChooseResponseModel {
    private String avatar;
    private String businessLicense;
    private String businessName;
    private String createTime;
    private String creditCode;
    private String id;
    private String idCard;
    private String imageDriverBack;
    private String imageDriverFront;
    private String imageIdBack;
    private String imageIdFront;
    /**
     * Kept as a String, so a registered or unregistered check is a text comparison made by the
     * caller.
     */
    private String isRegister;
    private String phone;
    private String realName;
    private String reason;
    private String remark;
    private int status;

    /**
     * 角色
     */
    private String type;
    private String updateTime;
    private String vehicleplate;
    private String id0001;


    public String getAvatar() {
        return avatar;
    }

    /**
     * The business fields sit alongside the personal ones on the same object; nothing here links
     * them to the role type or checks them against it.
     */
    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditCode() {
        return creditCode;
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

    /**
     * 角色
     */
    public String getType() {
        // The role is returned as raw text; this class never converts or checks it, so callers
        // decide which values mean which role.
        return type;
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
