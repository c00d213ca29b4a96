/*
 * Pairs an int type code with a float percent; neither value is range-checked, so percent may be
 * any float.
 */
package com.ht.cicoapp.bean;

public class EventLineModel {
    private int type;
    private float percent;

    public EventLineModel(int type, float percent) {
        this.percent = percent;
        this.type = type;
    }

    public float getPercent() {
        return percent;
    }

    public int getType() {
        return type;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
