/*
 * Registers the three activity screens of the goods group into the route map, which ARouter fills
 * the first time a path starting with /goods is resolved. Each map key equals the path argument,
 * and the group argument is "goods".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.goods.confirm.OrderConfirmActivity;
import com.weltano.sdk.wxview.app.goods.detail.GoodsDetailActivity;
import com.weltano.sdk.wxview.app.goods.order.GoodsOrderActivity;

import java.util.Map;

/**
 * Route table for group "goods" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$goods implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes null parameter types, priority -1 and extra Integer.MIN_VALUE, so
    // navigation starts the screen with no typed parameters declared.
    atlas.put("/goods/detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/goods/detail", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/orderConfirm", RouteMeta.build(RouteType.ACTIVITY, OrderConfirmActivity.class, "/goods/orderConfirm", "goods", null, -1, Integer.MIN_VALUE));
    atlas.put("/goods/orderInput", RouteMeta.build(RouteType.ACTIVITY, GoodsOrderActivity.class, "/goods/orderInput", "goods", null, -1, Integer.MIN_VALUE));
  }
}
