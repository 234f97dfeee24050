/*
 * Groups one message category, such as the bulletin sample below, with its messages and unread
 * count. Unlike the live beans, it declares no Lombok annotations or accessors.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageInfoBean implements Serializable {

    /**
     * categoryCode : bulletin
     * categoryIcon : lr-message-icon-bulletin
     * categoryId : 1
     * categoryName : 公告通知
     * msgUserMessages : [{"content":"测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试测试","sendTime":"2020-05-13 17:00:02","readState":0,"messageTelegramId":37},{"content":"测试测试测试测试测试测试测试测试","sendTime":"2020-05-13 14:59:30","readState":0,"messageTelegramId":36},{"content":"测试测试测测试测试测试","sendTime":"2020-05-13 14:39:52","readState":0,"messageTelegramId":33},{"content":"消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息消息","sendTime":"2020-05-13 14:32:02","readState":0,"messageTelegramId":31},{"content":"测试 呢","sendTime":"2020-05-13 12:12:20","readState":0,"messageTelegramId":24},{"content":"ceshi.","sendTime":"2020-05-13 12:00:30","readState":0,"messageTelegramId":23},{"content":"test only","sendTime":"2020-05-13 00:00:00","readState":0,"messageTelegramId":19}]
     * unreadCount : 9
     */

    private String categoryCode;
    private String categoryIcon;
    /**
     * Boxed Integer fields default to null instead of 0, and unboxing a null categoryId or
     * unreadCount into an int throws NullPointerException.
     */
    private Integer categoryId;
    private String categoryName;
    private Integer unreadCount;
    /**
     * In the sample, entries run newest first by sendTime; the list is null until it is set.
     */
    private List<MsgUserMessageBean> msgUserMessages;

}
