/*
 * Copies launch extras from the activity's intent into NewsCommentsActivity fields when ARouter
 * injects that activity. Each int extra falls back to the field's current value when it is absent.
 * The only string extra, contentId, has no fallback.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsCommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call before any field is copied.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsCommentsActivity substitute = (NewsCommentsActivity)target;
    substitute.isCheck = substitute.getIntent().getIntExtra("isCheck", substitute.isCheck);
    // Unlike the int extras, a missing contentId overwrites the field with null rather than
    // keeping its earlier value.
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.allowComment = substitute.getIntent().getIntExtra("allowComment", substitute.allowComment);
    substitute.isShield = substitute.getIntent().getIntExtra("isShield", substitute.isShield);
  }
}
