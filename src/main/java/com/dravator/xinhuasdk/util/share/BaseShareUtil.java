/*
 * Builds share content and sends it through the Umeng ShareAction in three ways: the SDK's own
 * share board (shareDefault), one fixed platform (shareCustom), or a custom bottom popup grid
 * (initBottomShare). The grid can also copy the link, post a collection event or open a second
 * popup for choosing text size. Every share reports back through CustomShareListener, which shows
 * toasts, sends a local broadcast when the instance was built with type 2, and calls the
 * IShareCallBack if one was given. The grid path shares state through fields: initBottomShare must
 * set mShareInfoBean and the two show flags before initShareData builds shareList, and item clicks
 * index shareList and shareMediaList by the same position. The host forwards onActivityResult and
 * calls onDestroy to close any open popups.
 */
package com.dravator.xinhuasdk.util.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.dravator.xinhuasdk.ACache;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.event.ChangeTextSizeEvent;
import com.dravator.xinhuasdk.event.DoCollectionEvent;
import com.dravator.xinhuasdk.widget.rangbar.RangeBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.HToast;

import org.greenrobot.eventbus.EventBus;

public class BaseShareUtil {
    private Context mContext;
    /**
     * Stays 1 unless the Integer constructor sets it; only the value 2 turns on the result
     * broadcast in sendBoradcaset.
     */
    private Integer mType = 1;
    private CustomShareListener mShareListener;
    private ClipData myClip;
    private ClipboardManager myClipboard;

    private PopupWindow bottomSharePopupWindow;
    private RecyclerView share_container_recycler;
    /**
     * Platform for each grid slot, rebuilt by initShareData; slots 5 to 7 hold MORE because they
     * are the copy, collect and text-size actions, which clicks dispatch by label rather than by
     * platform.
     */
    private List<SHARE_MEDIA> shareMediaList = new ArrayList<>();
    private ShareInfoBean mShareInfoBean;

    private ACache mACache;

    /**
     * One icon per slot, in the same order as shareMediaList; initShareData reads icons[i] for i
     * up to 7, so this array and R.array.share_texts need at least eight entries.
     */
    private int[] icons = {
            R.drawable.umeng_socialize_wxcircle,
            R.drawable.umeng_socialize_wechat,
            R.drawable.umeng_socialize_qq,
            R.drawable.umeng_socialize_qzone,
            R.drawable.umeng_socialize_sina,
            R.drawable.copy_link,
            R.drawable.ic_detail_store_normal,
            R.drawable.change_test_size};
    /**
     * Items shown in the grid; can be shorter than shareMediaList when the collect or text-size
     * item is removed, but those removals come only from the tail, so the first six positions
     * still line up with shareMediaList.
     */
    private ArrayList<ShareBean> shareList;
    /**
     * Kept as references so remove(Object) can take these exact items out after the list is built;
     * ShareBean does not override equals, so matching is by identity.
     */
    private ShareBean noStoreInfo;
    private ShareBean noChangeTextSizeInfo;
    private boolean isShowChangeTextSize;
    private boolean isShowStore;
    private PopupWindow mChangeTextSizeWindow;
    private List<TextView> mTextViewList;

    /**
     * mContext is cast to Activity in shareDefault, setShareContent and the board click handler,
     * so those paths need an Activity here.
     */
    public BaseShareUtil(Context context) {
        this.mContext = context;
    }

    /**
     * cb goes to mCallBack, which CustomShareListener.onResult calls after each successful share.
     */
    public BaseShareUtil(Context context, IShareCallBack cb) {
        this.mContext = context;
        mCallBack = cb;
    }

