/*
 * Copies the "kncokId" string extra of the launching intent into KnockDetailActivity's kncokId
 * field; the value is null when the extra is absent, and the activity triggers this through
 * ARouter inject before loading details.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnockDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnockDetailActivity substitute = (KnockDetailActivity)target;
    substitute.kncokId = substitute.getIntent().getStringExtra("kncokId");
  }
}
