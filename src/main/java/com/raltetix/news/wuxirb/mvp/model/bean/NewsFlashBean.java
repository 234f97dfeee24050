package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

/**
 * One day of the 24-hour flash news: its date, weekday, channel and the news of that day. Read by
 * field, like NewsFlashViewModel.
 */
public class NewsFlashBean {

    public String date;
    public String dayOfWeek;
    public String channelId;
    public List<CommonNewContentBean> appFastNewsVOS;
}
