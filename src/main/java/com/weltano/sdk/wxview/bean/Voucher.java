/*
 * Serializable data holder for a coupon: id, code, name and status, the usage rule (type,
 * threshold, offer, tips, category name), the validity window and a use time. Setters store values
 * exactly as given. Nothing checks that validityPeriodStart precedes validityPeriodEnd, or limits
 * couponStatus to a fixed set of values. Serializable lets a whole Voucher be passed as one value.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;
import java.util.Date;

public class Voucher implements Serializable {

    private String useType;
    private Date validityPeriodStart;
    /**
     * useThreshold and useOffer are whole ints, so fractional values cannot be held in them.
     */
    private int useThreshold;
    private String goodsCatagoryName;
    private int useOffer;
    /**
     * The three Date fields are stored and returned as the same Date objects, so mutating a
     * returned Date changes this voucher as well.
     */
    private Date useTime;
    private Date validityPeriodEnd;
    private String useTips;
    private int couponId;
    private String couponCode;
    private String couponName;
    /**
     * couponStatus is a plain int. Constants.VoucherState documents 1, 2 and 3 as not used, used
     * and expired, while an unset field reads 0, which matches none of them.
     */
    private int couponStatus;

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public String getGoodsCatagoryName() {
        return goodsCatagoryName;
    }

    public int getUseOffer() {
        return useOffer;
    }

    public int getUseThreshold() {
        return useThreshold;
    }

    public Date getUseTime() {
        return useTime;
    }

    public String getUseTips() {
        return useTips;
    }

    public String getUseType() {
        return useType;
    }

    public Date getValidityPeriodEnd() {
        return validityPeriodEnd;
    }

    public Date getValidityPeriodStart() {
        return validityPeriodStart;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setGoodsCatagoryName(String goodsCatagoryName) {
        this.goodsCatagoryName = goodsCatagoryName;
    }

    public void setUseOffer(int useOffer) {
        this.useOffer = useOffer;
    }

    public void setUseThreshold(int useThreshold) {
        this.useThreshold = useThreshold;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }

    public void setUseTips(String useTips) {
        this.useTips = useTips;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setValidityPeriodEnd(Date validityPeriodEnd) {
        this.validityPeriodEnd = validityPeriodEnd;
    }

    public void setValidityPeriodStart(Date validityPeriodStart) {
        this.validityPeriodStart = validityPeriodStart;
    }
}
