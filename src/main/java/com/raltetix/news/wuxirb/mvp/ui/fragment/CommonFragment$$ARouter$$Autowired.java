/*
 * Supplies CommonFragment's @Autowired field when ARouter.getInstance().inject runs on it. inject
 * casts the target and copies the Serializable stored under "homeTitleBean" in the fragment's
 * arguments into homeTitleBean, so those arguments must be set beforehand.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonFragment substitute = (CommonFragment)target;
    substitute.homeTitleBean = (com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean) substitute.getArguments().getSerializable("homeTitleBean");
  }
}
