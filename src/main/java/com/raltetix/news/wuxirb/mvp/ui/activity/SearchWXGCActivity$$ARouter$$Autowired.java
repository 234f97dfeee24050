/*
 * Copies the "hot" string extra of the launching Intent into SearchWXGCActivity.hot when ARouter
 * injects the activity, after first fetching ARouter's SerializationService into a field.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchWXGCActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchWXGCActivity substitute = (SearchWXGCActivity)target;
        substitute.hot = substitute.getIntent().getStringExtra("hot");

    }
}
