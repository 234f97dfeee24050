/*
 * Copies four string extras from a CloudShowActivity's launching Intent into its fields of the
 * same names, using the field names as keys. An absent extra leaves its field null.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudShowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CloudShowActivity; any other object makes this cast throw
    // ClassCastException.
    CloudShowActivity substitute = (CloudShowActivity)target;
    substitute.tplId = substitute.getIntent().getStringExtra("tplId");
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.topTitle = substitute.getIntent().getStringExtra("topTitle");
    substitute.showId = substitute.getIntent().getStringExtra("showId");
  }
}
