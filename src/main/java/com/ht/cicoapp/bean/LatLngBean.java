/*
 * Carries a start and an end map coordinate as one Serializable object. Serialization succeeds
 * only if the LatLng instances it holds are themselves serializable, and this class does not check
 * that.
 */
package com.ht.cicoapp.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

public class LatLngBean implements Serializable {

    private LatLng startLatLng;
    private LatLng endLatLng;

    public LatLngBean(LatLng startLatLng, LatLng endLatLng) {
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
    }

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public void setEndLatLng(LatLng endLatLng) {
        this.endLatLng = endLatLng;
    }

    public void setStartLatLng(LatLng startLatLng) {
        this.startLatLng = startLatLng;
    }
}
