package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A hot activity of the search page.
 */
public class SearchHotActivityBean {
}
