/*
 * Holds two string arrays that filter map incidents by event type and by highway id. It implements
 * Serializable, so it can go through Java serialization. The arrays are stored and returned by
 * reference, so changes made to them elsewhere show up here.
 */
package com.ht.cicoapp.net.request;

import java.io.Serializable;

public class MapAccidentRequestModel implements Serializable {
    /*事件类型 eventTypeList  roadConditionHighSpeedIds*/
    /*事件类型列表*/
    private String[] eventTypeList;
    /*高速id列表*/
    private String[] roadConditionHighSpeedIds;

    public String[] getEventTypeList() {
        return eventTypeList;
    }

    public String[] getRoadConditionHighSpeedIds() {
        return roadConditionHighSpeedIds;
    }

    public void setEventTypeList(String[] eventTypeList) {
        this.eventTypeList = eventTypeList;
    }

    public void setRoadConditionHighSpeedIds(String[] roadConditionHighSpeedIds) {
        this.roadConditionHighSpeedIds = roadConditionHighSpeedIds;
    }
}
