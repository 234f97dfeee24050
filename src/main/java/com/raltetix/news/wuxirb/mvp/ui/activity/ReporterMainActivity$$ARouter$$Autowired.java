/*
 * Fills ReporterMainActivity's reporterId from the "reporter_id" string extra of its launching
 * Intent when ARouter injection runs.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReporterMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReporterMainActivity substitute = (ReporterMainActivity)target;
    // getStringExtra gives null when the extra is absent, so reporterId is then null.
    substitute.reporterId = substitute.getIntent().getStringExtra("reporter_id");
  }
}
