/*
 * Log entry for one outgoing request. The caller gives the method, url and param. The constructor
 * adds a fresh uuid, the current timestamp, the public version and the HC user id.
 */
package com.ht.cicoapp.net.request;

import app.util.AppPreferences;
import util.StringUtils;

public class UploadHCRequestLogRequestModel {

    private int clientId = 0;
    private int method;
    private String time;
    private String url;
    private String userId;
    private String uuid;
    private String version;
    private String param;

    public UploadHCRequestLogRequestModel(int method,
                                          String url,
                                          String param) {
        this.method = method;
        this.url = url;
        // Each object gets a new uuid, so two logs of the same call still differ.
        this.uuid = StringUtils.generateUuid();
        this.version = AppPreferences.getInstance().getPublicVersion();
        this.param = param;
        // The timestamp is taken at construction, not when the log is sent.
        time = StringUtils.getCurrentTimestamp();
        userId = AppPreferences.getInstance().getHcUserId();

    }

}
