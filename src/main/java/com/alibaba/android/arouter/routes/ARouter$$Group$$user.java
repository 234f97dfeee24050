/*
 * Registers the sixteen routes of the user group, read the first time a /user path is resolved.
 * One is a fragment (the mine tab) and fifteen are activities taken from the account, binding,
 * order, notification, search and user info packages. Every entry passes null parameter types,
 * priority -1 and extra Integer.MIN_VALUE, so none of them carries the extra 9999.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weltano.sdk.wxview.app.account.bindcard.BindScardActivity;
import com.weltano.sdk.wxview.app.account.bindcard.BindXbCardActivity;
import com.weltano.sdk.wxview.app.account.password.PayPasswordActivity;
import com.weltano.sdk.wxview.app.authority.AuthorityActivity;
import com.weltano.sdk.wxview.app.bindphone.BindPhoneActivity;
import com.weltano.sdk.wxview.app.home.mine.MineFragment;
import com.weltano.sdk.wxview.app.instructions.InstructionActivity;
import com.weltano.sdk.wxview.app.notification.center.NotificationCenterActivity;
import com.weltano.sdk.wxview.app.notification.list.NotificationListActivity;
import com.weltano.sdk.wxview.app.order.comment.OrderCommentActivity;
import com.weltano.sdk.wxview.app.order.detail.OrderDetailActivity;
import com.weltano.sdk.wxview.app.order.refunddetail.RefundDetailActivity;
import com.weltano.sdk.wxview.app.search.SearchActivity;
import com.weltano.sdk.wxview.app.userinfo.UserInfoActivity;
import com.weltano.sdk.wxview.app.userinfo.nickname.ChangeNicknameActivity;
import com.weltano.sdk.wxview.app.userinfo.phone.ChangePhoneActivity;

import java.util.Map;

/**
 * Route table for group "user" of the travel and service section (com.weltano.sdk.wxview):
 * each path it navigates to, mapped onto its screen.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A FRAGMENT route is not started. ARouter's navigation creates the MineFragment, hands it the
    // postcard's extras as arguments and returns it, and the caller adds it to its own container.
    atlas.put("/user/main", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/instructions", RouteMeta.build(RouteType.ACTIVITY, InstructionActivity.class, "/user/instructions", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/bindPhone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/info", "user", null, -1, Integer.MIN_VALUE));
    // Nested paths such as /user/info/change/nickname are keys distinct from /user/info. The group
    // is taken from the first segment only, so these paths still load through this class.
    atlas.put("/user/info/change/nickname", RouteMeta.build(RouteType.ACTIVITY, ChangeNicknameActivity.class, "/user/info/change/nickname", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/info/change/phone", RouteMeta.build(RouteType.ACTIVITY, ChangePhoneActivity.class, "/user/info/change/phone", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/account/payPassword", RouteMeta.build(RouteType.ACTIVITY, PayPasswordActivity.class, "/user/account/payPassword", "user", null, -1, Integer.MIN_VALUE));
    // /user/bindXbCard and /user/bindScard differ by a single letter yet open different card
    // screens, so copy paths exactly when navigating.
    atlas.put("/user/bindXbCard", RouteMeta.build(RouteType.ACTIVITY, BindXbCardActivity.class, "/user/bindXbCard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/bindScard", RouteMeta.build(RouteType.ACTIVITY, BindScardActivity.class, "/user/bindScard", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/notification/center", RouteMeta.build(RouteType.ACTIVITY, NotificationCenterActivity.class, "/user/notification/center", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/notification/list", RouteMeta.build(RouteType.ACTIVITY, NotificationListActivity.class, "/user/notification/list", "user", null, -1, Integer.MIN_VALUE));
    // The three /user/order routes open the order detail, refund detail and order comment screens.
    // The order list itself is in the travel group as /travel/orderlist.
    atlas.put("/user/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/user/order/detail", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/order/refund", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/user/order/refund", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/order/comment", RouteMeta.build(RouteType.ACTIVITY, OrderCommentActivity.class, "/user/order/comment", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/user/search", "user", null, -1, Integer.MIN_VALUE));
    // A second put with a path that is already present replaces the earlier entry, so each path
    // must stay unique within this group.
    atlas.put("/user/authority", RouteMeta.build(RouteType.ACTIVITY, AuthorityActivity.class, "/user/authority", "user", null, -1, Integer.MIN_VALUE));
  }
}
