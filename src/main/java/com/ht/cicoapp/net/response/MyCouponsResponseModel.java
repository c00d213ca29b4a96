/*
 * Holds one coupon's data: name, client, validity times, goods id, pay method, discount, status
 * alias and used time, plus a flag that marks a default entry. The constructor sets only the flag,
 * and the other fields have getters only.
 */
package com.ht.cicoapp.net.response;

/**
 * @name 我的优惠券数据bean
 */
public class MyCouponsResponseModel {

	public String id;
	private String name;
	private String client;
	private String effTime;
	private String expiredTime;
	private String goodsId;
	private String payMethod;
	private int discount;
	private String statusAlias;
	private String usedTime;

	/**
	 * Separates a default entry from a real coupon. It is set once in the constructor and read
	 * through isDefaultData.
	 */
	private boolean isDefaultData;

	public MyCouponsResponseModel(boolean isDefaultData){
		this.id=id;
		this.isDefaultData=isDefaultData;
	}


	public String getClient() {
		return client;
	}

	public int getDiscount() {
		return discount;
	}

	public String getEffTime() {
		return effTime;
	}

	public String getExpiredTime() {
		return expiredTime;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getStatusAlias() {
		return statusAlias;
	}

	public String getUsedTime() {
		return usedTime;
	}


	public boolean isDefaultData() {
		return isDefaultData;
	}
}
