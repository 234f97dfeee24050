/*
 * Copies routed arguments into a MessageFragment. inject casts the target and sets its noteBean
 * field from the Serializable stored under "noteBean" in the fragment's arguments.
 * MessageFragment.loadViews starts it through ARouter's inject, and initData reads noteBean after
 * that, so noteBean must already be set by then.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.raltetix.news.wuxirb.mvp.model.bean.NotificationMessageBean;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageFragment substitute = (MessageFragment)target;
    substitute.noteBean = (NotificationMessageBean) substitute.getArguments().getSerializable("noteBean");
  }
}
