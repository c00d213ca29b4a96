/*
 * Wraps a list of road coordinate groups. The constructor and setter store the given list
 * reference directly, and the field is also public.
 */
package com.ht.cicoapp.net.request;

import java.util.ArrayList;

public class CoordinateRequestModel {
    public ArrayList<CoordinateListRequestModel> roadCoordinateDTOList;

    public CoordinateRequestModel(ArrayList<CoordinateListRequestModel> requestModels) {
        this.roadCoordinateDTOList = requestModels;
    }

    public ArrayList<CoordinateListRequestModel> getRoadCoordinateDTOList() {
        return roadCoordinateDTOList;
    }

    public void setRoadCoordinateDTOList(ArrayList<CoordinateListRequestModel> roadCoordinateDTOList) {
        this.roadCoordinateDTOList = roadCoordinateDTOList;
    }
}
