package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.weltano.sdk.wxview.interceptor.ServiceInterceptor;

import java.util.Map;

/**
 * Interceptors of the service section (wxview), by priority: ServiceInterceptor checks the login,
 * phone and card needs of a route that carries service_info.
 */
public class ARouter$$Interceptors$$wxview implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(2, ServiceInterceptor.class);
  }
}
