package com.dravator.xinhuasdk.event;

import android.view.View;

import mobile.dravator.model.content.GetContentListData;

/**
 * Asks the screen's comment bar to open a comment on the news item, as a reply to the comment
 * id (or the news id itself); mView is the view that asked, may be null.
 */
public class AddCommentEvent {

    public GetContentListData newsBean;
    public String id;
    public View mView;

    public AddCommentEvent(GetContentListData newsBean, String id, View view) {
        this.newsBean = newsBean;
        this.id = id;
        this.mView = view;
    }
}
