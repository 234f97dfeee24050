/*
 * Holds the query for fetching a channel's parent or child content list and turns it into string
 * request parameters. getMap writes each field into the inherited map, converting the int fields
 * with Integer.toString, and then returns whatever BaseParam.getMap gives back.
 */
package mobile.dravator.model.content;

import android.text.TextUtils;

import java.util.HashMap;

import mobile.dravator.model.BaseParam;

/**
 * 根据频道编号返回该频道的父级或者子级内容的参数
 */
public class GetListConChildParam extends BaseParam {

    /**
     * channelId : 435455475758547796
     * siteId : 20161017
     * isChild : 0
     * type : 0
     * keyword : 发展
     * pageSize: 20
     * pageNum : 1
     */
    public String channelId;// 栏目编号
    public String siteId;// 站点编号
    public int isChild;// 是否有子级频道（0没有1有）
    public int type;// 父子频道关系（0父级列表 1子级列表 2舒展列表）
    public String keyword;// 搜索关键字
    public int pageSize;
    public int pageNum;

    public GetListConChildParam(String channelId, String siteId,
                                int isChild, int type, String keyword,
                                int pageSize, int pageNum) {
        this.channelId = channelId;
        this.siteId = siteId;
        this.isChild = isChild;
        this.type = type;
        this.keyword = keyword;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
    }

    @Override
    public HashMap<String, String> getMap() {
        map.put("channelId", channelId);
        map.put("siteId", siteId);
        map.put("isChild", Integer.toString(isChild));
        map.put("type", Integer.toString(type));
        // keyword is optional: when it is null or empty it is left out of the map and not sent as
        // a value, so a plain list request and a search differ only by this key.
        if (!TextUtils.isEmpty(keyword))
            map.put("keyword", keyword);
        map.put("pageSize", Integer.toString(pageSize));
        map.put("pageNum", Integer.toString(pageNum));
        return super.getMap();
    }
}
