/*
 * Carries an action string and a params payload of type T. The only constructor takes params first
 * and active second; both fields are also public.
 */
package com.ht.cicoapp.model;

import java.io.Serializable;

/**
 * @Description: 点击个推消息跳转
 */
public class GetuiReceiveMessageModel<T> implements Serializable {
    public String active;
    public T params;

    public GetuiReceiveMessageModel(T params, String active) {
        this.params = params;
        this.active = active;
    }

    public String getActive() {
        return active;
    }

    public T getParams() {
        return params;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setParams(T params) {
        this.params = params;
    }
}
