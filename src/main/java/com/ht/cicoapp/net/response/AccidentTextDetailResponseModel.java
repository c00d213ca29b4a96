/*
 * Playlist payload for one device: a deviceId, a type code and the ordered list of
 * AccidentTextDetailItemResponseModel entries to show.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

public class AccidentTextDetailResponseModel {
    /**
     * deviceId : 132
     * playlist : [{"blue":"131","delay":"150","green":"12","red":"33","word":"上路榜"},{"blue":"131","delay":"150","green":"12","red":"33","word":"下路榜"}]
     * type : 0
     */

    private String deviceId;
    private ArrayList<AccidentTextDetailItemResponseModel> playlist;
    /**
     * An int code that is 0 until setType runs.
     */
    private int type;

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getPlaylist. deviceId stays null and type stays 0 until set.
     */
    public AccidentTextDetailResponseModel(ArrayList<AccidentTextDetailItemResponseModel> playlist){
        this.playlist = playlist;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public ArrayList<AccidentTextDetailItemResponseModel> getPlaylist() {
        return playlist;
    }

    public int getType() {
        return type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlaylist(ArrayList<AccidentTextDetailItemResponseModel> playlist) {
        this.playlist = playlist;
    }

    public void setType(int type) {
        this.type = type;
    }
}
