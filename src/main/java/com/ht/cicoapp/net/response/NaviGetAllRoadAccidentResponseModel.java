/*
 * Bundles a toll flag with two lists of accident entries, one for incidents and one for traffic
 * strategies. The two-argument constructor leaves the strategy list null, so readers of
 * getTrafficStrategyIds must handle null.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

public class NaviGetAllRoadAccidentResponseModel {
    public NaviGetAllRoadAccidentResponseModel(boolean tollFlag, ArrayList<NaviAccidentResponseModel> incidentIdVOList) {
        this.tollFlag = tollFlag;
        this.incidentIdVOList = incidentIdVOList;
    }

    public NaviGetAllRoadAccidentResponseModel(boolean tollFlag, ArrayList<NaviAccidentResponseModel> incidentIdVOList, ArrayList<NaviAccidentResponseModel> trafficStrategyIds) {
        this.tollFlag = tollFlag;
        this.incidentIdVOList = incidentIdVOList;
        this.trafficStrategyIds = trafficStrategyIds;
    }

    private boolean tollFlag;
    /**
     * Public, and also reached through getIncidentIdDTOList and setIncidentIdDTOList, which read
     * and write this same field.
     */
    public ArrayList<NaviAccidentResponseModel> incidentIdVOList;
    /**
     * Also public. It is filled only by the three-argument constructor, direct assignment or
     * setTrafficStrategyIds.
     */
    public ArrayList<NaviAccidentResponseModel> trafficStrategyIds;
    public ArrayList<NaviAccidentResponseModel> getIncidentIdDTOList() {
        return incidentIdVOList;
    }

    public ArrayList<NaviAccidentResponseModel> getTrafficStrategyIds() {
        return trafficStrategyIds;
    }

    public boolean isTollFlag() {
        return tollFlag;
    }

    public void setIncidentIdDTOList(ArrayList<NaviAccidentResponseModel> incidentIdVOList) {
        this.incidentIdVOList = incidentIdVOList;
    }

    public void setTollFlag(boolean tollFlag) {
        this.tollFlag = tollFlag;
    }

    public void setTrafficStrategyIds(ArrayList<NaviAccidentResponseModel> trafficStrategyIds) {
        this.trafficStrategyIds = trafficStrategyIds;
    }
}
