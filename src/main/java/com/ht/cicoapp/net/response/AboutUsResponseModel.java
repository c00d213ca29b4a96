package com.ht.cicoapp.net.response;

import java.io.Serializable;

import util.StringUtils;

public class AboutUsResponseModel implements Serializable {

    private String copyrightInformation;
    private String edition;
    private String id;
    private String des;
    private String url;
    /**
     * The is-prefixed boolean fields use accessors such as isForce and setForce, which do not
     * repeat the prefix.
     */
    private boolean isYaYunShowOnMap;
    private boolean isForce;
    private boolean isLaunch;
    private boolean isNotice;
    private boolean isPublish;
    private boolean isXiaomiPublish;
    private String questionnaireUrl;
    private String telephone;
    private String lastForceEdition;
    /**
     * Plain int version number; it is 0 when never set.
     */
    private int infopadPlaylistPictureVersion;


    /**
     * Fills only the three identity fields. Every flag stays false, including isXiaomiPublish,
     * which the no-argument constructor sets to true.
     */
    public AboutUsResponseModel(String copyrightInformation,String edition,String id){
        this.copyrightInformation = copyrightInformation;
        this.edition = edition;
        this.id = id;
    }

    /**
     * The only flag given a true default: isXiaomiPublish starts true here, and the other flags
     * start false until set.
     */
    public AboutUsResponseModel(){
        isXiaomiPublish = true;
    }

    public String getId() {
        return id;
    }

    public String getCopyrightInformation() {
        return copyrightInformation;
    }

    public boolean isForce() {
        return isForce;
    }

    public boolean isYaYunShowOnMap() {
        return isYaYunShowOnMap;
    }

    public String getEdition() {
        return edition;
    }

    public String getUrl() {
        // Returns a fixed built-in download address when StringUtils.isEmpty reports url empty.
        // Any other value, however unusual, is returned unchanged.
        if (StringUtils.isEmpty(url)) {
            return "http://app.example:10001/test/men/cico_zhgs.apk";
        } else {
            return url;
        }
    }

    public String getQuestionnaireUrl() {
        // Same fallback rule as getUrl, with a fixed built-in questionnaire address.
        if (StringUtils.isEmpty(questionnaireUrl)) {
            return "https://www.wjx.cn/vm/mkrw2rB.aspx#";
        } else {
            return questionnaireUrl;
        }
    }

    /**
     * Returned as the raw string; any comparison with edition is left to the caller.
     */
    public String getLastForceEdition() {
        return lastForceEdition;
    }

    public int getInfopadPlaylistPictureVersion() {
        return infopadPlaylistPictureVersion;
    }

    public void setInfopadPlaylistPictureVersion(int infopadPlaylistPictureVersion) {
        this.infopadPlaylistPictureVersion = infopadPlaylistPictureVersion;
    }

    public boolean isXiaomiPublish() {
        return isXiaomiPublish;
    }

    public void setXiaomiPublish(boolean xiaomiPublish) {
        isXiaomiPublish = xiaomiPublish;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setLastForceEdition(String lastForceEdition) {
        this.lastForceEdition = lastForceEdition;
    }

    public void setQuestionnaireUrl(String questionnaireUrl) {
        this.questionnaireUrl = questionnaireUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public boolean isLaunch() {
        return isLaunch;
    }

    public boolean isNotice() {
        return isNotice;
    }

    public void setLaunch(boolean launch) {
        isLaunch = launch;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setNotice(boolean notice) {
        isNotice = notice;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public void setYaYunShowOnMap(boolean yaYunShowOnMap) {
        isYaYunShowOnMap = yaYunShowOnMap;
    }

    public void setForce(boolean force) {
        isForce = force;
    }

    public void setCopyrightInformation(String copyrightInformation) {
        this.copyrightInformation = copyrightInformation;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setId(String id) {
        this.id = id;
    }

}
