/*
 * Serializable profile record for one person, holding name, birthday, gender, sex, education,
 * native place, position, an intro text, a head image, a site id, a sort value and a
 * related-report count. Every accessor only returns or replaces its own field, with no parsing or
 * validation. Date-like values stay as strings and the two counters are primitive ints.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class PoliticsPersonnelDetailBean  implements Serializable{

    /**
     * Birthday, creation time, party time and working time are all raw strings; this class never
     * parses or compares them as dates.
     */
    private String birthday;
    private String createtime;
    private String degree;
    /**
     * Gender and sex are separate String fields with independent setters, so they can hold
     * different values; this class does not keep them in sync.
     */
    private String gender;
    private String graduateSchool;
    /**
     * Head image reference as a string, stored and returned unchanged.
     */
    private String headImg;
    private String id;
    private String intro;
    private String name;
    private String nationality;
    private String nativePlace;
    private String partyTime;
    private String position;
    /**
     * Primitive int, so a missing value reads as 0, the same as a real count of zero.
     */
    private int relevantReports;
    private String sex;
    private String siteId;
    /**
     * Sort key as a primitive int, defaulting to 0 when never set; entries without a value cannot
     * be told apart from ones set to 0.
     */
    private int sort;
    private String workingTime;

    public String getBirthday() {
        return birthday;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDegree() {
        return degree;
    }

    public String getGender() {
        return gender;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getPartyTime() {
        return partyTime;
    }

    public String getPosition() {
        return position;
    }

    public int getRelevantReports() {
        return relevantReports;
    }

    public String getSex() {
        return sex;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public void setPartyTime(String partyTime) {
        this.partyTime = partyTime;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Accepts any int, including negatives; no range check is applied.
     */
    public void setRelevantReports(int relevantReports) {
        this.relevantReports = relevantReports;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setWorkingTime(String workingTime) {
        this.workingTime = workingTime;
    }
}
