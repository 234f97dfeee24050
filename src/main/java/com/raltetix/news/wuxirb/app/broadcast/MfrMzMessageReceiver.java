package com.raltetix.news.wuxirb.app.broadcast;

import org.android.agoo.mezu.MeizuPushReceiver;

//魅族
public class MfrMzMessageReceiver extends MeizuPushReceiver {
}
