// Stand-in for Amap's location SDK (not served): the options of a location request.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationPurpose {
        SignIn
    }

    private AMapLocationPurpose mLocationPurpose;
    private boolean mOnceLocation;
    private boolean mNeedAddress = true;
    private boolean mLocationCacheEnable = true;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        mLocationPurpose = purpose;
    }

    public void setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
    }

    public void setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
    }

    public void setLocationCacheEnable(boolean locationCacheEnable) {
        mLocationCacheEnable = locationCacheEnable;
    }

    boolean isOnceLocation() {
        return mOnceLocation;
    }

    boolean isNeedAddress() {
        return mNeedAddress;
    }
}
