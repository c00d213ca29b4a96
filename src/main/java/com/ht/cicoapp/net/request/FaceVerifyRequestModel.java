/*
 * Carries identity-card fields, face-check metadata and the file ids of the two card images. The
 * twelve-argument constructor fills every field, and each field also has a plain getter and
 * setter, so the object can be built whole or have single values corrected afterwards. Nothing is
 * validated or reformatted: dates, sex and the number stay as the strings given.
 */
package com.ht.cicoapp.net.request;

/**
 * 人脸核验接口参数
 */
public class FaceVerifyRequestModel {

    private String address;
    private String birth;
    private String endDate;
    private String issue;
    private String name;
    private String num;
    private String sex;
    private String nationality;
    private String startDate;
    /**
     * metaInfo is stored unchanged as a string and its content is not interpreted here.
     */
    private String metaInfo;
    private String identityCardFaceImageFileId;

    private String identityCardBackImageFileId;

    /**
     * The parameter order differs from the field order: startDate and endDate come right after
     * birth, in that order. Callers must therefore pass arguments by this signature, not by the
     * declaration order.
     */
    public FaceVerifyRequestModel(String address, String birth, String startDate, String endDate, String issue, String name, String num, String sex, String nationality, String metaInfo, String identityCardFaceImageFileId, String identityCardBackImageFileId) {
        this.address = address;
        this.birth = birth;
        this.startDate = startDate;
        this.endDate = endDate;
        this.issue = issue;
        this.name = name;
        this.num = num;
        this.sex = sex;
        this.nationality = nationality;
        this.metaInfo = metaInfo;
        this.identityCardFaceImageFileId = identityCardFaceImageFileId;
        this.identityCardBackImageFileId = identityCardBackImageFileId;
    }

    public String getAddress() {
        return address;
    }

    public String getBirth() {
        return birth;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIdentityCardBackImageFileId() {
        return identityCardBackImageFileId;
    }

    public String getIdentityCardFaceImageFileId() {
        return identityCardFaceImageFileId;
    }

    public String getIssue() {
        return issue;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNum() {
        return num;
    }

    public String getSex() {
        return sex;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIdentityCardBackImageFileId(String identityCardBackImageFileId) {
        this.identityCardBackImageFileId = identityCardBackImageFileId;
    }

    public void setIdentityCardFaceImageFileId(String identityCardFaceImageFileId) {
        this.identityCardFaceImageFileId = identityCardFaceImageFileId;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
