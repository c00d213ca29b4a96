/*
 * Holds a notification record with string ids, an update index and three boxed Integer values
 * named roadCondition, info and msg. Each field has a plain getter and setter.
 */
package com.ht.cicoapp.net.response;

public class NotificationMessageResponseModel {

	private String cid;

	private String id;

	/**
	 * Boxed Integer fields can be null, so unboxing a getter result into an int throws a
	 * NullPointerException when the value was never set.
	 */
	private Integer roadCondition;
	private Integer info;
	private Integer msg;

	private String updateIndex;
	private String userId;

	public String getCid() {
		return cid;
	}

	public String getId() {
		return id;
	}

	public Integer getInfo() {
		return info;
	}

	public Integer getMsg() {
		return msg;
	}

	public Integer getRoadCondition() {
		return roadCondition;
	}

	public String getUpdateIndex() {
		return updateIndex;
	}

	public String getUserId() {
		return userId;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInfo(Integer info) {
		this.info = info;
	}

	public void setMsg(Integer msg) {
		this.msg = msg;
	}

	public void setRoadCondition(Integer roadCondition) {
		this.roadCondition = roadCondition;
	}

	public void setUpdateIndex(String updateIndex) {
		this.updateIndex = updateIndex;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
