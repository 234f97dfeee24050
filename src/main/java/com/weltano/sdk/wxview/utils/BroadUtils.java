/*
 * Sends in-process broadcasts through LocalBroadcastManager, so only receivers registered there
 * for the same action string react to the login, share, phone-binding and drawer requests. Each
 * method builds a fresh Intent and delivers it at once; only the share request carries data.
 */
package com.weltano.sdk.wxview.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadUtils{
	//请求登录
	public static void broadLogin(Context context) {
		LocalBroadcastManager broadcastManager = LocalBroadcastManager
				.getInstance(context);
		Intent intent = new Intent();
		intent.setAction("com.weltano.sdk.requestLogin");
		broadcastManager.sendBroadcast(intent);
	}

	/**
	 * The five values travel as string extras under the keys url, img, title, description and
	 * contentid, and a receiver must read them with exactly those keys. Null arguments are stored
	 * as null extras rather than skipped.
	 */
	public static void boradShare(Context context,String url,String img,String title,String description,String contentId){
		LocalBroadcastManager broadcastManager = LocalBroadcastManager
				.getInstance(context);
		Intent intent = new Intent();
		intent.setAction("com.weltano.sdk.requestShare");
		intent.putExtra("url", url);
		intent.putExtra("img", img);
		intent.putExtra("title", title);
		intent.putExtra("description", description);
		intent.putExtra("contentid", contentId);
		broadcastManager.sendBroadcast(intent);
	}

	//请求绑定手机号码
	public static void broadBindPhone(Context context) {
		LocalBroadcastManager broadcastManager = LocalBroadcastManager
				.getInstance(context);
		Intent intent = new Intent();
		intent.setAction("com.weltano.sdk.requestBindPhone");
		broadcastManager.sendBroadcast(intent);
	}

	//广播打开抽屉
	public static void broadOpenDrawer(Context context) {
		LocalBroadcastManager broadcastManager = LocalBroadcastManager
				.getInstance(context);
		Intent intent = new Intent();
		intent.setAction("com.weltano.sdk.openDrawer");
		broadcastManager.sendBroadcast(intent);
	}

}
