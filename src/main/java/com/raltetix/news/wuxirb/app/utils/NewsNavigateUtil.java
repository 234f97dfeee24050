/*
 * Chooses an ARouter path from the news bean, passes as extras the fields that page reads, and
 * navigates with the given context. The h5Detail flag is checked first and wins over the content
 * type. Otherwise the content type picks one of seven routes, and for video listPattern also
 * matters. A null bean or an unlisted type opens nothing.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;

/**
 * Opens the page of a news item by its content type, the way the news lists do.
 */
public class NewsNavigateUtil {

    /**
     * An item marked h5Detail 2 opens its link. Content types without a page of their own (live
     * booking, ads...) do nothing.
     */
    public static void startActivityByNews(CommonNewContentBean bean, Context context) {
        if (bean == null) {
            return;
        }
        // Flag 2 sends any item to the web page, whatever its content type; a video item with
        // h5Detail 2 opens its h5Link, not the video page.
        if (2 == bean.getH5Detail()) {
            ARouter.getInstance().build("/app/H5WebviewActivity")
                    .withString("contentId", bean.getContentId())
                    .withString("contentTitle", bean.getTitle())
                    .withString("webviewUrl", bean.getH5Link())
                    .withInt("mourningMode", bean.getMourningMode())
                    .navigation(context);
            return;
        }
        switch (bean.getContentType()) {
            case 1://普通新闻
                ARouter.getInstance().build("/app/NewsDetailActivity")
                        .withString("tplId", bean.getTplId())
                        .withString("contentId", bean.getContentId())
                        .withInt("contentType", bean.getContentType())
                        .withInt("listPattern", bean.getListPattern())
                        .navigation(context);
                break;
            case 2://图集
                // Besides its id and title, the gallery page gets the whole bean serialized to a
                // JSON string.
                ARouter.getInstance().build("/app/PicMoreActivity")
                        .withString("contentId", bean.getContentId())
                        .withString("contentTitle", bean.getTitle())
                        .withString("content_bean", GsonUtils.toJson(bean))
                        .navigation(context);
                break;
            case 4://视频
                // listPattern 2 opens the vertical video player; any other value opens the regular
                // video detail page.
                ARouter.getInstance().build(bean.getListPattern() == 2 ? "/app/VerticalVideoActivity" : "/app/VideoDetailActivity")
                        .withString("contentId", bean.getContentId())
                        .navigation(context);
                break;
            case 6://专题
                // The topic page takes the content id under the key commonContentBeanId, not
                // contentId.
                ARouter.getInstance().build("/app/SpecialGroupActivity")
                        .withString("commonContentBeanId", bean.getContentId())
                        .navigation(context);
                break;
            case 7://活动报名
                // The activity id comes from the bean's nested activity object.
                ARouter.getInstance().build("/app/ActivitySignUpDetailActivity")
                        .withString("tplId", bean.getTplId())
                        .withString("contentId", bean.getContentId())
                        .withString("topTitle", bean.getTitle())
                        .withString("activityId", bean.getActivity().getActivityId())
                        .navigation(context);
                break;
            case 9://访谈
                // The interview page gets the title twice, as topTitle and as titleShareCard,
                // along with the share link, picture and summary for its share card.
                ARouter.getInstance().build("/app/TalkDetailActivity")
                        .withString("contentId", bean.getContentId())
                        .withInt("talkId", bean.getTalk().getTalkId())
                        .withString("tplId", bean.getTplId())
                        .withInt("contentType", bean.getContentType())
                        .withString("topTitle", bean.getTitle())
                        .withInt("listPattern", bean.getListPattern())
                        .withString("titleShareCard", bean.getTitle())
                        .withString("imgShareCardUrl", bean.getShareUrl())
                        .withString("imgShareCardPic", bean.getSharePic())
                        .withString("shareSummary", bean.getShareSummary())
                        .navigation(context);
                break;
            case 11://云展播
                // The exhibition page gets the fixed type string "yunzhanbo" and the exhibit id
                // from the nested exhibition bean. It also gets the activity's URL as webviewUrl,
                // or null when the bean has no activity.
                ARouter.getInstance().build("/app/WebviewShowActivity")
                        .withString("topTitle", bean.getTitle())
                        .withString("contentType", "yunzhanbo")
                        .withString("commonContentBeanId", bean.getExhibitionBean().getExhibitId())
                        .withString("webviewUrl", bean.getActivity() == null ? null : bean.getActivity().getActivityUrl())
                        .navigation(context);
                break;
            // Types 3, 5, 8 and 10, and any value outside the listed ones, land here.
            default:
                break;
        }
    }
}
