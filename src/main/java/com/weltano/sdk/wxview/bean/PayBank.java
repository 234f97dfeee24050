/*
 * Mutable pair of a bank number and a pay channel string, both stored unchanged.
 */
package com.weltano.sdk.wxview.bean;

public class PayBank {
	private String bankNo;
	private String payChannel;

	public String getBankNo() {
		return bankNo;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

}
