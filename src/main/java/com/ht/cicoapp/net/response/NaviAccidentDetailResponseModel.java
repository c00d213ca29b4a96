/*
 * Holds one road incident for navigation: description, type and subtype, timing, position, road,
 * distance, rescue and control details, and camera, picture and video links. Position arrives as
 * latitude and longitude strings, and updateLatlng rewrites them in place into map coordinates. It
 * should therefore run once, before the values are used on the map, because a second call would
 * convert values that are already converted. Instances sort by distance through compareTo, nearest
 * first, and notNull reports whether position and event type are present.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;

import app.util.CoordinateUtils;

public class NaviAccidentDetailResponseModel implements Comparable<NaviAccidentDetailResponseModel> {

	// 事件描述
	private String des;
	// 事件类型
	private String eventType;
	// 预计消息
	private String expectedTime;
	// 事件id
	private String id;
	// 纬度
	private String latitude;
	// 经度
	private String longitude;
	// 预计在期内持续
	private String jeeves;

	private String subEventType;

	private String roadName;
	/**
	 * Set by setDistance and used as the sort key in compareTo. It stays 0 until it is set.
	 */
	private int distance;

	private int rescueStatus;

	private String controlMeasures;

	private String pictureUrl;

	private boolean cameraFirst;
	private String eventClass;
	private String cameraIndexCode;
	private String videoUrl;
	private double roadAmbleMile;//路段里程
	private String beginTime;//事件开始时间

	private String directionType;

	public NaviAccidentDetailResponseModel() {
	}

	/**
	 * 修正到高德地图坐标
	 */
	public void updateLatlng() {
		// Skips the conversion when either coordinate is null and leaves both strings untouched,
		// so a half-filled position never reaches the converter.
		if (getLatitude() != null && getLongitude() != null) {
			LatLng latLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude); //第三方地图经纬度
			// Both fields are overwritten from the converted point, so the original strings are
			// gone after this call.
			latitude = String.valueOf(latLng.latitude);
			longitude = String.valueOf(latLng.longitude);
		}
	}

	/**
	 * Fills only the core incident fields. Road, distance, rescue, camera, picture, video and time
	 * fields keep their defaults (null, 0 or false) until they are set.
	 */
	public NaviAccidentDetailResponseModel(String des, String eventType,
										   String expectedTime, String id, String latitude,
										   String longitude, String jeeves, String subEventType) {
		super();
		this.des = des;
		this.eventType = eventType;
		this.expectedTime = expectedTime;
		this.id = id;
		this.latitude = latitude;
		this.longitude = longitude;
		this.jeeves = jeeves;
		this.subEventType = subEventType;
	}

	/**
	 * Subtracts the distances, so a negative result puts this item first. For example, 300 against
	 * 1200 gives -900, so the nearer incident sorts ahead.
	 */
	@Override
	public int compareTo(NaviAccidentDetailResponseModel o) {
		return getDistance() - o.getDistance();
	}

	public String getBeginTime() {
		return beginTime;
	}

	public String getCameraIndexCode() {
		return cameraIndexCode;
	}

	public String getControlMeasures() {
		return controlMeasures;
	}

	public String getDes() {
		return des;
	}

	public String getDirectionType() {
		return directionType;
	}

	public int getDistance() {
		return distance;
	}

	public String getEventClass() {
		return eventClass;
	}

	public String getEventType() {
		return eventType;
	}

	public String getExpectedTime() {
		return expectedTime;
	}

	public String getId() {
		return id;
	}

	public String getJeeves() {
		return jeeves;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public int getRescueStatus() {
		return rescueStatus;
	}

	public double getRoadAmbleMile() {
		return roadAmbleMile;
	}

	public String getRoadName() {
		return roadName;
	}

	public String getSubEventType() {
		return subEventType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public boolean isCameraFirst() {
		return cameraFirst;
	}

	/**
	 * Returns a boxed Boolean built from three null checks. An empty string still counts as
	 * present; only null fails.
	 */
	public Boolean notNull() {
		return getLatitude() != null && getLongitude() != null && getEventType() != null;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setControlMeasures(String controlMeasures) {
		this.controlMeasures = controlMeasures;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setDirectionType(String directionType) {
		this.directionType = directionType;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setEventClass(String eventClass) {
		this.eventClass = eventClass;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setExpectedTime(String expectedTime) {
		this.expectedTime = expectedTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setJeeves(String jeeves) {
		this.jeeves = jeeves;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public void setSubEventType(String subEventType) {
		this.subEventType = subEventType;
	}

}
