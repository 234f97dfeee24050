package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.home.discover.DiscoverFragment;

import java.util.Map;

/**
 * Route table for group "discover" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discover/main", RouteMeta.build(RouteType.FRAGMENT, DiscoverFragment.class, "/discover/main", "discover", null, -1, Integer.MIN_VALUE));
  }
}