    /**
     * @param type 为2时发送分享结果广播
     */
    public BaseShareUtil(Context context, Integer type) {
        this.mContext = context;
        this.mType = type;

    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Forwards the host activity's result to the share SDK; does nothing if no context was set.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.mContext != null) {
            UMShareAPI.get(this.mContext).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Static, so the last list chosen by any instance's shareDefault is shared across all
     * instances.
     */
    private static SHARE_MEDIA[] displaylist;


    /**
     * Opens the SDK share board with the chosen platforms; the click callback builds a fresh
     * ShareAction per platform from the raw arguments instead of reusing setShareContent's media.
     */
    public void shareDefault(final String title, final String content, final String targetUrl, final String imgUrl, SHARE_MEDIA... displaylistparam) {
        // No varargs given, or an explicit null array, falls back to six default platforms.
        if (displaylistparam == null || displaylistparam.length == 0) {
            displaylist =
                    new SHARE_MEDIA[]{
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.SINA,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE,
                            SHARE_MEDIA.MORE};
        } else {
            displaylist = displaylistparam;
        }
        setShareContent(title, content, targetUrl, imgUrl)
                .setDisplayList(displaylist)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // An entry whose display word is "复制链接" copies targetUrl to the clipboard
                        // instead of sharing; matching is by label, not platform.
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            myClip = ClipData.newPlainText("text", targetUrl);
                            myClipboard.setPrimaryClip(myClip);
                            HToast.showShort("已复制");

                        } else {
                            // Content rules here differ from setShareContent: empty content falls
                            // back to the title, and with no imgUrl the whitened logo is attached
                            // only for WEIXIN_CIRCLE, so other platforms get no thumbnail.
                            UMWeb web = new UMWeb(targetUrl);
                            if (!TextUtils.isEmpty(title)) {
                                web.setTitle(title);//标题
                            }
                            if (!TextUtils.isEmpty(content)) {
                                web.setDescription(content);
                            } else {
                                web.setDescription(title);
                            }
                            if (!TextUtils.isEmpty(imgUrl)) {
                                web.setThumb(new UMImage(mContext, imgUrl));  //缩略图
                            } else {
                                UMImage image = new UMImage(mContext, changeColor(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.share_logo)));
                                if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                    web.setThumb(image);  //缩略图
                                }
                            }

