/*
 * Pairs a road id with an integer milestone and an optional name.
 */
package com.ht.cicoapp.net.response;

public class MilestoneItem {

    private int milestone;
    private String name;
    private String roadId;

    /**
     * Leaves name null. It is filled only through setName, so readers must allow for a missing
     * name.
     */
    public MilestoneItem(int milestone, String roadId) {
        this.milestone = milestone;
        this.roadId = roadId;
    }

    public int getMilestone() {
        return milestone;
    }

    public String getName() {
        return name;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setMilestone(int milestone) {
        this.milestone = milestone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }
}
