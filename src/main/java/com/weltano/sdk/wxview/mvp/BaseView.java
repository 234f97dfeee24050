/*
 * View contract: show or dismiss a loading indicator, and supply an Android Context.
 */
package com.weltano.sdk.wxview.mvp;

import android.content.Context;

public interface BaseView {
    void showLoading(boolean isCancelable);
    void dismissLoading();
    Context getViewContext();
}
