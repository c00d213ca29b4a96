/*
 * Holds one toll or service station's detail as a serializable response object: facility flags,
 * lane text and lane lists, charging counts and coordinates, all kept in private fields with
 * getters. Three methods do more than read a field. getStatusTag turns the entrance and exit
 * status codes into short Chinese labels. updateLatlng rewrites the stored coordinates through
 * CoordinateUtils. compareTo orders stations by the value passed to setDistance. That is the
 * class's only setter, so distance must be set before sorting, or every station compares at the
 * default 0.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.ht.cicoapp.model.TollExitItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.util.CoordinateUtils;

/**
 * @Description: 站点详情
 */
public class TollDetailResponseModel implements Serializable, Comparable<TollDetailResponseModel> {
    private String alias;
    private int antiFatigueParkingNum;
    private FacilitiesItemModel babyCareVo;//母婴休息区
    private boolean bathroom;//卫生间
    private ServiceActionItemModel charges;//充电金额说明
    private boolean charging;//是否有充电
    private int chargingNum;//可用充电桩
    private boolean driverHome;//司机之家
    private FacilitiesItemModel driverHomeVo;//司机之家
    private boolean emergencyFacilities;//紧急救援设施
    private FacilitiesItemModel emergencyFacilitiesVo;//紧急救援设施
    private String entranceEtcLane;//入口Etc通道
    private List<TollExitItemModel> entranceList;//入口车道数组
    private String entranceManualLane;//入口人工通道
    private String entranceMixedLane;//入口混合通道
    /**
     * Code that getStatusTag looks up; only 0, 10202, 10203 and 10204 have labels, and any other
     * code yields no label.
     */
    private int entranceStatus;//入口状态
    private boolean etc;//是否有ETC
    private ServiceActionItemModel etcServerVO;
    private String exportEtcLane;//出口Etc通道
    private List<TollExitItemModel> exportList;//出口车道数组
    private String exportManualLane;//出口人工通道
    private String exportMixedLane;//出口混合通道
    /**
     * Looked up by getStatusTag with the same table as entranceStatus, except that 10202 reads as
     * an exit closure here.
     */
    private int exportStatus;//出口状态
    private String facilityId;//速递柜的设备id
    private ServiceActionItemModel flashDeliveryVO;//物品快递
    private boolean goodsRetail;//商品零售
    private FacilitiesItemModel heartWarmVo;//爱心救助点
    private String id;
    private String latitude;//纬度
    /**
     * Numeric copy of the latitude; in the shown code only updateLatlng writes it, and it writes
     * the string form at the same time.
     */
    private double latitudeNum;//纬度
    private String longitude;//经度
    /**
     * Numeric copy of the longitude, written only by updateLatlng alongside the string form.
     */
    private double longitudeNum;//经度
    private int milestone;
    private String milestoneStr;
    private String name;
    private ServiceActionItemModel onlineOrderingVO;
    private String remark;
    private String roadId;//路段id
    private String roadName;//路段名称
    private ServiceActionItemModel scheduleChargingVO;//预约充电说明
    private boolean selfPrinter;//自助打印
    private boolean serviceDesk;//服务台
    private FacilitiesItemModel serviceDeskVo;//服务台
    private int slowChargingNum;//可用慢充桩
    private int status;
    /**
     * getStatusTag does not read this field; it builds its labels from the two status codes
     * instead.
     */
    private int statusTag;
    private List<String> tags;//站点标签
    private String tollControlDes;//收费站描述
    private String tollType;//全站分类标签
    private int totalChargingNum;//充电桩总数
    private int totalFreeChargingNum;//可用充电桩数量
    private String url;
    /**
     * Written only through setDistance and read by compareTo; until it is set, it stays 0.
     */
    private float distance;//距离自己的距离
    private boolean zzt;//站站通

    /**
     * Builds at most two display labels from entranceStatus and exportStatus. Both codes are
     * looked up in one map, and the 10202 entry is replaced between the two lookups. When both
     * lookups give the same label, that one label is returned as is, even 正常. Otherwise both
     * labels go into a list, and null and 正常 are then removed from it.
     */
    public List<String> getStatusTag() {
        // Codes 10203 and 10204 share the label 管制. An entrance at one code and an exit at the
        // other therefore count as equal below.
        HashMap<Integer, String> statusMap = new HashMap<Integer, String>() {{
            put(0, "正常");
            put(10202, "入口关闭");
            put(10203, "管制");
            put(10204, "管制");
        }};
        // A code missing from the map gives null here.
        String entrance = statusMap.get(entranceStatus);
        // 10202 means the exit is closed when read as the exit status
        statusMap.put(10202, "出口关闭");
        String export = statusMap.get(exportStatus);
        // Example: entrance 10203 and exit 10204 both map to 管制 and return [管制]; entrance 0 and
        // exit 0 return [正常].
        if (Objects.equals(entrance, export)) {
            // Collections.singletonList is immutable, unlike the ArrayList returned below. Callers
            // must not add to or remove from the result on this path.
            return Collections.singletonList(entrance);
        }
        List<String> list = new ArrayList<>();
        list.add(entrance);
        list.add(export);
        // Example: entrance 0 and exit 10202 give [正常, 出口关闭], which trims to [出口关闭]. Entrance
        // 10202 and exit 10202 keep both entries, [入口关闭, 出口关闭].
        list.removeIf(t -> t == null || t.equals("正常"));
        return list;
    }

