/*
 * Fills H5WebviewActivity's fields from the extras of the intent that started it, when ARouter's
 * inject is called on that activity, after first looking up ARouter's serialization service.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5WebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5WebviewActivity substitute = (H5WebviewActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.titleStr = substitute.getIntent().getStringExtra("contentTitle");
    substitute.url = substitute.getIntent().getStringExtra("webviewUrl");
    // With no such extra the field keeps its current value, which is 0 unless set earlier.
    substitute.mourningMode = substitute.getIntent().getIntExtra("mourningMode", substitute.mourningMode);
  }
}
