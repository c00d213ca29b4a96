/*
 * Pairs a navigation path with a time label held as a String. The label is never derived from the
 * path here, so the two can disagree.
 */
package com.ht.cicoapp.bean;

import com.amap.api.navi.model.AMapNaviPath;

public class PathChooseBean {


    private String time;
    private AMapNaviPath path;

    public PathChooseBean(String time, AMapNaviPath path) {
        this.time = time;
        this.path = path;
    }

    public AMapNaviPath getPath() {
        return path;
    }

    public String getTime() {
        return time;
    }

    public void setPath(AMapNaviPath path) {
        this.path = path;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
