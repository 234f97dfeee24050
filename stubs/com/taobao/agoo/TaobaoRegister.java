// Stand-in for Taobao's agoo push registrar (not served): keeps the ACCS config tag; registers nothing.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {
    private static String sAccsConfigTag;

    public static void setAccsConfigTag(Context context, String tag) {
        sAccsConfigTag = tag;
    }
}
