/*
 * Holds the ARouter path strings for the SDK's screens, with helpers that get the four main tab
 * fragments by path and open any route behind a login gate. Each tab getter goes through
 * getFragmentByPath. jumpWithLogin reads the stored user from UserManager. It hands off to
 * BroadUtils when there is no logged-in user, or when a required phone number is missing.
 * Otherwise it navigates with a slide transition.
 */
package com.weltano.sdk.wxview.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;

public class RouteUtils {
    private static final String TAG = "RouteUtils";

    /**
     * Paths for the four main tab fragments, each fetched through getFragmentByPath. ARouter
     * treats the first path segment as the route group, so /user/main shares the user group with
     * the other /user/ routes.
     */
    public static final String HOME_FRAGMENT_MAIN = "/home/main";
    public static final String DISCOVER_FRAGMENT_MAIN = "/discover/main";
    public static final String CARD_FRAGMENT_MAIN = "/card/main";
    public static final String MINE_FRAGMENT_MAIN = "/user/main";

    public static final String INFO_TOP = "/info/top";
    public static final String INFO_THEMATIC = "/info/thematic";
    public static final String INFO_TRAVEL = "/info/travel";

    public static final String GOODS_DETAIL = "/goods/detail";
    public static final String GOODS_ORDER_CONFIRM = "/goods/orderConfirm";
    public static final String GOODS_ORDER_INPUT = "/goods/orderInput";

    public static final String PAY_INFO = "/pay/info";

    // 用户
    // 我的
    public static final String MINE_INSTRUCTIONS = "/user/instructions"; // 使用说明
    public static final String MINE_SETTINGS = "/user/settings"; // 系统设置
    public static final String MINE_BIND_PHONE = "/user/bindPhone"; // 绑定手机号码
    // 用户信息
    public static final String MINE_USER_INFO = "/user/info"; // 个人资料
    public static final String MINE_USER_INFO_CHANGE_NICKNAME = "/user/info/change/nickname"; // 修改昵称
    public static final String MINE_USER_INFO_CHANGE_PHONE = "/user/info/change/phone"; // 修改手机号码
    // 账户
    public static final String ROUTE_ACCOUNT_PAY_PASSWORD = "/user/account/payPassword"; // 设置支付密码
    public static final String ROUTE_MINE_BIND_XB_CARD = "/user/bindXbCard"; // 骑行月卡
    public static final String ROUTE_MINE_BIND_SCARD = "/user/bindScard"; // 骑行月卡
    // 消息
    public static final String MINE_NOTIFICATION_CENTER = "/user/notification/center"; // 消息中心
    public static final String MINE_NOTIFICATION_LIST = "/user/notification/list"; // 推送消息列表
    // 订单
    public static final String MINE_ORDER_LIST = "/travel/orderlist"; // 订单列表
    public static final String MINE_ORDER_DETAIL = "/user/order/detail"; // 订单详情
    public static final String MINE_ORDER_REFUND = "/user/order/refund"; // 订单退款
    public static final String MINE_ORDER_COMMENT = "/user/order/comment"; // 订单评论

    // 收藏
    public static final String MINE_COLLECTIONS = "/travel/collection";
    // 登录
    public static final String MINE_LOGIN = "/user/login";
    // 浏览历史
    public static final String MINE_SEARCH = "/user/search";

    //导游证
    public static final String MINE_AUTHORITY = "/user/authority";
    // 发现游玩相关
    public static final String INFO_DETAIL = "/travel/info"; //资讯详情
    public static final String INFO_COMMENT = "/travel/info/comment"; // 评论列表
    public static final String TOURIST_LIST = "/travel/visitors";
    public static final String TOURIST_EDIT = "/tourist/edit";
    public static final String VOUCHER_ABLE = "/travel/coupon";
    public static final String VOUCHER_DETAIL = "/voucher/detail";
    public static final String VOUCHER_DISABLE = "/voucher/disable";
    public static final String HOME_HOME = "/travel/index";

    // 一卡通
    public static final String CARD_ENTRY_RECORD = "/card/entryRecord";
    public static final String CARD_ENTER_PARK = "/card/enterPark";
    public static final String CARD_HANGING_OUT = "/card/hangingOut";
    public static final String CARD_INFO = "/card/info";
    public static final String CARD_NEW = "/card/new";
    public static final String CARD_NEW_ADDRESS_ADD = "/card/new/address/add";
    public static final String CARD_NEW_ADDRESS_LIST = "/card/new/address/list";
    public static final String CARD_NEW_ORDER = "/card/new/order";
    public static final String CARD_NEW_TICKETS_ADD = "/card/new/tickets/add";
    public static final String CARD_NEW_UPLOAD_PAPER = "/card/new/uploadpaper";
    public static final String CARD_RENEWAL = "/card/renewal/online";
    public static final String CARD_RENEWAL_XXG = "/card/renewal/xixigu";

    //service
    public static final String ROUTE_H5_PERSON = "/service/persionweb";
    public static final String ROUTE_SERVICE_MAIN = "/service/main";
    public static final String ROUTE_H5_WEB = "/service/h5web";

    /**
     * Builds the route and casts the object that ARouter's navigation() returns to Fragment. A
     * path registered to anything that is not a Fragment makes this cast throw ClassCastException.
     */
    public static Fragment getFragmentByPath(String path) {

        Fragment fragment = (Fragment) ARouter.getInstance().build(path).navigation();

        return fragment;
    }

    /**
     * Tab getters differ only in the path constant they pass on.
     */
    public static Fragment getHomeFragment() {
        return getFragmentByPath(HOME_FRAGMENT_MAIN);
    }

    public static Fragment getDiscoverFragment() {
        return getFragmentByPath(DISCOVER_FRAGMENT_MAIN);
    }

    public static Fragment getCardFragment() {
        return getFragmentByPath(CARD_FRAGMENT_MAIN);
    }

    public static Fragment getMineFragment() {
        return getFragmentByPath(MINE_FRAGMENT_MAIN);
    }

    /**
     * Shorthand for a route that needs a login but carries no extras and needs no bound phone
     * number.
     */
    public static void jumpWithLogin(@NonNull Context context, @NonNull String route) {
        jumpWithLogin(context, route, null, false);
    }

    public static void jumpWithLogin(@NonNull Context context, @NonNull String route, @Nullable Bundle bundle, boolean needBindPhone) {
        // These checks run even with the @NonNull annotations, because the annotations are not
        // enforced at run time. A null context or a null or empty route does nothing.
        if (context == null || TextUtils.isEmpty(route)) {
            return;
        }

        // A missing user, or one with an empty user id, counts as logged out. The phone check
        // below is only reached for a logged-in user.
        UserBean userBean = UserManager.getInstance().getUser(context);
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())) {
            BroadUtils.broadLogin(context);
        } else {
            // The phone requirement is opt-in. With needBindPhone false, a logged-in user with an
            // empty mobile still navigates, and the two-argument overload always passes false.
            if (needBindPhone && TextUtils.isEmpty(userBean.getMobile())) {
                BroadUtils.broadBindPhone(context);
            } else {
                // The bundle, which may be null, is attached as the route's extras.
                // navigation(context) launches from the given context, which the slide-in-right
                // and slide-out-left transition uses.
                ARouter.getInstance().build(route)
                        .with(bundle)
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(context);
            }
        }

    }


}
