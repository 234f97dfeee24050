package com.dravator.xinhuasdk.util.share;

import android.graphics.Bitmap;

/**
 * What a share shows: link, title, summary, picture (url, or a bitmap when there is none), and
 * whether the item is already collected (1) for the collect button of the share board.
 */
public class ShareInfoBean {

    public String id;
    public String shareTitle;
    public String shareSummary;
    public String shareUrl;
    public String sharePic;
    public Bitmap bitmap;
    public int isCollection;
}
