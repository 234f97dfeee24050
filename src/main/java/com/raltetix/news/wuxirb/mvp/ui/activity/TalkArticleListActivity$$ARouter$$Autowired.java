/*
 * Copies the "talkId" and "topTitle" string extras from the launching intent into
 * TalkArticleListActivity's fields when ARouter injection runs. The activity triggers that
 * injection in initData, before it reads topTitle, and a missing extra leaves its field null.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalkArticleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TalkArticleListActivity substitute = (TalkArticleListActivity)target;
    substitute.talkId = substitute.getIntent().getStringExtra("talkId");
    substitute.topTitle = substitute.getIntent().getStringExtra("topTitle");
  }
}
