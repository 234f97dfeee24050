/*
 * Copies the int Intent extra "maccId" into PublicNumberListActivity's maccId field, and keeps the
 * field's current value when the extra is absent. It runs when the activity calls ARouter's inject
 * on itself.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublicNumberListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublicNumberListActivity substitute = (PublicNumberListActivity)target;
    substitute.maccId = substitute.getIntent().getIntExtra("maccId", substitute.maccId);
  }
}
