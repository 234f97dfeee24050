package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.h5web.H5WebActivity;
import com.weltano.sdk.wxview.app.service.ServiceFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for group "service" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/main", RouteMeta.build(RouteType.FRAGMENT, ServiceFragment.class, "/service/main", "service", new HashMap<String, Integer>() {{put("userId", 8); put("accessToken", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/service/h5web", RouteMeta.build(RouteType.ACTIVITY, H5WebActivity.class, "/service/h5web", "service", null, -1, Integer.MIN_VALUE));
  }
}
