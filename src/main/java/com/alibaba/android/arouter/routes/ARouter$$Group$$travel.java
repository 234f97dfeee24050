/*
 * Fills the route map with the seven screens of the travel group when ARouter first resolves a
 * path under /travel; all seven are started as activities. Lookup uses the whole path as the key,
 * so /travel/info and /travel/info/comment are two separate routes, not a parent and a child.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.collection.MyCollectionsActivity;
import com.weltano.sdk.wxview.app.comment.CommentActivity;
import com.weltano.sdk.wxview.app.home.HomeActivity;
import com.weltano.sdk.wxview.app.infodetail.InfoDetailActivity;
import com.weltano.sdk.wxview.app.order.list.OrderListActivity;
import com.weltano.sdk.wxview.app.tourist.list.TouristListActivity;
import com.weltano.sdk.wxview.app.voucher.able.VoucherAbleActivity;

import java.util.Map;

/**
 * Route table for group "travel" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$travel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string. If one is changed without the other, the
    // key returns a RouteMeta that reports a different path.
    atlas.put("/travel/index", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/travel/index", "travel", null, -1, Integer.MIN_VALUE));
    atlas.put("/travel/info", RouteMeta.build(RouteType.ACTIVITY, InfoDetailActivity.class, "/travel/info", "travel", null, -1, Integer.MIN_VALUE));
    atlas.put("/travel/info/comment", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/travel/info/comment", "travel", null, -1, Integer.MIN_VALUE));
    atlas.put("/travel/orderlist", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/travel/orderlist", "travel", null, -1, Integer.MIN_VALUE));
    atlas.put("/travel/collection", RouteMeta.build(RouteType.ACTIVITY, MyCollectionsActivity.class, "/travel/collection", "travel", null, -1, Integer.MIN_VALUE));
    atlas.put("/travel/visitors", RouteMeta.build(RouteType.ACTIVITY, TouristListActivity.class, "/travel/visitors", "travel", null, -1, Integer.MIN_VALUE));
    // Paths do not follow class names: /travel/visitors opens the tourist list and /travel/coupon
    // opens the usable-voucher list, so search by path, not by class, when moving a route.
    atlas.put("/travel/coupon", RouteMeta.build(RouteType.ACTIVITY, VoucherAbleActivity.class, "/travel/coupon", "travel", null, -1, Integer.MIN_VALUE));
  }
}
