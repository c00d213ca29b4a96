/*
 * Same action-and-params shape as GetuiReceiveMessageModel, with params fixed to
 * GetuiReceiveRoadConditionModel. There is only the implicit no-argument constructor, so the
 * fields are filled through setters or directly.
 */
package com.ht.cicoapp.model;

import java.io.Serializable;

/**
 * @Description: 点击个推消息跳转
 * 路况跳转
 */
public class GetuiReceiveMessageRoadConditionModel implements Serializable {

    public String active;
    public GetuiReceiveRoadConditionModel params;

    public String getActive() {
        return active;
    }

    public GetuiReceiveRoadConditionModel getParams() {
        return params;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setParams(GetuiReceiveRoadConditionModel params) {
        this.params = params;
    }
}
