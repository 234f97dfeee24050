/*
 * Mutable holder for one goods image URL string, stored and returned unchanged.
 */
package com.weltano.sdk.wxview.bean;

public class GoodPreview {
	private String goodsImgUrl;

	public String getGoodsImgUrl() {
		return goodsImgUrl;
	}

	public void setGoodsImgUrl(String goodsImgUrl) {
		this.goodsImgUrl = goodsImgUrl;
	}

}
