/*
 * Plain data holder for a goods item linked to a scenic spot: id, name, price, category name,
 * cover image, a list of preview images and a list of specs. Setters store values as given and
 * getters return them unchanged. The one exception is isForSale, which derives a flag from
 * goodsStatus. Unlike SpecialTopic and Voucher, it does not implement Serializable.
 */
package com.weltano.sdk.wxview.bean;

import java.util.List;

public class TravelGoods {

    private String scenicLevel;
    private String goodsImg;
    private String goodsName;
    private String scenicAddr;
    private int goodsId;
    private int goodsStatus;
    private String scenicName;
    /**
     * goodsPrice is held as a String, so any parsing, formatting or arithmetic on it is left to
     * the caller.
     */
    private String goodsPrice;
    private String goodsCatagoryName;
    private List<GoodPreview> goodsImages;
    private List<GoodsSpec> goodsSpecList;

    public String getGoodsCatagoryName() {
        return goodsCatagoryName;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * The stored list reference is returned as is, so changes made through it are seen by this
     * object, and it is null if setGoodsImages was never called.
     */
    public List<GoodPreview> getGoodsImages() {
        return goodsImages;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public List<GoodsSpec> getGoodsSpecList() {
        return goodsSpecList;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public String getScenicAddr() {
        return scenicAddr;
    }

    public String getScenicLevel() {
        return scenicLevel;
    }

    public String getScenicName() {
        return scenicName;
    }

    /**
     * Only a goodsStatus of exactly 1 counts as for sale. A value of 2, or the default 0 of a
     * field that was never set, returns false.
     */
    public boolean isForSale() {
        return goodsStatus == 1;
    }

    public void setGoodsCatagoryName(String goodsCatagoryName) {
        this.goodsCatagoryName = goodsCatagoryName;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImages(List<GoodPreview> goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsSpecList(List<GoodsSpec> goodsSpecList) {
        this.goodsSpecList = goodsSpecList;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setScenicAddr(String scenicAddr) {
        this.scenicAddr = scenicAddr;
    }

    public void setScenicLevel(String scenicLevel) {
        this.scenicLevel = scenicLevel;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }
}
