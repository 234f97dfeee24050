/*
 * Fills LiveVideo2Activity's commonContentBeanId from the launching Intent's "commonContentBeanId"
 * string extra when ARouter injection runs on that activity, after first looking up the routing
 * serialization service.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveVideo2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveVideo2Activity substitute = (LiveVideo2Activity)target;
    substitute.commonContentBeanId = substitute.getIntent().getStringExtra("commonContentBeanId");
  }
}
