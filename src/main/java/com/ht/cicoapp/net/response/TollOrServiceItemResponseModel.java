/*
 * Describes a map item that is shown either as a service area or as a toll station. It holds
 * string coordinates, distance text, saturation and charging counts, lane tags and control notes.
 * A single status code drives three icon getters: one for service areas and two for toll stations,
 * one plain and one checked. The same number therefore selects different pictures depending on
 * which getter the view calls. updateLatlng rewrites the coordinate strings in place, and
 * buttonShow is a flag that callers set and read.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.ht.cicoapp.R;

import app.util.CoordinateUtils;

public class TollOrServiceItemResponseModel {
    private int chargingPile;//充电桩
    private int chargingPileNum;//充电桩数量
    private String distance;//距离
    private int gasSaturationStatus;//加气饱和状态
    private String id;//收费站id
    private String latitude;//纬度
    private String longitude;//经度
    private String name;//收费站名称
    private int status;
    private int[] tags;//按照收费车道顺序的标签数组
    private int vehicleSaturationStatus;//车满状态
    private String[] tollControlDes;
    private ServiceActionItemModel onlineOrderingVO;
    private boolean buttonShow;//底部button显示

    /**
     * Null or empty notes give an empty string; otherwise the notes are joined with newlines, so
     * {"A","B"} becomes "A\nB".
     */
    public String getTollControlDesString() {
        if (tollControlDes != null && tollControlDes.length > 0) {
            return String.join("\n", tollControlDes);
        } else {
            return "";
        }
    }

    /**
     * Converts the current coordinate strings through CoordinateUtils and stores the result back
     * as strings via String.valueOf. There are no numeric copies here to keep in step.
     */
    public void updateLatlng() {
        LatLng latlng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
        latitude = String.valueOf(latlng.latitude);
        longitude = String.valueOf(latlng.longitude);
    }


    public int getChargingPile() {
        return chargingPile;
    }

    public int getChargingPileNum() {
        return chargingPileNum;
    }

    public String getDistance() {
        return distance;
    }

    public int getGasSaturationStatus() {
        return gasSaturationStatus;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public ServiceActionItemModel getOnlineOrderingVO() {
        return onlineOrderingVO;
    }

    /**
     * Maps status 0 to 5 to a service area icon. Any other value returns 0, which is never a valid
     * Android resource id, so callers need to check before setting an image.
     */
    public int getServiceImageIcon() {
        switch (status) {
            case 0:
                return R.mipmap.icon_service_close;
            case 1:
                return R.mipmap.icon_service_normal;
            case 2:
                return R.mipmap.icon_service_gas_disable;
            case 3:
                return R.mipmap.icon_service_gas_enable;
            case 4:
                return R.mipmap.icon_service_park_disable;
            case 5:
                return R.mipmap.icon_service_park_enable;
            default:
                return 0;
        }
    }

    public int getStatus() {
        return status;
    }

    public int[] getTags() {
        return tags;
    }

    /**
     * Checked counterpart of getTollImageIcon: each status from 0 to 4 picks the checked form of
     * the same icon. The two switches must change together, or the plain and checked icons will
     * disagree.
     */
    public int getTollCheckImageIcon() {
        switch (status) {
            case 0:
                return R.mipmap.icon_toll_enter_close_checked;
            case 1:
                return R.mipmap.icon_toll_export_close_checked;
            case 2:
                return R.mipmap.icon_toll_limiting_check;
            case 3:
                return R.mipmap.icon_toll_shunt_checked;
            case 4:
                return R.mipmap.icon_toll_normal_checked;
            default:
                return 0;
        }
    }

    public String[] getTollControlDes() {
        return tollControlDes;
    }

    /**
     * Covers only 0 to 4, so status 5, which has a service icon, returns 0 here. For example,
     * status 4 gives the normal toll icon here but the parking-disabled icon from
     * getServiceImageIcon.
     */
    public int getTollImageIcon() {
        switch (status) {
            case 0:
                return R.mipmap.icon_toll_enter_close;
            case 1:
                return R.mipmap.icon_toll_export_close;
            case 2:
                return R.mipmap.icon_toll_limiting;
            case 3:
                return R.mipmap.icon_toll_shunt;
            case 4:
                return R.mipmap.icon_toll_normal;
            default:
                return 0;
        }
    }

    public int getVehicleSaturationStatus() {
        return vehicleSaturationStatus;
    }

    public boolean isButtonShow() {
        return buttonShow;
    }

    public void setButtonShow(boolean buttonShow) {
        this.buttonShow = buttonShow;
    }

    public void setChargingPile(int chargingPile) {
        this.chargingPile = chargingPile;
    }

    public void setChargingPileNum(int chargingPileNum) {
        this.chargingPileNum = chargingPileNum;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGasSaturationStatus(int gasSaturationStatus) {
        this.gasSaturationStatus = gasSaturationStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineOrderingVO(ServiceActionItemModel onlineOrderingVO) {
        this.onlineOrderingVO = onlineOrderingVO;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(int[] tags) {
        this.tags = tags;
    }

    public void setTollControlDes(String[] tollControlDes) {
        this.tollControlDes = tollControlDes;
    }

    public void setVehicleSaturationStatus(int vehicleSaturationStatus) {
        this.vehicleSaturationStatus = vehicleSaturationStatus;
    }
}
