/*
 * Mutable, serializable holder for the fields of an order confirmation: app code, currency,
 * merchant number, notify URL, order id, content and time, subject name, amount and user id. Every
 * member gets or sets one field unchanged, so any formatting or checking of these values happens
 * outside this class.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单确认对象
 * 
 */
public class OrderConfirm implements Serializable {
	private String appCode;
	private String ccy;
	private String merNo;
	private String notifyUrl;
	private String orderContent;
	private String orderId;
	/**
	 * orderTime is a mutable Date stored by reference, so changing the passed Date later also
	 * changes what getOrderTime returns.
	 */
	private Date orderTime;
	private String subjectName;
	/**
	 * The amount is a BigDecimal, so decimal values keep their exact scale; it and the other
	 * object fields stay null until set.
	 */
	private BigDecimal transAmount;
	private String userId;

	public String getAppCode() {
		return appCode;
	}

	public String getCcy() {
		return ccy;
	}

	public String getMerNo() {
		return merNo;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getOrderContent() {
		return orderContent;
	}

	public String getOrderId() {
		return orderId;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public BigDecimal getTransAmount() {
		return transAmount;
	}

	public String getUserId() {
		return userId;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	public void setMerNo(String merNo) {
		this.merNo = merNo;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setOrderContent(String orderContent) {
		this.orderContent = orderContent;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public void setTransAmount(BigDecimal transAmount) {
		this.transAmount = transAmount;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
