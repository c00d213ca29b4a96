/*
 * User profile: client and member IDs, points balance, avatar URL, member level, name, phone, and
 * authorisation and certification flags held as Strings. Every field has a getter and setter.
 * Username is an alias that reads and writes the same name field, and isAuthorized turns the
 * String authorisation flag into a boolean.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;
import java.util.List;

public class HCUserInfoResponseModel {
    private int clientId;
    private int currentIntegral;
    private String headImageUrl;
    private String id;
    private String id0001;
    private String isAuthorize;
    /**
     * The certification flag stays raw text with no boolean helper, unlike isAuthorize.
     */
    private String isCertify;
    private int memberLevel;
    private String memberLevelName;
    /**
     * Backs both getName/setName and getUsername/setUsername, so writing through either pair
     * changes what both getters return.
     */
    private String name;
    private String telephone;

    public List<CarDetailResponseModel> getCarList() {
        return new ArrayList<>();
    }

    public int getClientId() {
        return clientId;
    }

    public int getCurrentIntegral() {
        return currentIntegral;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getId() {
        return id;
    }

    public String getId0001() {
        return id0001;
    }

    /**
     * 是否授权：1-已授权
     */
    public String getIsAuthorize() {
        return isAuthorize;
    }

    /**
     * 是否认证
     */
    public String getIsCertify() {
        return isCertify;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * 以name作为userName
     */
    public String getUsername() {
        return name;
    }

    /**
     * 是否授权
     */
    public boolean isAuthorized() {
        // Putting the constant first makes equals return false instead of throwing when
        // isAuthorize is null; for example, "1" gives true, while "0", "" or null give false.
        return "1".equals(isAuthorize);
    }

    public boolean isSigned() {
        return true;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setCurrentIntegral(int currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId0001(String id0001) {
        this.id0001 = id0001;
    }

    public void setIsAuthorize(String isAuthorize) {
        this.isAuthorize = isAuthorize;
    }

    public void setIsCertify(String isCertify) {
        this.isCertify = isCertify;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUsername(String username) {
        // Writes name rather than a separate field, so a later getName returns this value.
        this.name = username;
    }
}
