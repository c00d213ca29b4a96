/*
 * Holds a Boolean result and a list of usernames, both settable. result may be null, so check it
 * before unboxing it to boolean.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class ReceivePointsResponseModel {

    private List<String> hasGainUsernameList;
    private Boolean result;

    public List<String> getHasGainUsernameList() {
        return hasGainUsernameList;
    }

    public Boolean getResult() {
        return result;
    }

    public void setHasGainUsernameList(List<String> hasGainUsernameList) {
        this.hasGainUsernameList = hasGainUsernameList;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
