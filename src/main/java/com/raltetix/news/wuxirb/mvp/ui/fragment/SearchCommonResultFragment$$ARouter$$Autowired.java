/*
 * Copies the four String route arguments of a SearchCommonResultFragment into its same-named
 * fields when ARouter.getInstance().inject is called on it, reading each value from the fragment's
 * arguments Bundle by key.
 */
package com.raltetix.news.wuxirb.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchCommonResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchCommonResultFragment substitute = (SearchCommonResultFragment)target;
    // A key absent from the Bundle leaves its field null, because Bundle.getString returns null
    // for a missing key.
    substitute.channel = substitute.getArguments().getString("channel");
    substitute.searchType = substitute.getArguments().getString("searchType");
    substitute.eventId = substitute.getArguments().getString("eventId");
    substitute.channelId = substitute.getArguments().getString("channelId");
  }
}
