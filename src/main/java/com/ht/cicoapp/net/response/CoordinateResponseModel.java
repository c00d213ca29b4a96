/*
 * Wraps the per-road milestone models of a coordinate response; each element computes its own road
 * direction.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

public class CoordinateResponseModel {
    /**
     * Public as well as behind a getter and setter, so it can be replaced directly.
     */
    public ArrayList<CoordinateItemResponseModel> roadMilestoneVOList;

    public CoordinateResponseModel(ArrayList<CoordinateItemResponseModel> roadMilestoneVOList) {
        this.roadMilestoneVOList = roadMilestoneVOList;
    }

    public ArrayList<CoordinateItemResponseModel> getRoadMilestoneVOList() {
        return roadMilestoneVOList;
    }

    public void setRoadMilestoneVOList(ArrayList<CoordinateItemResponseModel> roadMilestoneVOList) {
        this.roadMilestoneVOList = roadMilestoneVOList;
    }
}
