/*
 * Fills RegisterActivity's four third-party fields from same-named string extras of its starting
 * intent. RegisterActivity.initData triggers this through ARouter.inject. An absent extra leaves
 * its field null, and the activity then treats the screen as plain registration.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterActivity substitute = (RegisterActivity)target;
    substitute.thirdtype = substitute.getIntent().getStringExtra("thirdtype");
    substitute.thirdunionid = substitute.getIntent().getStringExtra("thirdunionid");
    substitute.thirdnickname = substitute.getIntent().getStringExtra("thirdnickname");
    substitute.thirdphoto = substitute.getIntent().getStringExtra("thirdphoto");
  }
}
