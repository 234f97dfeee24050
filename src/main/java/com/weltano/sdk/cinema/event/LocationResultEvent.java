/*
 * Carries one location result: longitude, latitude and whether location permission was refused.
 * The values are set only in the constructors and have no setters.
 */
package com.weltano.sdk.cinema.event;

/**
 * 定位结果事件
 */

public class LocationResultEvent {

    private double longitude;
    private double latitude;
    /**
     * 是否被拒绝了定位权限
     */
    private boolean permissionDenied;

    /**
     * Longitude comes first; this form marks the permission as granted.
     */
    public LocationResultEvent(double longitude, double latitude) {
        this(longitude, latitude, false);
    }

    public LocationResultEvent(double longitude, double latitude, boolean permissionDenied) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.permissionDenied = permissionDenied;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public boolean isPermissionDenied() {
        return permissionDenied;
    }
}
