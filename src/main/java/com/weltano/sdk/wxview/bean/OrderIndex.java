/*
 * Mutable counts of orders in three states, with a toString that prints all three.
 */
package com.weltano.sdk.wxview.bean;

public class OrderIndex {
	private int handlingNum;
	private int noCommentNum;
	private int noPayNum;

	/**
	 * Prints handlingNum, then noPayNum, then noCommentNum, which is not field order; counts of 2,
	 * 1 and 0 give OrderIndex{handlingNum=2, noPayNum=1, noCommentNum=0}.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OrderIndex{");
		builder.append("handlingNum=");
		builder.append(handlingNum);
		builder.append(", noPayNum=");
		builder.append(noPayNum);
		builder.append(", noCommentNum=");
		builder.append(noCommentNum);
		builder.append("}");
		return builder.toString();
	}

	public int getHandlingNum() {
		return handlingNum;
	}

	public int getNoCommentNum() {
		return noCommentNum;
	}

	public int getNoPayNum() {
		return noPayNum;
	}

	public void setHandlingNum(int handlingNum) {
		this.handlingNum = handlingNum;
	}

	public void setNoCommentNum(int noCommentNum) {
		this.noCommentNum = noCommentNum;
	}

	public void setNoPayNum(int noPayNum) {
		this.noPayNum = noPayNum;
	}

}
