/*
 * Holds one lane's entry for information display: a lane code, an order code with its text and
 * control type, a list of word and color pieces, a delay and a list of image models. It is a plain
 * mutable holder with no logic of its own. The four-argument constructor fills only the lane and
 * order fields, so the two lists stay null and the delay stays 0 until their setters run.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

/**
 * @name 信息发布照出来的所有车道内容
 */
public class IepLineItemResponseModel {

	// 所属车道
	private String laneCode;
	// 电子标识id
	private String orderCode;
	// 电子标识内容
	private String orderContent;
	// 电子id类型(0、一般、1、严禁、2、警告)
	private String policyControlType;
	/**
	 * Word and color pieces of the order text. It stays null after either constructor until it is
	 * assigned, so a reader must check it before iterating.
	 */
	private ArrayList<IepOrderContentList> orderContentList;

	/**
	 * A primitive int, so it reads 0 when it was never set.
	 */
	private int delay;

	private ArrayList<IepLineItemImageResponseModel> bmps;

	public IepLineItemResponseModel() {
	}

	public IepLineItemResponseModel(String laneCode, String orderCode,
			String orderContent, String policyControlType) {
		super();
		this.laneCode = laneCode;
		this.orderCode = orderCode;
		this.orderContent = orderContent;
		this.policyControlType = policyControlType;

	}

	public ArrayList<IepLineItemImageResponseModel> getBmps() {
		return bmps;
	}

	public int getDelay() {
		return delay;
	}

	public String getLaneCode() {
		return laneCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public ArrayList<IepOrderContentList> getOrderContentList() {
		return orderContentList;
	}

	public String getPolicyControlType() {
		return policyControlType;
	}

	public void setBmps(ArrayList<IepLineItemImageResponseModel> bmps) {
		this.bmps = bmps;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void setLaneCode(String laneCode) {
		this.laneCode = laneCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public void setOrderContentList(
			ArrayList<IepOrderContentList> orderContentList) {
		this.orderContentList = orderContentList;
	}

	public void setPolicyControlType(String policyControlType) {
		this.policyControlType = policyControlType;
	}

}
