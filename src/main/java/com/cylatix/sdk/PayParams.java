/*
 * A mutable holder for one order, filled field by field through setters before the pay plugin
 * receives it. No setter checks its argument, so null strings and zero or negative numbers are
 * stored as given. Only the order id, price and product id, name and description have getters, so
 * those are the fields a plugin can read back.
 */
package com.cylatix.sdk;

/**
 * One order as PayAdapter hands it to the pay plugin. The price is in fen.
 */
public class PayParams {

	/**
	 * This is read back through getOrderID; nothing here checks it for null or empty.
	 */
	private String orderID;
	private String payNotifyUrl;
	private int buyNum;
	private int coinNum;
	private String extension;
	/**
	 * The price is held in whole fen: 29 means 0.29 yuan and 600 means 6.00.
	 * MoneyConverter.fenToYuan gives those yuan values exactly, with no float rounding.
	 */
	private int price;
	private String productId;
	private String productName;
	private String productDesc;
	private String roleId;
	private String roleName;
	private int roleLevel;
	private String serverId;
	private String serverName;
	private String vip;

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setPayNotifyUrl(String payNotifyUrl) {
		this.payNotifyUrl = payNotifyUrl;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}
}
