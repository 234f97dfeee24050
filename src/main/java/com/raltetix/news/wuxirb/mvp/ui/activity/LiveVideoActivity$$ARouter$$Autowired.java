/*
 * inject casts its target to LiveVideoActivity, throwing ClassCastException for any other type. It
 * then fills contentId from the launching intent's "commonContentBeanId" string extra, which
 * leaves contentId null when that extra is absent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveVideoActivity substitute = (LiveVideoActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("commonContentBeanId");
  }
}
