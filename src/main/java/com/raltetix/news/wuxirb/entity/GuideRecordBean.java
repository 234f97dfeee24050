/*
 * Wraps a single String-to-Boolean map that stays null until setGuideMap is called; getGuideMap
 * returns that same map, not a copy.
 */
package com.raltetix.news.wuxirb.entity;

import java.util.Map;

/**
 * 首次进入应用 引导页面 展示记录
 */
public class GuideRecordBean {
    private Map<String, Boolean> guideMap;

    public Map<String, Boolean> getGuideMap() {
        return guideMap;
    }

    public void setGuideMap(Map<String, Boolean> guideMap) {
        this.guideMap = guideMap;
    }
}
