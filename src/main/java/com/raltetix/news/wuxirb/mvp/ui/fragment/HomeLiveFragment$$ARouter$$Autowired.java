/*
 * Fills HomeLiveFragment's homeTitleBean when ARouter.getInstance().inject is called on the
 * fragment. It reads the Serializable stored under "homeTitleBean" in the fragment's arguments
 * Bundle and casts it to HomeTitleBean.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeLiveFragment substitute = (HomeLiveFragment)target;
    // If the key is missing, getSerializable returns null, so homeTitleBean is left null.
    substitute.homeTitleBean = (HomeTitleBean) substitute.getArguments().getSerializable("homeTitleBean");
  }
}
