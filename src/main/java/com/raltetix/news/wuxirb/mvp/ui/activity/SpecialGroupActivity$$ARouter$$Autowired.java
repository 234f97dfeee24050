/*
 * Copies route extras into SpecialGroupActivity when ARouter injection runs: contentId from the
 * "commonContentBeanId" string extra (null if missing), and mourningMode from the "mourningMode"
 * int extra, which keeps the field's current value when absent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpecialGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpecialGroupActivity substitute = (SpecialGroupActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("commonContentBeanId");
    substitute.mourningMode = substitute.getIntent().getIntExtra("mourningMode", substitute.mourningMode);
  }
}
