/*
 * Mutable, serializable record of one goods specification as bought: identifiers, name and image,
 * price, quantities, purchase window dates and the travelers tied to it. Every getter returns its
 * field as stored and every setter overwrites it, with no checks or derived values. Order keeps a
 * list of these, so a GoodsSpec is written out along with an Order when the order is serialized.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 商品店铺规格.
 * 
 */
public class GoodsSpec implements Serializable {
	private Date buyEndDay;
	private int buyLimit;
	private Date buyStartDay;
	private String buyTips;
	private int goodsId;
	private String goodsImg;
	private String goodsName;
	private int goodsNum;
	/**
	 * Price is a BigDecimal, so decimal amounts keep their exact scale; it stays null until set,
	 * unlike the int fields, which default to 0.
	 */
	private BigDecimal goodsPrice;
	private int goodsSpecId;
	private String goodsSpecName;
	private int goodsStoreNum;
	/**
	 * Serializing this list works because Guider also implements Serializable, so the element type
	 * must stay serializable.
	 */
	private List<Guider> travelers;
	private int travelersMsgType;
	private Date useTime;

	public Date getBuyEndDay() {
		return buyEndDay;
	}

	public int getBuyLimit() {
		return buyLimit;
	}

	public Date getBuyStartDay() {
		return buyStartDay;
	}

	public String getBuyTips() {
		return buyTips;
	}

	public int getGoodsId() {
		return goodsId;
	}

	public String getGoodsImg() {
		return goodsImg;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getGoodsNum() {
		return goodsNum;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public int getGoodsSpecId() {
		return goodsSpecId;
	}

	public String getGoodsSpecName() {
		return goodsSpecName;
	}

	public int getGoodsStoreNum() {
		return goodsStoreNum;
	}

	public List<Guider> getTravelers() {
		return travelers;
	}

	public int getTravelersMsgType() {
		return travelersMsgType;
	}

	public Date getUseTime() {
		return useTime;
	}

	public void setBuyEndDay(Date buyEndDay) {
		this.buyEndDay = buyEndDay;
	}

	public void setBuyLimit(int buyLimit) {
		this.buyLimit = buyLimit;
	}

	public void setBuyStartDay(Date buyStartDay) {
		this.buyStartDay = buyStartDay;
	}

	public void setBuyTips(String buyTips) {
		this.buyTips = buyTips;
	}

	public void setGoodsId(int goodsId) {
		this.goodsId = goodsId;
	}

	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public void setGoodsSpecId(int goodsSpecId) {
		this.goodsSpecId = goodsSpecId;
	}

	public void setGoodsSpecName(String goodsSpecName) {
		this.goodsSpecName = goodsSpecName;
	}

	public void setGoodsStoreNum(int goodsStoreNum) {
		this.goodsStoreNum = goodsStoreNum;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getTravelers.
	 */
	public void setTravelers(List<Guider> travelers) {
		this.travelers = travelers;
	}

	public void setTravelersMsgType(int travelersMsgType) {
		this.travelersMsgType = travelersMsgType;
	}

	public void setUseTime(Date useTime) {
		this.useTime = useTime;
	}

}
