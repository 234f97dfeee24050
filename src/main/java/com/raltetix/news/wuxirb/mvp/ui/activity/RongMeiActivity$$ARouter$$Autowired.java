/*
 * Copies the launch intent's string extras into a RongMeiActivity: rongmeiTitle becomes title and
 * rongmeiId becomes channelId, each null when that extra is absent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RongMeiActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    RongMeiActivity substitute = (RongMeiActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("rongmeiTitle");
    substitute.channelId = substitute.getIntent().getStringExtra("rongmeiId");
  }
}
