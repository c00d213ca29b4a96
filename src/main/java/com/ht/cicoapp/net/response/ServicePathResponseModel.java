/*
 * Holds one service area on a route, with its location, status, parking, fuel and charging counts,
 * contact and image data, and nested detail models, all in a single serializable object. Location
 * is kept twice: as text in latitude/longitude and as doubles in latitudeNum/longitudeNum. Only
 * updateLatlng, or the setters, brings the two copies into step. getLatLng parses the text pair
 * each time it is called. The int status picks the marker icon for both the selected and
 * unselected states. compareTo orders instances by their float distance.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.R;

import app.util.CoordinateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable: each nested model declared in this class also implements Serializable, because
 * default Java serialization fails when a field holds a value that is not serializable.
 */
public class ServicePathResponseModel implements Serializable, Comparable<ServicePathResponseModel> {

    // 纬度
    private double latitudeNum;

    // 经度
    private double longitudeNum;

    public ServiceTagsModel getBabyCareVO() {
        return babyCareVO;
    }

    public void setBabyCareVO(ServiceTagsModel babyCareVO) {
        this.babyCareVO = babyCareVO;
    }

    public CarRepairModel getCarRepairVO() {
        return carRepairVO;
    }

    public void setCarRepairVO(CarRepairModel carRepairVO) {
        this.carRepairVO = carRepairVO;
    }

    public ServiceTagsModel getCarerHomeVO() {
        return carerHomeVO;
    }

    public void setCarerHomeVO(ServiceTagsModel carerHomeVO) {
        this.carerHomeVO = carerHomeVO;
    }

    /**
     * Has no setters and no constructor arguments, so tags and url stay null unless they are
     * filled by reflection or deserialization.
     */
    public static class ServiceTagsModel implements Serializable {
        private List<String> tags;
        private String url;

