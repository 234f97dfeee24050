/*
 * Copies the "politicsPersonnelBean" intent extra into LeaderDetailActivity's field when ARouter
 * injects that activity.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LeaderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeaderDetailActivity substitute = (LeaderDetailActivity)target;
    // A missing extra leaves the field null, and an extra of another Serializable type makes the
    // cast throw ClassCastException.
    substitute.politicsPersonnelBean = (PoliticsPersonnelBean) substitute.getIntent().getSerializableExtra("politicsPersonnelBean");
  }
}
