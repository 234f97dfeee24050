/*
 * Shared constants: string keys, some with the value type noted in their comments, and nested
 * groups of int or String codes for banners, info types, notifications, order states, payments,
 * vouchers, tourists, services and refunds. Nothing here holds state or is computed. Every member
 * is a static final primitive or String initialised with a literal, so Java inlines the values
 * into the classes that use them, and those classes must be recompiled when a value changes.
 */
package com.weltano.sdk.wxview.common;

public class Constants {
    /**
     * 缓存目录名
     */
    public static final String CACHE_NAME = "youyu_cache";

    /**
     * 布尔类型数据, 0false 1 true
     */
    public interface BooleanValue {
        /**
         * TRUE and FALSE are the strings "1" and "0", not booleans. Compare them with
         * String.equals, not ==, and not as ints.
         */
        String TRUE = "1";
        String FALSE = "0";
    }

    public static final String KEY_3RD_NOTIFICATION_TYPE = "3rd_notification_type";

    public static final String KEY_ADDRESS = "address";

    public static final String KEY_ADDRESS_INDEX = "address_index";

    public static final String KEY_CARD_DESC_ID = "card_desc_id";

    public static final String KEY_CATEGORY_CODE = "category_code";
    public static final String KEY_CATEGORY_ID = "category_id";

    /**
     * KEY_COMMENT_FROM_ORDER and KEY_FROM_ORDER hold the same string "comment_from_order", so a
     * value put under one is read back under the other.
     */
    public static final String KEY_COMMENT_FROM_ORDER = "comment_from_order";

    public static final String KEY_FROM_MSG_CENTER = "from_msg_center";

    public static final String KEY_GOODS_ID = "goods_id";

    /**
     * goods name, @String
     */
    public static final String KEY_GOODS_NAME = "goods_name";

    public static final String KEY_GOODS_SEPC = "goods_spec";

    public static final String KEY_GUIDER = "guider";

    /**
     * search history count, @int
     */
    public static final String KEY_HISTORY_COUNT = "search_history_count";

    public static final String KEY_ID_NUMBER = "id_number";

    /**
     * image, @String
     */
    public static final String KEY_IMAGE = "image";

    public static final String KEY_INFORMATION = "information";

    public static final String KEY_INFORMATION_ID = "information_id";

    /**
     * information title, @String
     */
    public static final String KEY_INFORMATION_TITLE = "information_title";

    public static final String KEY_INFO_CATEGORY = "info_category";

    /**
     * The value "isLocal" is camel case, unlike the snake_case keys around it. Likewise,
     * KEY_PUBLISHER_ID holds "publishId", so lookups must use these exact strings.
     */
    public static final String KEY_IS_LOCAL = "isLocal";

    /**
     * item position, @int
     */
    public static final String KEY_ITEM_POSITION = "item_position";

    public static final String KEY_MAX = "max";

    public static final String KEY_MIN = "min";

    /**
     * need remove, @boolean
     */
    public static final String KEY_NEED_REMOVE = "need_remove";

    /**
     * notification title, @String
     */
    public static final String KEY_NOTIFICATION_TITLE = "notification_title";

    /**
     * order, @Order
     */
    public static final String KEY_ORDER = "order";
    /**
     * order id, @long
     */
    public static final String KEY_ORDER_ID = "order_id";

    public static final String KEY_ORDER_STATE = "order_state";

    public static final String KEY_PASSWORD_TOKEN = "password_token";

    public static final String KEY_PHONE = "phone";

    public static final String KEY_PUBLISHER_ID = "publishId";

    public static final String KEY_REAL_NAME = "real_name";

    /**
     * The value ends in an underscore and differs from KEY_HISTORY_COUNT ("search_history_count").
     * SEARCH_HISTORY_MAX caps the history at 5 entries.
     */
    public static final String KEY_SEARCH_PREFIX = "search_item_";

    public static final String KEY_SELECTED_IDS = "selected_ids";

    public static final String KEY_SERVICE_INFO = "service_info";

    /**
     * 目标页面标识, @String
     */
    public static final String KEY_TARGET_ROUTER = "target_router";

    /**
     * 专题, @SpecialTopic
     */
    public static final String KEY_THEMATIC = "thematic";

    public static final String KEY_THEMATIC_ID = "thematic_id";

    public static final String KEY_TITLE = "title";

    public static final String KEY_TOURIST_OPTIONS = "tourist_options";

    public static final String KEY_USER = "user";

    public static final String KEY_USER_ID = "user_id";

    public static final String KEY_VOUCHER = "voucher";

    /**
     * 单纯的webview链接地址, @string
     */
    public static final String KEY_WEBVIEW_URL = "webview_url";

    /**
     * 最多存5条历史记录
     */
    public static final int SEARCH_HISTORY_MAX = 5;

    /**
     * BannerType codes cover 1 to 7 with no gaps but are declared out of numeric order. The values
     * 1 to 4 match InfoType (ACTIVITY/Activity 1, NEWS/News 2, ADVERT/Advert 3, TRAVEL/Travel 4),
     * so the same int names the same kind in both groups.
     */
    public static class BannerType {
        public static final int ACTIVITY = 1;
        public static final int ADVERT = 3;
        public static final int APP = 6;
        public static final int NEWS = 2;
        public static final int THEMATIC = 7;
        public static final int TRAVEL = 4;
        public static final int WEB = 5;
    }

