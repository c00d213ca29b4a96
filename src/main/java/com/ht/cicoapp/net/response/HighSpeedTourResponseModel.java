/*
 * Groups one tour activity's id, name, image, detail and introduction text and receive status with
 * two maps from string keys to lists of tour items, all exposed through getters only.
 */
package com.ht.cicoapp.net.response;

import java.util.HashMap;
import java.util.List;

public class HighSpeedTourResponseModel {
    /**
     * The getters return these HashMaps themselves, so changes a caller makes show up here; either
     * map may be null, and a key absent from a map gives null from get.
     */
    private HashMap<String, List<HighSpeedTourItemResponseModel>> detailJsonN;
    private HashMap<String, List<HighSpeedTourItemResponseModel>> detailJsons;

    private String id;
    private String activityImage;
    private String name;
    private String detail;
    private String introduce;
    private String activityReceiveStatus;

    public String getActivityImage() {
        return activityImage;
    }

    public String getActivityReceiveStatus() {
        return activityReceiveStatus;
    }

    public String getDetail() {
        return detail;
    }

    public HashMap<String, List<HighSpeedTourItemResponseModel>> getDetailJsonN() {
        return detailJsonN;
    }

    public HashMap<String, List<HighSpeedTourItemResponseModel>> getDetailJsons() {
        return detailJsons;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }
}
