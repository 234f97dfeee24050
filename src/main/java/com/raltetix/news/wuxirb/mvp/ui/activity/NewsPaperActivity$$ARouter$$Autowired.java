/*
 * When ARouter injection runs on a NewsPaperActivity, as it does at the start of initData, this
 * fills newspaperUrl from the "url" string extra of the launching intent.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsPaperActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsPaperActivity substitute = (NewsPaperActivity)target;
    // This is null when the intent carries no "url" extra, because getStringExtra returns null in
    // that case.
    substitute.newspaperUrl = substitute.getIntent().getStringExtra("url");
  }
}
