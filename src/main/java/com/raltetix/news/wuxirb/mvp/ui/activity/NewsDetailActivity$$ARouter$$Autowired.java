/*
 * Copies the contentId, contentType and tplId launch extras from the intent into
 * NewsDetailActivity fields when ARouter injects it. contentType keeps its current value when
 * absent, while the string extras become null.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    // The current field value serves as the default, so a missing extra leaves contentType
    // unchanged.
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.tplId = substitute.getIntent().getStringExtra("tplId");
  }
}
