/*
 * Supports ARouter field injection for VerticalVideoActivity: inject casts the given target to
 * that activity and copies the "contentId" string extra of its launching Intent into the contentId
 * field. The field is null when the extra is absent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerticalVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerticalVideoActivity substitute = (VerticalVideoActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
  }
}
