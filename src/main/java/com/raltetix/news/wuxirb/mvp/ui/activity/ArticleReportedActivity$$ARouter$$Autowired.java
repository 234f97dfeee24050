/*
 * Copies the contentId and commentId string extras from the launching Intent into the report
 * screen's fields of the same names. The activity's ARouter.getInstance().inject(this) call routes
 * to inject here. An absent extra leaves its field null.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleReportedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleReportedActivity substitute = (ArticleReportedActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.commentId = substitute.getIntent().getStringExtra("commentId");
  }
}
