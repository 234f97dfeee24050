/*
 * Generated ARouter injector for KnockOutAddActivity: inject casts the target to that activity and
 * sets its knockOutBean field from the launching intent's Serializable extra "knockOutBean", which
 * stays null when the intent has no such extra.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnockOutAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnockOutAddActivity substitute = (KnockOutAddActivity)target;
    substitute.knockOutBean = (KnockOutBean)substitute.getIntent().getSerializableExtra("knockOutBean");
  }
}
