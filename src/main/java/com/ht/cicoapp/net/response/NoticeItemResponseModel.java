/*
 * Holds one road notice: id, description, event type and subtype, expected end time, a type code,
 * position strings, control measures and a duration text. It is a plain holder. Unlike the
 * incident models it does no coordinate conversion, so latitude and longitude come back exactly as
 * they were set.
 */
package com.ht.cicoapp.net.response;

public class NoticeItemResponseModel {

	// 路况信息id
	private String id;
	// 事件描述
	private String des;
	// 事件类型
	private String eventType;
	// 预计消息
	public int expectedEndTime;
	// 事件类型(0=严禁，车辆不允许通过，2=警告，请小心通过)
	private int type;
	// 纬度
	private String latitude;
	// 经度
	private String longitude;

	private String controlMeasures;

	// 预计在期内持续
	private String jeeves;

	private String subEventType;

	public String getControlMeasures() {
		return controlMeasures;
	}

	public String getDes() {
		return des;
	}

	public String getEventType() {
		return eventType;
	}

	/**
	 * An int, so an absent value reads 0 rather than null.
	 */
	public int getExpectedEndTime() {
		return expectedEndTime;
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

	public String getSubEventType() {
		return subEventType;
	}

	/**
	 * Returns the raw code. Values other than those in the field comment, including 1, pass
	 * through unchanged, and no mapping to text happens here.
	 */
	public int getType() {
		return type;
	}

	public void setControlMeasures(String controlMeasures) {
		this.controlMeasures = controlMeasures;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public void setExpectedEndTime(int expectedEndTime) {
		this.expectedEndTime = expectedEndTime;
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

	public void setSubEventType(String subEventType) {
		this.subEventType = subEventType;
	}

	public void setType(int type) {
		this.type = type;
	}

}
