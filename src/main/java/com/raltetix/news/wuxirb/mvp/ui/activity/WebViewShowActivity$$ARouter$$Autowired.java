/*
 * Copies four string extras from the launching Intent into a WebViewShowActivity: the page URL, a
 * title, the content type and a content id. initData calls ARouter's inject before any of them is
 * read.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewShowActivity substitute = (WebViewShowActivity)target;
    substitute.webviewUrl = substitute.getIntent().getStringExtra("webviewUrl");
    substitute.topTitle = substitute.getIntent().getStringExtra("topTitle");
    // A missing contentType stays null, which makes the activity load webviewUrl.
    substitute.contentType = substitute.getIntent().getStringExtra("contentType");
    substitute.commonContentBeanId = substitute.getIntent().getStringExtra("commonContentBeanId");
  }
}
