// Stand-in for Amap's location SDK (not served): a location fix with its address, city and error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int mErrorCode;
    private final String mErrorInfo;
    private final String mAddress;
    private final String mCity;

    AMapLocation(double latitude, double longitude, String address, String city) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        mErrorCode = 0;
        mErrorInfo = "success";
        mAddress = address;
        mCity = city;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }
}
