package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.tourist.edit.TouristEditActivity;

import java.util.Map;

/**
 * Route table for group "tourist" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$tourist implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tourist/edit", RouteMeta.build(RouteType.ACTIVITY, TouristEditActivity.class, "/tourist/edit", "tourist", null, -1, Integer.MIN_VALUE));
  }
}
