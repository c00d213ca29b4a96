/*
 * Holds a position as latitude and longitude strings, plus the toll station name text for a toll
 * search. No accessors exist.
 */
package com.ht.cicoapp.net.request;

public class SearchTollRequestModel {
    /*纬度 latitude//经度 longitude //搜索内容 searchToll*/

    /*纬度*/
    private String latitude;
    /*经度*/
    private String longitude;
    /*收费站名称*/
    private String searchToll;

    public SearchTollRequestModel(String latitude, String longitude, String searchToll) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.searchToll = searchToll;
    }
}
