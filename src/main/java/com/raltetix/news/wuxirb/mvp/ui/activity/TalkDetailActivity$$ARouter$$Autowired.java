/*
 * Copies intent extras into TalkDetailActivity's fields when inject receives that activity. A
 * missing string extra leaves its field null, while the two int extras fall back to the field's
 * current value. The topTitle extra is stored in the title field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalkDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TalkDetailActivity, or the cast throws ClassCastException.
    TalkDetailActivity substitute = (TalkDetailActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    // contentType and talkId pass their current field values as defaults, so a value set in the
    // activity survives when the extra is absent.
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.tplId = substitute.getIntent().getStringExtra("tplId");
    substitute.title = substitute.getIntent().getStringExtra("topTitle");
    substitute.talkId = substitute.getIntent().getIntExtra("talkId", substitute.talkId);
    substitute.imgShareCardPic = substitute.getIntent().getStringExtra("imgShareCardPic");
    substitute.imgShareCardUrl = substitute.getIntent().getStringExtra("imgShareCardUrl");
    substitute.titleShareCard = substitute.getIntent().getStringExtra("titleShareCard");
    substitute.shareSummary = substitute.getIntent().getStringExtra("shareSummary");
  }
}
