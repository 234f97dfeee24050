/*
 * Holds an account's point totals, level, level name, sign count, id and version, all through
 * plain getters and setters.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class JiFenAccountBean implements Serializable {

    /**
     * Every numeric field is a boxed Integer, so each may be null; unboxing an unset value, as in
     * int p = bean.getAvailablePoints(), throws NullPointerException, so callers must check for
     * null first.
     */
    private Integer availablePoints;
    private Integer expirePoints;
    private Integer id;
    /**
     * Typed as Object, so any value can be stored and callers must cast or check its type when
     * reading it; under Java serialization the stored object must itself be Serializable or
     * writing the bean fails.
     */
    private Object lastUpdateTime;
    private Integer level;
    private String levelName;
    private Integer signCount;
    private Integer totalPoints;
    private Integer version;

    public Integer getAvailablePoints() {
        return availablePoints;
    }

    public Integer getExpirePoints() {
        return expirePoints;
    }

    public Integer getId() {
        return id;
    }

    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public Integer getSignCount() {
        return signCount;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public Integer getVersion() {
        return version;
    }

    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }

    public void setExpirePoints(Integer expirePoints) {
        this.expirePoints = expirePoints;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastUpdateTime(Object lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setSignCount(Integer signCount) {
        this.signCount = signCount;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
