/*
 * Fills ModifyInfoDetailActivity's routed title field from the launching intent's
 * "modifyInfoDetailTitle" string extra. It also looks up the router's serialization service.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyInfoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyInfoDetailActivity substitute = (ModifyInfoDetailActivity)target;
    // getStringExtra returns null when the extra is missing, so the title field can end up null.
    substitute.modifyInfoDetailTitle = substitute.getIntent().getStringExtra("modifyInfoDetailTitle");
  }
}