                            // Each click gets a new listener bound to mContext, so results still
                            // pass through CustomShareListener.
                            new ShareAction((Activity) mContext).withMedia(web)
                                    .setPlatform(share_media)
                                    .setCallback(new CustomShareListener(mContext)).share();
                        }
                    }
                })
                .setListenerList(new CustomShareListener(mContext))
                .open();
    }

    /**
     * Builds a ShareAction bound to mContext as an Activity, with defaults filled in: empty
     * content gets a fixed sentence, and a missing or placeholder image gets the whitened launcher
     * icon.
     */
    private ShareAction setShareContent(String title, String content, String targetUrl, String imgUrl) {
        if (TextUtils.isEmpty(content)) {
            content = "分享来自示例资讯客户端，请点击打开更多精彩...";
        }
        UMImage image;
        // An imgUrl containing "news_default" counts as no picture. Example: imgUrl "  " is not
        // empty and lacks that text, so it reaches the trim check and gets the launcher icon; a
        // path containing news_default goes to the else branch.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.indexOf("news_default") <= -1) {
            if (TextUtils.isEmpty(imgUrl.trim())) { //url为空
                image = new UMImage(mContext, changeColor(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)));
                // Only bitmap-backed images are marked PNG; the remote-URL image keeps the SDK
                // default format.
                image.compressFormat = Bitmap.CompressFormat.PNG;
            } else {
                image = new UMImage(mContext, imgUrl);
            }
        } else {
            //没图片使用默认图片
            image = new UMImage(mContext, changeColor(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher)));
            image.compressFormat = Bitmap.CompressFormat.PNG;
        }
        UMWeb web = null;
        // With no targetUrl there is nothing to link to, so the action falls back to plain text
        // plus the image.
        if (!TextUtils.isEmpty(targetUrl)) {
            web = new UMWeb(targetUrl);
            web.setTitle(title);//标题
            web.setDescription(content);
            web.setThumb(image);
        }
        if (web != null) {
            return new ShareAction((Activity) mContext).withSubject(title).withMedia(web);
        }
        return new ShareAction((Activity) mContext).withText(content).withSubject(title).withMedia(image);
    }

    /**
     * A null platform does nothing; otherwise shares straight to that platform with no board,
     * using setShareContent's defaults.
     */
    public void shareCustom(String title, String content, String targetUrl, String imgUrl, SHARE_MEDIA share_media) {
        if (share_media != null) {
            setShareContent(title, content, targetUrl, imgUrl)
                    .setPlatform(share_media).setCallback(new CustomShareListener(mContext)).share();
        }
    }

    /**
     * 指定平台的应用是否已安装
     *
     * @return boolean
     */
    public boolean isAppInstall(Activity activity, SHARE_MEDIA share_media) {
        return UMShareAPI.get(activity).isInstall(activity, share_media);
    }

    /**
     * 发送分享结果广播
     *
     * @param result 成功 success 失败 failure 取消 cancel
     */
    private void sendBoradcaset(String result) {
        // Only instances created with type 2 broadcast; LocalBroadcastManager keeps the broadcast
        // inside this app, and the result string rides under the "result" extra.
        if (mType == 2) {
            LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
            Intent intent = new Intent();
            intent.setAction("com.weltano.sdk.share.result");
            intent.putExtra("result", result);
            mLocalBroadcastManager.sendBroadcast(intent);
        }
    }


    /**
     * Flattens transparency onto white: pixels are read row by row into a flat array at index
     * i*width+j, each is replaced by its color blended over white, and the new ARGB_8888 bitmap is
     * fully opaque. A null input returns null.
     */
    public static Bitmap changeColor(Bitmap bmp) {
        if (null == bmp) {
            return null;
        }

        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];

        int pix;
        int nextColorIndex = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                pix = bmp.getPixel(j, i);
                pixels[nextColorIndex++] = getMixtureWhite(pix);
            }
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Alpha is used up by the blend, so Color.rgb returns an opaque color.
     */
    private static int getMixtureWhite(int color) {
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        red = getSingleMixtureWhite(red, alpha);
        green = getSingleMixtureWhite(green, alpha);
        blue = getSingleMixtureWhite(blue, alpha);
        return Color.rgb(red, green, blue);
    }

    private static int getSingleMixtureWhite(int color, int alpha) {
        int newColor = 0;
        // Blends over white as color*alpha/255 plus the white share 255-alpha. Example: red 0 at
        // alpha 128 gives 0 + 127 = 127; red 200 at alpha 128 gives 100 + 127 = 227; any channel
        // at alpha 0 gives 255; at alpha 255 the channel is unchanged.
        newColor = color * alpha / 255 + 255 - alpha;
        return newColor > 255 ? 255 : newColor;
    }

    /**
     * 初始化分享框
     */
    public void initBottomShare(Activity activity, ShareInfoBean mShareInfoBean, boolean isShowChangeTextSize, boolean isShowStore) {
        // These fields must be set before initShareData, which reads isShowStore,
        // isShowChangeTextSize and mShareInfoBean.isCollection, so the bean must not be null.
        this.isShowStore = isShowStore;
        this.mShareInfoBean = mShareInfoBean;
        this.isShowChangeTextSize = isShowChangeTextSize;
        initShareData(activity);
        // One listener shared by every grid share made from this popup.
        mShareListener = new CustomShareListener(activity);


        View contentView = activity.getLayoutInflater().inflate(R.layout.item_share_bottom, null);
        // createPopupWindow already shows the popup and dims the window, so the grid is filled
        // after it is on screen.
        bottomSharePopupWindow = createPopupWindow(activity, contentView);
        share_container_recycler = contentView.findViewById(R.id.share_container_recycler);
        TextView shareCancel = contentView.findViewById(R.id.share_cancel);


        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSharePopupWindow != null) {
                    bottomSharePopupWindow.dismiss();
                    setBackgroundAlpha(activity, 1.0f);
                }
            }
        });
        initRecyclerView(activity, mShareInfoBean);

    }

    private PopupWindow createPopupWindow(Activity activity, View contentView) {
        // Full width, content height, shown at the bottom of the decor view straight away; the
        // caller gets a popup that is already visible.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable is set so touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        setBackgroundAlpha(activity, 0.8f);
        // Restores full alpha however the popup closes: cancel button, outside tap or a dismiss
        // from code.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(activity, 1.0f);
            }
        });
        return popupWindow;
    }

    /**
     * Dismisses whichever popups are showing and drops the references, so a later init starts
     * fresh.
     */
    public void onDestroy() {
        if (bottomSharePopupWindow != null) {
            if (bottomSharePopupWindow.isShowing()) {
                bottomSharePopupWindow.dismiss();
            }
            bottomSharePopupWindow = null;
        }
        if (mChangeTextSizeWindow != null) {
            if (mChangeTextSizeWindow.isShowing()) {
                mChangeTextSizeWindow.dismiss();

            }
            mChangeTextSizeWindow = null;
        }
    }

    /**
     * 设置字体大小
     */

    public void setWordSize(Activity activity, int newIndex) {
        // Maps bar index 0..3 to stored size 1..4; any other index stores nothing. mACache is
        // assigned only in showChangeTextSizeWindow, so this must run after that window has been
        // opened.
        switch (newIndex) {
            case 0:
                mACache.put("word_size", 1);
                break;
            case 1:
                mACache.put("word_size", 2);
                break;
            case 2:
                mACache.put("word_size", 3);
                break;
            case 3:
                mACache.put("word_size", 4);
                break;

        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the whole activity window; 0.8 dims it behind a popup and 1.0
        // restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    private void initRecyclerView(Activity activity, ShareInfoBean shareInfo) {
        // Four columns, so the eight default items fill two rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 4);
        share_container_recycler.setLayoutManager(linearLayoutManager);
        share_container_recycler.setHasFixedSize(true);
        BottomShareAdapter mAdapter = new BottomShareAdapter(shareList, activity);
        share_container_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BottomShareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ShareBean item) {
                // Dispatch is by the item's label from R.array.share_texts, so those strings must
                // stay equal to the ones compared here.
                if (TextUtils.equals(shareList.get(position).getName(), "复制链接")) {
                    myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    myClip = ClipData.newPlainText("text", shareInfo.shareUrl);
                    myClipboard.setPrimaryClip(myClip);
                    HToast.showShort("已复制");
                    dismissBottomSharePopupWindow();
                } else {
                    if (TextUtils.equals(shareList.get(position).getName(), "收藏")) {
                        // Only posts DoCollectionEvent on the default EventBus; the item's icon
                        // and collect flag are not changed here.
                        EventBus.getDefault().post(new DoCollectionEvent());
                        dismissBottomSharePopupWindow();
                    } else if (TextUtils.equals(shareList.get(position).getName(), "字号调整")) {
                        // The share popup closes first, then a separate popup for text size opens.
                        dismissBottomSharePopupWindow();
                        showChangeTextSizeWindow(activity);
                    } else {
                        if (shareInfo != null) {
                            String id = shareInfo.id;
                        }


                        // The platform comes from shareMediaList at the same position, which holds
                        // because only slots 6 and 7 can leave shareList and both are handled by
                        // label above. Example: with isShowStore false, the text-size item moves
                        // to position 6, matches its label, and never reads shareMediaList.get(6).
                        UMWeb web = new UMWeb(shareInfo.shareUrl);
                        web.setTitle(shareInfo.shareTitle);//标题
                        if (!TextUtils.isEmpty(shareInfo.shareSummary)) {
                            web.setDescription(shareInfo.shareSummary);
                        } else {
                            web.setDescription(shareInfo.shareTitle);
                        }
                        if (!TextUtils.isEmpty(shareInfo.sharePic)) {
                            web.setThumb(new UMImage(activity, shareInfo.sharePic));  //缩略图
                        } else {
                            // Here the logo is passed by resource id without whitening, unlike in
                            // shareDefault.
                            UMImage image = new UMImage(mContext, R.mipmap.share_logo);
                            web.setThumb(image);
                        }

                        new ShareAction(activity).withMedia(web)
                                .setPlatform(shareMediaList.get(position))
                                .setCallback(mShareListener).share();
                        dismissBottomSharePopupWindow();
                    }

                }
            }
        });
    }

    /**
     * Does not restore alpha itself; the dismiss listener set in createPopupWindow does that.
     */
    private void dismissBottomSharePopupWindow() {
        if (bottomSharePopupWindow != null && bottomSharePopupWindow.isShowing()) {
            bottomSharePopupWindow.dismiss();
        }
    }

    private void showChangeTextSizeWindow(Activity activity) {

        // Reuses the share layout: the grid is hidden below and the divider, size labels and range
        // bar are shown instead.
        View contentView = activity.getLayoutInflater().inflate(R.layout.item_share_bottom, null);
        mChangeTextSizeWindow = createPopupWindow(activity, contentView);
        // Cleared on each open so it holds only the four labels of the newest popup, in small to
        // super-large order.
        if (mTextViewList == null) {
            mTextViewList = new ArrayList<>();
        } else {
            mTextViewList.clear();
        }
        mTextViewList.add((TextView) contentView.findViewById(R.id.small));
        mTextViewList.add((TextView) contentView.findViewById(R.id.middle));
        mTextViewList.add((TextView) contentView.findViewById(R.id.large));
        mTextViewList.add((TextView) contentView.findViewById(R.id.super_Large));

        RangeBar bar = (RangeBar) contentView.findViewById(R.id.rangeBar);
        mACache = ACache.get(mContext);
        // Defaults to 2 when nothing is stored; stored sizes 1..4 map back to bar index 0..3, so a
        // stored 3 puts the thumb at index 2.
        Integer wordSize = 2;
        if (mACache.getAsObject("word_size") != null) {
            wordSize = (Integer) mACache.getAsObject("word_size");
        }
        bar.setThumbIndices(wordSize - 1);
        bar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int newIndex) {
                setWordSize(activity, newIndex);
                // Posted after the cache write, so the new size is already stored when the event
                // goes out.
                EventBus.getDefault().post(new ChangeTextSizeEvent(1));
            }
        });
        contentView.findViewById(R.id.share_container_recycler).setVisibility(View.GONE);
        contentView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.ll_tv_size).setVisibility(View.VISIBLE);
        bar.setVisibility(View.VISIBLE);
        TextView shareCancel = contentView.findViewById(R.id.share_cancel);
        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChangeTextSizeWindow != null) {
                    mChangeTextSizeWindow.dismiss();
                    setBackgroundAlpha(activity, 1.0f);
                }
            }
        });


    }

    /**
     * Routes every share result to toasts, the optional broadcast and mCallBack; the context is
     * held weakly so a pending callback does not keep it alive, and get() can return null once it
     * has been collected.
     */
    private class CustomShareListener implements UMShareListener {

        private WeakReference<Context> mActivity;

        private CustomShareListener(Context activity) {
            mActivity = new WeakReference<Context>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE gets its own toast and no success broadcast; every other platform
            // broadcasts "success", and the callback runs for all.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Platforms in this list finish silently: no toast, though the success broadcast
                // below still goes out.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    if (platform == SHARE_MEDIA.WEIXIN) {
                        Toast.makeText(mActivity.get(), "微信" + " 分享成功啦", Toast.LENGTH_SHORT).show();
                    } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        Toast.makeText(mActivity.get(), "微信朋友圈" + " 分享成功啦", Toast.LENGTH_SHORT).show();
                    } else if (platform == SHARE_MEDIA.SINA) {
                        Toast.makeText(mActivity.get(), "微博" + " 分享成功啦", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                    }
                }
                sendBoradcaset("success");
            }
            if (mCallBack != null) {
                mCallBack.shareSuccess(platform);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            // For the listed platforms an error shows no toast, sends no failure broadcast and is
            // not logged.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    Toast.makeText(mActivity.get(), "微信" + " 分享失败啦", Toast.LENGTH_SHORT).show();
                    sendBoradcaset("failure");
                } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    Toast.makeText(mActivity.get(), "微信朋友圈" + " 分享失败啦", Toast.LENGTH_SHORT).show();
                    sendBoradcaset("failure");
                } else if (platform == SHARE_MEDIA.SINA) {
                    Toast.makeText(mActivity.get(), "微博" + " 分享失败啦", Toast.LENGTH_SHORT).show();
                    sendBoradcaset("failure");
                } else {
                    Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                    sendBoradcaset("failure");
                }
                Log.d("throw", "throw:" + t.getMessage());
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel always shows a toast and broadcasts, for every platform, unlike onResult
            // and onError.
            if (platform == SHARE_MEDIA.WEIXIN) {
                Toast.makeText(mActivity.get(), "微信" + " 分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                Toast.makeText(mActivity.get(), "微信朋友圈" + " 分享取消了", Toast.LENGTH_SHORT).show();
            } else if (platform == SHARE_MEDIA.SINA) {
                Toast.makeText(mActivity.get(), "微博" + " 分享取消了", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
            sendBoradcaset("cancel");
        }
    }

    private void initShareData(Activity activity) {
        // Cleared first so repeated initBottomShare calls do not append a second set of eight
        // slots.
        if (shareMediaList.size() > 0) {
            shareMediaList.clear();
        }
        shareMediaList.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        shareMediaList.add(SHARE_MEDIA.WEIXIN);
        shareMediaList.add(SHARE_MEDIA.QQ);
        shareMediaList.add(SHARE_MEDIA.QZONE);
        shareMediaList.add(SHARE_MEDIA.SINA);
        shareMediaList.add(SHARE_MEDIA.MORE);
        shareMediaList.add(SHARE_MEDIA.MORE);
        shareMediaList.add(SHARE_MEDIA.MORE);
        String[] shareTexts = activity.getResources().getStringArray(R.array.share_texts);
        shareList = new ArrayList<>();
        for (int i = 0; i < shareMediaList.size(); i++) {
            ShareBean item = new ShareBean();
            item.setIcon(icons[i]);
            item.setName(shareTexts[i]);
            item.setPlatForm(shareMediaList.get(i));
            // Slot 6 is the collect item; its icon shows the pressed state when isCollection is
            // non-zero.
            if (i == 6) {
                item.setIsCollect(mShareInfoBean.isCollection);
                item.setIcon(mShareInfoBean.isCollection == 0 ? R.drawable.ic_detail_store_normal : R.drawable.ic_detail_store_press);
            } else {
                item.setIsCollect(0);
            }

            shareList.add(item);
        }
        // Taken before any removal, while indices 6 and 7 still point at the collect and text-size
        // items.
        noStoreInfo = shareList.get(6);
        noChangeTextSizeInfo = shareList.get(7);
        if (!isShowChangeTextSize) {
            shareList.remove(noChangeTextSizeInfo);
        }

        if (!isShowStore) {
            shareList.remove(noStoreInfo);
        }
    }


    /**
     * One grid cell: icon resource, label, target platform and a collect flag.
     */
    public class ShareBean {
        private int icon;
        private String name;
        private SHARE_MEDIA mSHARE_MEDIA;
        /**
         * 0 means not collected; only slot 6 copies ShareInfoBean.isCollection, all others get 0.
         */
        private int isCollect;
        private boolean isInstall;

        private int getIsCollect() {
            return isCollect;
        }

        private void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        private boolean isInstall() {
            return isInstall;
        }

        private void setInstall(boolean install) {
            isInstall = install;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public SHARE_MEDIA getPlatForm() {
            return mSHARE_MEDIA;
        }

        public void setPlatForm(SHARE_MEDIA SHARE_MEDIA) {
            mSHARE_MEDIA = SHARE_MEDIA;
        }

    }

    /**
     * shareSuccess is called from CustomShareListener.onResult for every platform, WEIXIN_FAVORITE
     * included.
     */
    public interface IShareCallBack {
        /**
         * 获取下载地址
         */
        String getDownloadUrl();

        /**
         * 分享成功
         */
        void shareSuccess(SHARE_MEDIA platform);
    }

    /**
     * Each instance keeps the callback given to its own two-argument constructor.
     */
    private IShareCallBack mCallBack;
}
