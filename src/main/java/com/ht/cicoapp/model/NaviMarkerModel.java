/*
 * Pairs a map Marker with the NaviAccidentModel it stands for, through two public fields that
 * callers set directly.
 */
package com.ht.cicoapp.model;

import com.amap.api.maps.model.Marker;

/**
 * 地图引导界面上报的点与marker的关系对象
 */

public class NaviMarkerModel {
    public Marker marker;
    public NaviAccidentModel accidentModel;
}
