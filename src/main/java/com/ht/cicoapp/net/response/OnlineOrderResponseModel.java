/*
 * Describes a toll station for online ordering: distance, direction, road and station names,
 * station type, relative position and its ordering details. Position is kept twice, as strings and
 * as doubles. updateLatlng converts the strings to map coordinates and writes all four fields, so
 * the numeric pair matches the strings after that call. Stations sort by distance through
 * compareTo.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

import app.util.CoordinateUtils;

/**
 * @name 在线开单服务实体类
 */
public class OnlineOrderResponseModel implements Serializable, Comparable<OnlineOrderResponseModel> {

	// 距离距离，单位是米，结果留3位小数
	private float distance;
	// 行驶方向：主线、***
	private String directionName;
	// 纬度
	private String latitude;
	// 纬度(numb)
	private double latitudeNum;
	// 经度
	private String longitude;
	// 经度(numb)
	private double longitudeNum;
	// 收费站id
	private String stationId;
	// 路段名称
	private String roadName;
	// 收费站名称
	private String stationName;
	// 收费站类型：1：省界 2：互通
	private String stationType;
	// 相对位置（1、2、 3、4、5）：1 我过 站；2 我入站；3 我将入站；4 我未入站；5 均没有以上信息；
	private String relativePosition;
	// 该收费站的在线开单信息
	private ServiceActionItemModel onlineOrderingVO;

	public OnlineOrderResponseModel() {
	}

	/**
	 * 修正到高德地图坐标
	 */
	public void updateLatlng(){
		LatLng latLng = CoordinateUtils.convertGpsStringToAmap(latitude,longitude); //第三方地图经纬度
		latitude= String.valueOf(latLng.latitude);
		longitude= String.valueOf(latLng.longitude);
		// Keeps the numeric copies in step with the converted strings, so getLatitudeNum and
		// getLatitude agree after this call.
		latitudeNum=latLng.latitude;
		longitudeNum=latLng.longitude;
	}

	/**
	 * For example, 250.5 against 1000.0 returns a negative value, so the station 250.5 m away
	 * sorts first.
	 */
	@Override
	public int compareTo(OnlineOrderResponseModel another) {
		// Orders stations by distance, nearest first, including differences of less than one meter.
		return Float.compare(getDistance(), another.getDistance());
	}

	public String getDirectionName() {
		return directionName;
	}

	public float getDistance() {
		return distance;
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

	public ServiceActionItemModel getOnlineOrderingVO() {
		return onlineOrderingVO;
	}

	public String getRelativePosition() {
		return relativePosition;
	}

	public String getRoadName() {
		return roadName;
	}

	public String getStationId() {
		return stationId;
	}

	public String getStationName() {
		return stationName;
	}

	public String getStationType() {
		return stationType;
	}

	/**
	 * The only setter. Distance is the one value callers can change after creation, apart from the
	 * coordinate rewrite in updateLatlng.
	 */
	public void setDistance(float distance) {
		this.distance = distance;
	}

}