        public List<String> getTags() {
            return tags;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Opening times are kept as text, exactly as received; nothing here parses or checks them.
     */
    public static class CarRepairModel implements Serializable {
        private String businessBeginTime;
        private String businessEndTime;
        private String repairTelephone;
        private String storeName;

        public String getBusinessBeginTime() {
            return businessBeginTime;
        }

        public String getBusinessEndTime() {
            return businessEndTime;
        }

        public String getRepairTelephone() {
            return repairTelephone;
        }

        public String getStoreName() {
            return storeName;
        }
    }

    /**
     * Joins the outer tags list with no separator, for example ["A","B"] gives "AB". It returns ""
     * for a null or empty list rather than null, so callers can show the result directly.
     */
    public String getStringTags() {
        if (tags != null && !tags.isEmpty()) {
            return String.join("", tags);
        }
        return "";
    }

    /**
     * The only nested model here with setters for every field, so callers can build or edit
     * parking entries after deserialization.
     */
    public static class ParkingResponseModel implements Serializable {
        private int parkingNum;
        private String parkingTag;

        public int getParkingNum() {
            return parkingNum;
        }

        public String getParkingTag() {
            return parkingTag;
        }

        public void setParkingNum(int parkingNum) {
            this.parkingNum = parkingNum;
        }

        public void setParkingTag(String parkingTag) {
            this.parkingTag = parkingTag;
        }
    }

    /**
     * price has a getter but no setter, so it can only come from deserialization. oilFlag and
     * oilTag can be changed afterwards.
     */
    public static class GasStationResponseModel implements Serializable {
        private boolean oilFlag;
        private String oilTag;
        private String price;

        public String getOilTag() {
            return oilTag;
        }

        public String getPrice() {
            return price;
        }

        public boolean isOilFlag() {
            return oilFlag;
        }

        public void setOilFlag(boolean oilFlag) {
            this.oilFlag = oilFlag;
        }

        public void setOilTag(String oilTag) {
            this.oilTag = oilTag;
        }
    }

    /**
     * Immutable once built: the constructor sets all three fields and there are no setters.
     */
    public static class ServiceOilDiscount implements Serializable {
        private String content;
        private String style;
        private String titleurl;

        public ServiceOilDiscount(String content, String style, String titleurl) {
            this.content = content;
            this.style = style;
            this.titleurl = titleurl;
        }

        public String getContent() {
            return content;
        }

        public String getStyle() {
            return style;
        }

        public String getTitleurl() {
            return titleurl;
        }
    }

    /**
     * Read-only summary of the next service area along the route, including its charger totals.
     */
    public static class NextServiceModel implements Serializable {
        // 距离
        private double distance;
        // 站点名称
        private String name;
        // 节假日、非节假日
        private int status;

        private int totalChargingNum;
        private int totalFreeChargingNum;

        public double getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getTotalChargingNum() {
            return totalChargingNum;
        }

        public int getTotalFreeChargingNum() {
            return totalFreeChargingNum;
        }
    }

    /**
     * Charger counts for one manufacturer, split into AC and DC and into total and free.
     */
    public static class SericeChargeBandModel implements Serializable {
        private String manufacturerLogo;
        private String manufacturerName;
        private int totalACChargingNum;
        private int totalChargingNum;
        private int totalDCChargingNum;
        private int totalFreeACChargingNum;
        private int totalFreeChargingNum;
        private int totalFreeDCChargingNum;

        public String getManufacturerLogo() {
            return manufacturerLogo;
        }

        public String getManufacturerName() {
            return manufacturerName;
        }

        public int getTotalACChargingNum() {
            return totalACChargingNum;
        }

        public int getTotalDCChargingNum() {
            return totalDCChargingNum;
        }

        public int getTotalFreeACChargingNum() {
            return totalFreeACChargingNum;
        }

        public int getTotalFreeDCChargingNum() {
            return totalFreeDCChargingNum;
        }
    }

    public String getAfter15MinStatusTag() {
        return after15MinStatusTag;
    }

    public List<servicePredictModel> getPredicts() {
        return predicts;
    }

    public List<SericeChargeBandModel> getChargeList() {
        return chargeList;
    }


    public List<ServiceStoreModel> getStores() {
        return stores;
    }

    public void setStores(List<ServiceStoreModel> stores) {
        this.stores = stores;
    }

    /**
     * One forecast row: predicted free AC and DC counts for a given predictDay and predictHour,
     * tied to a serviceId and chargingCode.
     */
    public static class servicePredictModel implements Serializable {
        private String chargingCode;
        private int predictAcFreeNum;
        private String predictDay;
        private int predictDcFreeNum;
        private int predictHour;
        private String serviceId;

        public String getChargingCode() {
            return chargingCode;
        }

        public int getPredictAcFreeNum() {
            return predictAcFreeNum;
        }

        public String getPredictDay() {
            return predictDay;
        }

        public int getPredictDcFreeNum() {
            return predictDcFreeNum;
        }

        public int getPredictHour() {
            return predictHour;
        }

        public String getServiceId() {
            return serviceId;
        }
    }

    public String getChargingCode() {
        return chargingCode;
    }

    public int getTotalChargingNum() {
        return totalChargingNum;
    }

    public int getTotalDCChargingNum() {
        return totalDCChargingNum;
    }

    public int getTotalFreeChargingNum() {
        return totalFreeChargingNum;
    }

    public int getTotalFreeDCChargingNum() {
        return totalFreeDCChargingNum;
    }

    public int getTotalACChargingNum() {
        return totalACChargingNum;
    }

    public int getTotalFreeACChargingNum() {
        return totalFreeACChargingNum;
    }

    /**
     * Separate from id: id has a setter, while serviceId can only be read.
     */
    private String serviceId;

    /**
     * All three action entries share one type and are exposed through getters only.
     */
    private ServiceActionItemModel onlineOrderingVO;
    private ServiceActionItemModel oneClickCarSearchVO;
    private ServiceActionItemModel scheduleChargingVO;

    public ServiceActionItemModel getOnlineOrderingVO() {
        return onlineOrderingVO;
    }

    public ServiceActionItemModel getOneClickCarSearchVO() {
        return oneClickCarSearchVO;
    }

    public ServiceActionItemModel getScheduleChargingVO() {
        return scheduleChargingVO;
    }

    public List<ServiceOilDiscount> getMarkets() {
        return markets;
    }

    public void setMarkets(List<ServiceOilDiscount> markets) {
        this.markets = markets;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    /**
     * Public, and also reachable through isShouldDelete/setShouldDelete, so writes can bypass the
     * setter.
     */
    public boolean shouldDelete;

    public boolean isShouldDelete() {
        return shouldDelete;
    }

    public void setShouldDelete(boolean shouldDelete) {
        this.shouldDelete = shouldDelete;
    }

    /**
     * The accessors are setAdd/isAdd and setPlayed/isPlayed, so JavaBean-style tools see
     * properties named add and played, not isAdd and isPlayed.
     */
    private boolean isAdd;
    private boolean isPlayed;
    /**
     * predictStatus and color have getters only, so their values come from deserialization.
     */
    private boolean predictStatus;
    private boolean color;
    private ServiceTagsModel carerHomeVO;
    private ServiceTagsModel babyCareVO;
    private CarRepairModel carRepairVO;
    private List<servicePredictModel> predicts;
    private List<SericeChargeBandModel> chargeList;
    private List<ServiceStoreModel> stores;
    private List<ServiceOilDiscount> markets;

    /**
     * Read-only text label; nothing in this class computes it.
     */
    private String after15MinStatusTag;

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public boolean isPredictStatus() {
        return predictStatus;
    }

    public boolean isColor() {
        return color;
    }

    public String getTag() {
        return tag;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Holds data about the next service area; this model only returns it.
     */
    private NextServiceModel nextService;

    public NextServiceModel getNextService() {
        return nextService;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ParkingResponseModel> getParkingList() {
        return parkingList;
    }

    public void setParkingList(List<ParkingResponseModel> parkingList) {
        this.parkingList = parkingList;
    }

    public List<GasStationResponseModel> getOilList() {
        return oilList;
    }

    /**
     * 服务站图标三角箭头状态设置
     */
    private String directionType;
    /**
     * 服务站图标三角箭头状态设置
     */
    private String directionName;

    public String getDirectionType() {
        return directionType;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    /**
     * 车位饱和状态
     */
    private int vehicleSaturationStatus;
    /**
     * 油枪饱和状态
     */
    private int gasSaturationStatus;

    /**
     * Stored by reference by setParkingList, so later changes to the caller's list show through
     * getParkingList.
     */
    private List<ParkingResponseModel> parkingList;
    /**
     * 服务站Id
     */
    private String id;

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * 电话
     */
    private String telephone;

    /**
     * 距离
     */
    private float distance;

    /**
     * Returns the text form. After updateLatlng this is the converted value, not the value
     * originally received.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * 服务(加油)站状态 0：关闭、1：正常、2：加油繁忙、3：加油排队、4：停车繁忙、5：停车排队
     */
    private int status;

    /**
     * Paired with statusTagColor; both are read-only and are not derived from status.
     */
    private String statusTag;

    /**
     * 服务站纬度
     */
    private String latitude = "30.0000";
    /**
     * 服务站经度
     */
    private String longitude = "120.11000001";
    /**
     * 服务站名称
     */
    private String name;

    /**
     * 服务站描述
     */
    private String des;

    /**
     * 服务站标签
     */
    private String tag;

    /**
     * 停车状态标签
     */
    private List<String> tags;

    /**
     * 服务站纬度数字
     */
    public double getLatitudeNum() {
        // Not kept in step with latitude; check that updateLatlng or setLatitudeNum has run before
        // relying on this value.
        return latitudeNum;
    }

    /**
     * 服务站经度数字
     */
    public double getLongitudeNum() {
        return longitudeNum;
    }

    /**
     * 服务站图片ID
     */
    private String imageId;
    /**
     * 服务站图片详情
     */
    private ArrayList<String> imageDetailUrlList;
    /**
     * 服务站图片URL
     */
    private String imageUrl;
    /**
     * 路线名称
     */
    private String roadName;

    /**
     * Both the constructor and the setter can write this; the constructor sets it to "" rather
     * than leaving it null.
     */
    public String getRoadGbCode() {
        return roadGbCode;
    }

    public void setRoadGbCode(String roadGbCode) {
        this.roadGbCode = roadGbCode;
    }

    /**
     * 路线编码
     */
    private String roadGbCode;
    /**
     * 距离下个服务站的距离
     */
    private String milestone;

    /**
     * Read-only; only operation, not operationName, has a setter.
     */
    public String getOperationName() {
        return operationName;
    }

    private String operationName;

    /**
     * 标签信息
     */
    private List<String> noticeList;

    /**
     * Returned as stored, so it may be null when no notices were received.
     */
    public List<String> getNoticeList() {
        return noticeList;
    }

    /**
     * 距离改服务停车场的最大距离
     */
    private String operation;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * 服务列表
     */
    private List<GasStationResponseModel> oilList;

    /**
     * Parses the text fields on every call, latitude first, to match the NaviLatLng(lat, lng)
     * argument order. Both fields start with non-empty numeric defaults, so a fresh instance
     * parses. A setter that stores non-numeric text makes this throw NumberFormatException, and a
     * null makes Double.parseDouble throw NullPointerException.
     */
    public NaviLatLng getLatLng() {
        return new NaviLatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    /**
     * 数据初始化(服务区)
     */
    public ServicePathResponseModel(String name, String roadName, List<String> tags, String directionName, String des, int status) {

        // Stored by reference, so later edits to the caller's list change getTags and
        // getStringTags.
        this.tags = tags;
        this.gasSaturationStatus = 0;
        this.vehicleSaturationStatus = 1;

        this.roadName = roadName;
        this.status = status;

        this.des = des;
        this.name = name;

        this.directionName = directionName;

        // Image and road code fields start as "" instead of null. id, imageDetailUrlList,
        // latitudeNum and longitudeNum keep Java defaults until they are set.
        this.imageId = "";
        this.imageUrl = "";

        this.roadGbCode = "";

        // Fixed starting values that any caller can overwrite through setChargingPile and
        // setChargingPileNum.
        this.chargingPile = 10;
        this.chargingPileNum =2;

    }

    /**
     * Passes the current text coordinates to CoordinateUtils.convertGpsStringToAmap and stores the
     * returned LatLng. It overwrites the text fields, so a second call would convert the already
     * converted values again. Call it once for each freshly received coordinate pair.
     */
    public void updateLatlng() {
        LatLng latLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude);

        // String.valueOf(double) writes the full double, so the text copy matches the numeric copy
        // set just below.
        latitude = String.valueOf(latLng.latitude);
        longitude = String.valueOf(latLng.longitude);

        // Filled from the same LatLng as the strings, so the text and numeric coordinates agree
        // after this call.
        this.latitudeNum = latLng.latitude;
        this.longitudeNum = latLng.longitude;
    }

    public String getStatusTag() {
        return statusTag;
    }

    public String getStatusTagColor() {
        return statusTagColor;
    }

    private String statusTagColor;

    /**
     * Float value read by compareTo; setDistance is the only setter.
     */
    public float getDistance() {
        return distance;
    }

    public int getVehicleSaturationStatus() {
        return vehicleSaturationStatus;
    }

    public void setVehicleSaturationStatus(int vehicleSaturationStatus) {
        this.vehicleSaturationStatus = vehicleSaturationStatus;
    }

    public int getGasSaturationStatus() {
        return gasSaturationStatus;
    }

    public void setGasSaturationStatus(int gasSaturationStatus) {
        this.gasSaturationStatus = gasSaturationStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public ArrayList<String> getImageDetailUrlList() {
        return imageDetailUrlList;
    }

    public void setImageDetailUrlList(ArrayList<String> imageDetailUrlList) {
        this.imageDetailUrlList = imageDetailUrlList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getMilestone() {
        return milestone;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setOilList(List<GasStationResponseModel> oilList) {
        this.oilList = oilList;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitudeNum(double latitudeNum) {
        this.latitudeNum = latitudeNum;
    }

    public void setLongitudeNum(double longitudeNum) {
        this.longitudeNum = longitudeNum;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 详情状态图片ID
     */
    public int getServiceCheckImageIcon() {
        // Maps status 0 to 5 onto the selected-state icon. Keep the cases in step with
        // getServiceImageIcon, which uses the same codes for the unselected icons.
        switch (status) {
            case 0: // 关闭
                return R.mipmap.icon_service_close_checked;
            case 1: // 正常状态
                return R.mipmap.icon_service_normal_checked;
            case 2: // 加油障碍
                return R.mipmap.icon_service_gas_disable_checked;
            case 3: // 加油(排队)
                return R.mipmap.icon_service_gas_enable_checked;
            case 4: // 停车障碍
                return R.mipmap.icon_service_park_disable_checked;
            case 5: // 停车(排队)
                return R.mipmap.icon_service_park_enable_checked;
        }

        // Any status outside 0 to 5 ends here; 0 is the value Android treats as no resource.
        return 0;
    }

    /**
     * 未选中状态图片ID
     */
    public int getServiceImageIcon() {
        // Same status codes as getServiceCheckImageIcon, returning the icon names without the
        // _checked suffix.
        switch (status) {
            case 0: // 关闭
                return R.mipmap.icon_service_close;
            case 1: // 正常状态
                return R.mipmap.icon_service_normal;
            case 2: // 加油障碍
                return R.mipmap.icon_service_gas_disable;
            case 3: // 加油(排队)
                return R.mipmap.icon_service_gas_enable;
            case 4: // 停车障碍
                return R.mipmap.icon_service_park_disable;
            case 5: // 停车(排队)
                return R.mipmap.icon_service_park_enable;
        }

        return 0;
    }

    public int getChargingPile() {
        return chargingPile;
    }

    public void setChargingPile(int chargingPile) {
        this.chargingPile = chargingPile;
    }

    public int getChargingPileNum() {
        return chargingPileNum;
    }

    public void setChargingPileNum(int chargingPileNum) {
        this.chargingPileNum = chargingPileNum;
    }

    /**
     * Both values start at 10 and 2 in the constructor and can be overwritten through their
     * setters.
     */
    private int chargingPile;
    private int chargingPileNum;

    /**
     * Charger totals read from the response; every one of these has only a getter here.
     */
    private int totalChargingNum;
    private int totalDCChargingNum;
    private int totalFreeChargingNum;
    private int totalFreeDCChargingNum;
    private int totalACChargingNum;
    private int totalFreeACChargingNum;
    private String chargingCode;
    /**
     * Separate from status: the icon methods read status, not serviceStatus.
     */
    private int serviceStatus;

    public int getServiceStatus() {
        return serviceStatus;
    }

    /**
     * Float.compare sorts NaN after every number and -0.0 before 0.0. Two stations at the same
     * distance compare as 0, so a sorted set using this ordering would keep only one of them.
     */
    @Override
    public int compareTo(ServicePathResponseModel o) {
        // Distances are compared exactly as floats. The result sorts by ascending distance.
        return Float.compare(this.getDistance(), o.getDistance());
    }

}
