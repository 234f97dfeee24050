package com.weltano.sdk.cinema.app.base;

/**
 * 封装网页Activity基类 of the cinema pages: the same base as the travel section's.
 */
public abstract class WebViewActivity extends com.weltano.sdk.wxview.app.base.WebViewActivity {
}