    /**
     * Passes the current latitude and longitude strings to CoordinateUtils. It writes the returned
     * point back to both the string fields and the numeric fields, so the two forms stay matched.
     * Each call starts from whatever the strings hold at that moment, so a second call feeds the
     * first call's result back in.
     */
    public void updateLatlng() {
        LatLng latlng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);
        latitude = String.valueOf(latlng.latitude);
        longitude = String.valueOf(latlng.longitude);
        latitudeNum = latlng.latitude;
        longitudeNum = latlng.longitude;
    }

    /**
     * Float.compare gives a total order: NaN sorts after every number, and -0.0 sorts before 0.0.
     */
    @Override
    public int compareTo(TollDetailResponseModel o) {
        // The float distances are compared directly, so gaps under one unit still order correctly.
        return Float.compare(getDistance(), o.getDistance());
    }

    /**
     * Type of the five facility fields of the outer class: babyCareVo, driverHomeVo,
     * emergencyFacilitiesVo, heartWarmVo and serviceDeskVo. It carries only a tag list, which
     * stays null until setTags is called.
     */
    public static class FacilitiesItemModel {
        private List<String> tags;

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    public String getAlias() {
        return alias;
    }

    public int getAntiFatigueParkingNum() {
        return antiFatigueParkingNum;
    }

    public FacilitiesItemModel getBabyCareVo() {
        return babyCareVo;
    }

    public ServiceActionItemModel getCharges() {
        return charges;
    }

    public int getChargingNum() {
        return chargingNum;
    }

    public float getDistance() {
        return distance;
    }

    public FacilitiesItemModel getDriverHomeVo() {
        return driverHomeVo;
    }

    public FacilitiesItemModel getEmergencyFacilitiesVo() {
        return emergencyFacilitiesVo;
    }

    public String getEntranceEtcLane() {
        return entranceEtcLane;
    }

    public List<TollExitItemModel> getEntranceList() {
        return entranceList;
    }

    public String getEntranceManualLane() {
        return entranceManualLane;
    }

    public String getEntranceMixedLane() {
        return entranceMixedLane;
    }

    public int getEntranceStatus() {
        return entranceStatus;
    }

    public ServiceActionItemModel getEtcServerVO() {
        return etcServerVO;
    }

    public String getExportEtcLane() {
        return exportEtcLane;
    }

    public List<TollExitItemModel> getExportList() {
        return exportList;
    }

    public String getExportManualLane() {
        return exportManualLane;
    }

    public String getExportMixedLane() {
        return exportMixedLane;
    }

    public int getExportStatus() {
        return exportStatus;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public ServiceActionItemModel getFlashDeliveryVO() {
        return flashDeliveryVO;
    }

    public FacilitiesItemModel getHeartWarmVo() {
        return heartWarmVo;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLatitudeNum() {
        return latitudeNum;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getLongitudeNum() {
        return longitudeNum;
    }

    public int getMilestone() {
        return milestone;
    }

    public String getMilestoneStr() {
        return milestoneStr;
    }

    public String getName() {
        return name;
    }

    public ServiceActionItemModel getOnlineOrderingVO() {
        return onlineOrderingVO;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public ServiceActionItemModel getScheduleChargingVO() {
        return scheduleChargingVO;
    }

    public FacilitiesItemModel getServiceDeskVo() {
        return serviceDeskVo;
    }

    public int getSlowChargingNum() {
        return slowChargingNum;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTollControlDes() {
        return tollControlDes;
    }

    public String getTollType() {
        return tollType;
    }

    public int getTotalChargingNum() {
        return totalChargingNum;
    }

    public int getTotalFreeChargingNum() {
        return totalFreeChargingNum;
    }

    public String getUrl() {
        return url;
    }

    public boolean isBathroom() {
        return bathroom;
    }

    public boolean isCharging() {
        return charging;
    }

    public boolean isDriverHome() {
        return driverHome;
    }

    public boolean isEmergencyFacilities() {
        return emergencyFacilities;
    }

    public boolean isEtc() {
        return etc;
    }

    public boolean isGoodsRetail() {
        return goodsRetail;
    }

    public boolean isSelfPrinter() {
        return selfPrinter;
    }

    public boolean isServiceDesk() {
        return serviceDesk;
    }

    public boolean isZzt() {
        return zzt;
    }

    /**
     * The class's only setter. compareTo depends on it being called for every station in a list
     * before that list is sorted.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }
}
