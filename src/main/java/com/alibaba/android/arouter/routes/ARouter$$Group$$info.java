package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.thematiclist.ThematicListActivity;
import com.weltano.sdk.wxview.app.top.TopActivity;
import com.weltano.sdk.wxview.app.travel.TravelActivity;

import java.util.Map;

/**
 * Route table for group "info" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$info implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/info/top", RouteMeta.build(RouteType.ACTIVITY, TopActivity.class, "/info/top", "info", null, -1, Integer.MIN_VALUE));
    atlas.put("/info/thematic", RouteMeta.build(RouteType.ACTIVITY, ThematicListActivity.class, "/info/thematic", "info", null, -1, Integer.MIN_VALUE));
    atlas.put("/info/travel", RouteMeta.build(RouteType.ACTIVITY, TravelActivity.class, "/info/travel", "info", null, -1, Integer.MIN_VALUE));
  }
}
