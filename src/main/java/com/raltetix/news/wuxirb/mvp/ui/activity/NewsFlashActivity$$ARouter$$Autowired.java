/*
 * Fills NewsFlashActivity's routed field. inject casts the target, fetches ARouter's
 * SerializationService, and copies the launching intent's "channelId" string extra into channelId,
 * which is null when the extra is absent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsFlashActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsFlashActivity substitute = (NewsFlashActivity)target;
    substitute.channelId = substitute.getIntent().getStringExtra("channelId");
  }
}
