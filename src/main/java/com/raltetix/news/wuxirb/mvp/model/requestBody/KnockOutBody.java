/*
 * Submission payload holding a title, description, wanted area, site, image path and phone number
 * for one user; every field except id is filled by the constructor, and every field has a getter
 * and setter.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

public class KnockOutBody extends BaseRequst {
    /**
     * The constructor never sets this key, so it remains null unless setId is called.
     */
    private String id;     //             主键
    private String content;   //     提交描述
    private String title;   //         提交标题
    private String userId;  //         用户id
    private String area;  //   想要区域
    private String siteId;
    private String path;  //   图片路径
    private String phone; //    联系电话



    /**
     * Seven strings in a fixed order; since all share one type, a caller that swaps for example
     * area and siteId, or path and phone, gets no compile error and sends mislabeled values.
     */
    public KnockOutBody(String content, String title,String userId,String area, String siteId,String path, String phone) {
        this.content = content;
        this.title = title;
        this.userId = userId;
        this.area = area;
        this.siteId = siteId;
        this.path = path;
        this.phone = phone;
    }


    public String getArea() {
        return area;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getPhone() {
        return phone;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
