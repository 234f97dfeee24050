package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.pay.PayActivity;

import java.util.Map;

/**
 * Route table for group "pay" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/info", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/pay/info", "pay", null, -1, Integer.MIN_VALUE));
  }
}
