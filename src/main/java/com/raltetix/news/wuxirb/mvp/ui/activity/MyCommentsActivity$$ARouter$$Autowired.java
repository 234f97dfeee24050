/*
 * When ARouter injects a MyCommentsActivity, this copies the "interActionType" string extra from
 * the launch intent into the activity's field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCommentsActivity substitute = (MyCommentsActivity)target;
    // If the intent has no such extra, the field becomes null, and MyCommentsActivity then stays
    // on its first page.
    substitute.interActionType = substitute.getIntent().getStringExtra("interActionType");
  }
}
