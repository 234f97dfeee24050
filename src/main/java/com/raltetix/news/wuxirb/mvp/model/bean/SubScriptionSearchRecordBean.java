package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A search record of the subscription numbers.
 */
public class SubScriptionSearchRecordBean {
}
