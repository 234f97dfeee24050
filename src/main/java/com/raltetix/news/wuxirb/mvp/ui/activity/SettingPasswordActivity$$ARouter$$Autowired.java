/*
 * Copies the four string extras phone, verificationCode, thirdtype and thirdunionid from a
 * SettingPasswordActivity's launch intent into its fields of the same names. The activity's
 * initData reads these fields right after it calls ARouter.getInstance().inject(this).
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SettingPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingPasswordActivity substitute = (SettingPasswordActivity)target;
    // An extra that is absent leaves its field null, and the activity then treats that field as
    // empty.
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.verificationCode = substitute.getIntent().getStringExtra("verificationCode");
    substitute.thirdtype = substitute.getIntent().getStringExtra("thirdtype");
    substitute.thirdunionid = substitute.getIntent().getStringExtra("thirdunionid");
  }
}