    public static class InfoType {
        public static final int Activity = 1;
        public static final int Advert = 3;
        public static final int News = 2;
        public static final int Travel = 4;
    }

    public static class NetWork {
        /**
         * 请求渠道号
         */
        public static final String CHANNEL_ID = "ADMIN-0510-001";
        /**
         * 请求key
         */
        public static final String KEY = "YOUR_REQUEST_KEY";
        public static final String CLIENT_TYPE = "1";
        public static final String REQUEST_ID = "youyu-android-001";
    }

    /**
     * 上传的原因通知类别
     */
    public static class NotificationType {
        /**
         * 活动类
         */
        public static final String ACTIVITY = "MSG_ACTIVITY";
        /**
         * 入园类
         */
        public static final String ENTER = "MSG_ENTER";
        /**
         * 订单类
         */
        public static final String ORDER = "MSG_ORDER";
        /**
         * 系统类
         */
        public static final String SYSTEM = "MSG_SYSTEM";
    }

    /**
     * 3rd消息通知类别
     */
    public static class NotificationType3rd {
        /**
         * 活动类
         */
        public static final int ACTIVITY = 14;
        /**
         * 入园类
         */
        public static final int ENTER = 13;
        /**
         * 订单类
         */
        public static final int ORDER = 12;
        /**
         * 系统类
         */
        public static final int SYSTEM = 11;
    }


    /**
     * 订单的状态类别
     */
    public static class OrderState {
        /**
         * 全部
         */
        public static final int ALL = 0;
        /**
         * 待付款
         */
        public static final int OBLIGATION = 1;
        /**
         * OrderState runs 0 to 4 in declaration order, with 0 documented as all and 1 as awaiting
         * payment.
         */
        public static final int PROCESS = 2;
        public static final int FINISH = 3;
        public static final int CANCEL = 4;
    }

    /**
     * 用户选择的类别
     */
    public static class SelectedType {
        /**
         * The value is identical to the constant's name.
         */
        public static final String INFO_EVENT = "INFO_EVENT";
    }


    /**
     * 支付通道
     */
    public static class PaymentChannel {
        /**
         * 支付宝
         */
        public static final String ALI_PAY = "alipay";
        /**
         * 微信支付
         */
        public static final String WECHAT_PAY = "wechatpay";
    }
    /**
     * PaymentType gives the two options of PaymentChannel int codes, with WECHAT_PAY 0 and ALI_PAY
     * 1. An int field left at its default 0 therefore reads as WECHAT_PAY.
     */
    public static class PaymentType {
        public static final int ALI_PAY = 1;
        public static final int WECHAT_PAY = 0;
    }
    /**
     * 预订须知确认类别
     */
    public static final String KEY_ORDER_CONFIRM = "order_confirm";


    /**
     * 票券状态
     */
    public static class VoucherState {
        /**
         * VoucherState starts at 1, so 0 is not one of the listed states.
         */
        public static final int NOT_USED = 1;
        public static final int USED = 2;
        public static final int EXPIRED = 3;
    }

    /**
     * 票券过滤
     */
    public static class VoucherFilter {
        /**
         * The same ints mean different things here and in VoucherState. For example, 2 is DISABLE
         * in this filter but USED in VoucherState.
         */
        public static final int ALL = 0;
        public static final int ABLE = 1;
        public static final int DISABLE = 2;
    }

    /**
     * Male is 1 and Female is 0, so an int field that was never set reads as Female.
     */
    public static class Sex {
        public static final int Male = 1;
        public static final int Female = 0;
    }

    /**
     * 联系人的操作类别
     */
    public static class TouristOptions {
        /**
         * TouristOptions covers 1 to 3, and 0 matches none of the operations.
         */
        public static final int ADD = 1;
        public static final int EDIT = 2;
        public static final int DELETE = 3;
    }

    /**
     * 服务的类别
     */
    public interface ServiceType {
        /**
         * ServiceType codes are the strings "1" to "3", not ints, so comparisons must use
         * String.equals.
         */
        String ORIGINAL = "1";
        String H5 = "2";
        String ORIGINAL_H5 = "3";
    }

    /**
     * 订单类别
     */
    public static final String KEY_ORDER_TYPE = "order_type";

    /**
     * 验证码长度
     */
    public static final int VERIFICATION_CODE_LENGTH = 6;

    /**
     * 票券码长度
     */
    public static final int TICKET_CODE_LENGTH = 12;
    /**
     * 票券码分隔长度
     */
    public static final int TICKET_CODE_SPAN_LENGTH = 4;

    /**
     * 评论或回复详情页
     */
    public static final String KEY_FROM_ORDER = "comment_from_order";

    /**
     * 评论或回复详情页数据
     */
    public static final String KEY_COMMENT = "comment";



    /**
     * 游客的类别
     */
    public static class TravelersMsgType {
        /**
         * 无短信发送
         */
        public static final int NONE = 1;
        /**
         * 发送给购票人
         */
        public static final int ONLY_ONE = 2;
        /**
         * 发送给所有游客联系电话
         */
        public static final int ONE_TO_ONE = 3;
    }

    /**
     * 订单退款状态
     */
    public static class RefundStatue {
        /**
         * RefundStatue runs 1 to 4 starting with NOT_REFUND, so 0 matches none of the listed
         * states.
         */
        public static final int NOT_REFUND = 1;
        public static final int REFUNDING = 2;
        public static final int REFUND_SUCCESS = 3;
        public static final int REFUND_FAILED = 4;
    }

}
