/*
 * Runs a single AMap position fix and broadcasts the outcome. startLocation tears down any earlier
 * client and builds a new one with a one-shot option. It also attaches a listener that, on the
 * first callback, posts a LocationResultEvent on the default EventBus and, on success, hands the
 * city to the registered GetOnLocationListener. The listener then destroys the client. The client
 * and listener live in static fields, so one request is active at a time and a new call replaces
 * the previous one.
 */
package com.weltano.sdk.cinema.manager;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.weltano.sdk.cinema.event.LocationResultEvent;
import com.weltano.sdk.cinema.utils.AMapToWGS;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc：高德定位管理
 */
public class LocationManager {

    private static final String TAG = "LocationManager";
    // 声明AMapLocationClient类对象
    static AMapLocationClient mLocationClient = null;

    //定位回调接口
    static AMapLocationListener mLocationListener;
    /**
     * Receives location.getCity() from a successful fix, not the full address.
     */
    public interface GetOnLocationListener{
        void getLocationAddress(String address);
    }
    /**
     * Static, so one listener is shared by all callers; it stays set until replaced through
     * setOnGetOnLocationListener and may be null.
     */
    public static GetOnLocationListener getOnLocationListener;
    public static void startLocation(Context context){
        // 销毁尚未完成的上一次定位
        if(mLocationClient != null){
            // The previous client is stopped, detached and destroyed before the field is replaced,
            // so an unfinished request cannot deliver a result through the old listener.
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // 初始化AMap定位
        mLocationClient = new AMapLocationClient(context);

        //定位后回调接口
        mLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation location) {
                if(location != null){
                    // Error code 0 is the success case; any other code is logged with its error
                    // info and treated as a failure.
                    if(location.getErrorCode() == 0){
                        Log.e(TAG,"定位成功:" + location.getAddress());

                        // 转换为WGS84坐标后发送定位结果
                        LatLonPoint point = AMapToWGS.toWGS84Point(location.getLatitude(),location.getLongitude());
                        Log.e(TAG,"定位信息：" + point.getLatitude() + " : " + point.getLongitude());
                        // The event takes longitude first, then latitude, which is the reverse of
                        // the converter's argument order.
                        EventBus.getDefault().post(new LocationResultEvent(point.getLongitude(),point.getLatitude()));
                        if(getOnLocationListener != null){
                            getOnLocationListener.getLocationAddress(location.getCity());
                        }
                    }else{
                        Log.e(TAG,"定位失败， " + location.getErrorCode() + " : " + location.getErrorInfo());

                        // Failure and a null location both post zero for both coordinates, so
                        // subscribers receive an event whatever the outcome.
                        EventBus.getDefault().post(new LocationResultEvent(0,0));
                    }
                }else{
                    EventBus.getDefault().post(new LocationResultEvent(0,0));
                }
                //停止和销毁服务
                if(mLocationClient != null){
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient.unRegisterLocationListener(mLocationListener);
                }
                // Clearing the field marks the one-shot request as finished, so a later
                // startLocation finds nothing to tear down.
                mLocationClient = null;
            }
        };

        //设置回调接口
        mLocationClient.setLocationListener(mLocationListener);

        //设置定位的相关参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        //是否一次定位
        mLocationOption.setOnceLocation(true);

        //设置参数
        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.stopLocation();

        //启动定位
        mLocationClient.startLocation();
    }

    //设置获取定位城市的监听
    public static void setOnGetOnLocationListener(GetOnLocationListener listener){
        getOnLocationListener = listener;
    }
}
