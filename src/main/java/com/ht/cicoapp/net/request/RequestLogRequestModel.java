/*
 * Records one network request for logging. The caller supplies the method, URL, parameters and
 * response. The constructor adds the device cid, the app version, the current date, the user id
 * when logged in, and a random local id. All of these are fixed at construction. clientId is never
 * set there, so it stays 0 unless setClientId is called.
 */
package com.ht.cicoapp.net.request;

import com.ht.cicoapp.net.response.HCUserInfoResponseModel;

import java.util.Arrays;
import java.util.List;

import app.login.CarBenefitHelper;
import app.util.AppPreferences;
import util.StringUtils;

public class RequestLogRequestModel {
    /*localId  method ///resp//url//uuid//version/ param time */

//method
//    0：GET
//    1：POST
//    2：PUT
//    3：DELETE

    /*请求头对应的方法*/
    private int method;

    /**
     * Shared by all instances. A method's position in this list is the numeric code stored in
     * method.
     */
    private static final List<String> methodList = Arrays.asList("GET", "POST", "PUT", "DELETE");
    /*返回的结果*/
    private String resp;
    /*url*/
    private String url;
    /*设备的唯一id*/
    private String uuid;
    /*客户端id*/
    private int clientId;
    /*请求的版本版本*/
    private String version;
    /*请求的参数*/
    private String param;

    /*请求时间*/
    private String time;

    /*userId， 用户id，仅在已登录时设置*/
    private String userId;
    /*请求区分的id，这里生成随机数generateRandomString(16)*/
    private String localId;


    public RequestLogRequestModel(String method, String response, String url, String params) {
        // indexOf is case-sensitive and returns -1 for any name not in the list, e.g. "get" or
        // "PATCH", so such requests are logged with method -1. A null name also gives -1.
        this.method = methodList.indexOf(method);
        this.resp = response;
        this.url = url;
        this.uuid = AppPreferences.getInstance().getDeviceCid();
        this.version = AppPreferences.getInstance().getVersionName();
        this.param = params;
        // The time comes from StringUtils.getCurrentDate and is taken at construction.
        this.time = StringUtils.getCurrentDate();
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
        // The user id is attached only when CarBenefitHelper reports a login and stored user info
        // exists. Otherwise userId stays null.
        if (CarBenefitHelper.isLoggedIn() && userInfo != null) {
            this.userId = userInfo.getId0001();
        }
        // A new random id is made for each instance, so each log entry gets its own localId even
        // when the same request is logged twice.
        this.localId = StringUtils.generateRandomString(16);
    }

    public int getClientId() {
        return clientId;
    }

    public String getLocalId() {
        return localId;
    }

    public int getMethod() {
        return method;
    }

    public String getParam() {
        return param;
    }

    public String getResp() {
        return resp;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersion() {
        return version;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
