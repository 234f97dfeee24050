/*
 * Copies the intent extras of a VideoDetailActivity into its fields. inject casts the target and
 * assigns contentId and isShowComment straight from getIntent(), so both fields must stay
 * non-private.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDetailActivity substitute = (VideoDetailActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    // When the isShowComment extra is missing, the field keeps its current value.
    substitute.isShowComment = substitute.getIntent().getBooleanExtra("isShowComment", substitute.isShowComment);
  }
}
