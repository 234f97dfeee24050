/*
 * Mutable, serializable record of one order: id, user, creation time, total amount, status codes,
 * pay time limit, refund batch and the list of GoodsSpec items bought. Getters and setters move
 * single fields with no checks, and totalAmt is kept as given, not summed from the goods specs.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class Order implements Serializable {
	private int commentFlag;
	private Date createTime;
	/**
	 * This list is serialized along with the order, which works because GoodsSpec implements
	 * Serializable.
	 */
	private List<GoodsSpec> goodsSpecs;
	private String orderId;
	private int orderStatus;
	private int payLimitTime;
	private String refundBatchNo;
	/**
	 * Starts at -1 rather than the int default 0, so an order whose refund status was never set
	 * reads -1 and stays apart from any status passed in as 0.
	 */
	private int refundStatus = -1;
	private BigDecimal totalAmt;
	private String userId;
	private String userMobile;

	public int getCommentFlag() {
		return commentFlag;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public List<GoodsSpec> getGoodsSpecs() {
		return goodsSpecs;
	}

	public String getOrderId() {
		return orderId;
	}

	public int getOrderStatus() {
		return orderStatus;
	}

	public int getPayLimitTime() {
		return payLimitTime;
	}

	public String getRefundBatchNo() {
		return refundBatchNo;
	}

	public int getRefundStatus() {
		return refundStatus;
	}

	public BigDecimal getTotalAmt() {
		return totalAmt;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserMobile() {
		return userMobile;
	}

	public void setCommentFlag(int commentFlag) {
		this.commentFlag = commentFlag;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setGoodsSpecs(List<GoodsSpec> goodsSpecs) {
		this.goodsSpecs = goodsSpecs;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderStatus(int orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setPayLimitTime(int payLimitTime) {
		this.payLimitTime = payLimitTime;
	}

	public void setRefundBatchNo(String refundBatchNo) {
		this.refundBatchNo = refundBatchNo;
	}

	public void setRefundStatus(int refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setTotalAmt(BigDecimal totalAmt) {
		this.totalAmt = totalAmt;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

}
