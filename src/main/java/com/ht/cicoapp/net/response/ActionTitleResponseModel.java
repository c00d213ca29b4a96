package com.ht.cicoapp.net.response;

/**
 * Name of the campaign icon.
 */
public class ActionTitleResponseModel {
    private String name;

    public String getName() {
        return name;
    }
}
