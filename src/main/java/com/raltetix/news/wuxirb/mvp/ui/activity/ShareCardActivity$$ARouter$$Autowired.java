/*
 * Copies the three share-card extras from the launching Intent into the matching fields of a
 * ShareCardActivity, keyed by field name. It runs when the activity calls ARouter's inject on
 * itself.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareCardActivity substitute = (ShareCardActivity)target;
    // A missing extra yields null here, and ShareCardActivity handles each field's null in its own
    // way.
    substitute.imgShareCardUrl = substitute.getIntent().getStringExtra("imgShareCardUrl");
    substitute.titleShareCard = substitute.getIntent().getStringExtra("titleShareCard");
    substitute.urlShareCard = substitute.getIntent().getStringExtra("urlShareCard");
  }
}
