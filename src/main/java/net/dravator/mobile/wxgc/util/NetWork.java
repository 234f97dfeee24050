/*
 * Uses the application instance's ConnectivityManager to report whether any network is up and to
 * classify the active one as Wi-Fi or a mobile generation. A separate check reads only the Wi-Fi
 * switch.
 */
package net.dravator.mobile.wxgc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import net.dravator.mobile.wxgc.WXGCApp;

public class NetWork {

	/**
	 * 网络是否连接
	 * @return true：连接；false：没有连接
	 */
	public static boolean getNetworkStatus() {
		Context mContext = WXGCApp.getInstance();
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo;
		mNetworkInfo = cm.getActiveNetworkInfo();
		// No active network, for example in airplane mode, or an unavailable one gives false.
		if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * @return 0：未连接网络；1：wifi；2：2G网络；3：3G网络；4：4G网络
	 */
	public static int isWifiOr2GNetWork() {
		// Stays 0 when there is no usable network or when the active one is neither Wi-Fi nor
		// mobile.
		int netWorkType = 0;
		Context mContext = WXGCApp.getInstance();
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo;
		mNetworkInfo = cm.getActiveNetworkInfo();
		if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
			if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				netWorkType = 1;
			} else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
				int nSubType = mNetworkInfo.getSubtype();
				// Examples: EDGE maps to 2, LTE maps to 4, and UMTS or HSPA fall to the default
				// and map to 3.
				switch(nSubType){
					case TelephonyManager.NETWORK_TYPE_GPRS :
					case TelephonyManager.NETWORK_TYPE_EDGE :
					case TelephonyManager.NETWORK_TYPE_CDMA :
						netWorkType = 2;
						break;
					case TelephonyManager.NETWORK_TYPE_LTE :
						netWorkType = 4;
						break;
					// 其余移动网络类型均按3G处理
					default:
						netWorkType = 3;
						break;
				}
			}
		}
		return netWorkType;
	}

	/**
	 * 获取wifi状态
	 * true：wifi开关开；false：wifi开关关
	 */
	public static boolean getWifiStatus(Context mContext) {
		WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
		// Reflects whether the Wi-Fi radio is switched on, not whether it is connected to an
		// access point.
		return wm.isWifiEnabled();
	}



}
