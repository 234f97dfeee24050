/*
 * Holds one payment option: mode, bank number, icon resource id and payment string, all set
 * together in the constructor and changeable by setters.
 */
package com.weltano.sdk.wxview.bean;

/**
 * 支付方式
 * 
 */
public class Payment {
	private String bankNo;
	private int iconResId;
	private int payMode;
	private String payment;

	/**
	 * Arguments come in the order payMode, bankNo, iconResId, payment, unlike the field order;
	 * since this is the only constructor, there is no no-argument one.
	 */
	public Payment(int payMode, String bankNo, int iconResId, String payment) {
		this.payMode = payMode;
		this.bankNo = bankNo;
		this.iconResId = iconResId;
		this.payment = payment;
	}

	public String getBankNo() {
		return bankNo;
	}

	public int getIconResId() {
		return iconResId;
	}

	public int getPayMode() {
		return payMode;
	}

	public String getPayment() {
		return payment;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}

	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

}
