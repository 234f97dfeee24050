/*
 * Fills the sign-up detail screen's intent-driven fields when ARouter injects it. inject casts the
 * target to ActivitySignUpDetailActivity and copies the string extras activityId, tplId, contentId
 * and topTitle from its Intent, each left null when that extra is absent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivitySignUpDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivitySignUpDetailActivity substitute = (ActivitySignUpDetailActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("activityId");
    substitute.tplId = substitute.getIntent().getStringExtra("tplId");
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.topTitle = substitute.getIntent().getStringExtra("topTitle");
  }
}
