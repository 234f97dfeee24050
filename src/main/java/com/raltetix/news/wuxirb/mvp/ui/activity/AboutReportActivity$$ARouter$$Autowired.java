/*
 * Copies the "leaderId" string extra from the launching intent into AboutReportActivity.leadId
 * when ARouter injection runs on that activity.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AboutReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutReportActivity substitute = (AboutReportActivity)target;
    // A missing extra leaves leadId null, and the activity passes it unchanged to its
    // listLeaderContent requests.
    substitute.leadId = substitute.getIntent().getStringExtra("leaderId");
  }
}
