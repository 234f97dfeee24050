package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of the route groups: maps each group name (the first segment of a path) to the class that
 * loads its routes when the group is first used.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    // The travel and service section (com.weltano.sdk.wxview).
    routes.put("discover", ARouter$$Group$$discover.class);
    routes.put("goods", ARouter$$Group$$goods.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("info", ARouter$$Group$$info.class);
    routes.put("pay", ARouter$$Group$$pay.class);
    routes.put("service", ARouter$$Group$$service.class);
    routes.put("tourist", ARouter$$Group$$tourist.class);
    routes.put("travel", ARouter$$Group$$travel.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("voucher", ARouter$$Group$$voucher.class);
  }
}
