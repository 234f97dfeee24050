/*
 * Copies the launch Intent's extras into PicPreviewActivity: the string under contentId, and the
 * Serializable under picMore cast to ImagePreviewBean. An absent extra leaves its field null, and
 * a picMore of another type throws ClassCastException.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.raltetix.news.wuxirb.entity.ImagePreviewBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PicPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicPreviewActivity substitute = (PicPreviewActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("contentId");
    substitute.picMore = (ImagePreviewBean) substitute.getIntent().getSerializableExtra("picMore");
  }
}
