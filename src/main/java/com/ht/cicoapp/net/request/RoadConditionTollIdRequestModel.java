/*
 * Wraps a list of toll station ids for a road-condition query, stored as given.
 */
package com.ht.cicoapp.net.request;

import java.util.List;

public class RoadConditionTollIdRequestModel {
    /*tollIds*/

    /*收费站id列表*/
    private List<String> tollIds;

    public RoadConditionTollIdRequestModel(List<String> tollIds) {
        this.tollIds = tollIds;
    }
}
