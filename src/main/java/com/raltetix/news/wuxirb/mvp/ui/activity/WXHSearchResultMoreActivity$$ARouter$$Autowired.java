/*
 * Copies the two search parameters from the launching Intent's string extras into a
 * WXHSearchResultMoreActivity. The activity calls ARouter's inject from initData before it reads
 * them.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WXHSearchResultMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WXHSearchResultMoreActivity substitute = (WXHSearchResultMoreActivity)target;
    // A missing extra leaves the field null.
    substitute.wxhSearchType = substitute.getIntent().getStringExtra("wxhSearchType");
    substitute.wxhSearchContent = substitute.getIntent().getStringExtra("wxhSearchContent");
  }
}
