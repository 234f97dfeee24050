package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.raltetix.news.wuxirb.app.LoginInterceptor;

import java.util.Map;

/**
 * Interceptors of the app, by priority: LoginInterceptor sends a postcard flagged "login needed"
 * (9999) to the login screen while no user is stored.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
