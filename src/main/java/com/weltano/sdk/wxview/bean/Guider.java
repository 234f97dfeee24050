/*
 * Mutable, serializable record of one traveler: id, name, mobile number and certificate number,
 * each stored and returned without checks.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;

/**
 * 
 * 出行人
 */
public class Guider implements Serializable {
	private String travelerCertNo;
	/**
	 * The int id defaults to 0 until set; GoodsSpec serializes these objects inside its travelers
	 * list.
	 */
	private int travelerId;
	private String travelerMobile;
	private String travelerName;

	public String getTravelerCertNo() {
		return travelerCertNo;
	}

	public int getTravelerId() {
		return travelerId;
	}

	public String getTravelerMobile() {
		return travelerMobile;
	}

	public String getTravelerName() {
		return travelerName;
	}

	public void setTravelerCertNo(String travelerCertNo) {
		this.travelerCertNo = travelerCertNo;
	}

	public void setTravelerId(int travelerId) {
		this.travelerId = travelerId;
	}

	public void setTravelerMobile(String travelerMobile) {
		this.travelerMobile = travelerMobile;
	}

	public void setTravelerName(String travelerName) {
		this.travelerName = travelerName;
	}

}
