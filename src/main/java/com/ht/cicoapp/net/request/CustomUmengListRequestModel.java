/*
 * Holds a batch of CustomUmengRequestModel events; the list stays null until setEventList is
 * called.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

/**
 * eventList model
 */
public class CustomUmengListRequestModel {

    private List<CustomUmengRequestModel> eventList;

    public List<CustomUmengRequestModel> getEventList() {
        return eventList;
    }

    public void setEventList(List<CustomUmengRequestModel> eventList) {
        this.eventList = eventList;
    }
}
