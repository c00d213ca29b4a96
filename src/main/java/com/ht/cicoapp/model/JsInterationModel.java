/*
 * Holds an app id, a path and an integer type in public fields, exposed through getters only.
 */
package com.ht.cicoapp.model;

/**
 * @Description: JS与原生交互model
 */
public class JsInterationModel {
    public String appId;
    public String path;
    public int type;

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
