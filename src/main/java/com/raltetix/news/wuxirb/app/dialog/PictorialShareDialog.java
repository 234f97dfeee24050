/*
 * Shows a bottom sheet that lets the user page through share images for one piece of content, then
 * either save the selected image to the device gallery or send it to a platform through the Umeng
 * share API. setContentId is meant to be called before the view is built; initView then fetches
 * the image list over Retrofit and RxJava, or reuses the list already held for the same content.
 * pictorialList and imageUrl are shared by the network callback, the banner's page-change callback
 * and the share-item click handler, so imageUrl follows the page last selected. Failed or empty
 * fetches are reported through OnApiErrorListener, and the pending request is disposed with the
 * view.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.GlobalTaskHelper;
import com.raltetix.news.wuxirb.app.utils.CheckPackage;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.mvp.model.api.service.CommonService;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PictorialShareBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PictorialShareBannerAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.SocializeUtils;
import com.yunzhou.libcommon.utils.ToastUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.dialog.DialogHelper;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;

public class PictorialShareDialog extends BaseDialogFragment {

    /**
     * Pager that displays pictorialList; its page-change callback is what keeps imageUrl in step
     * with the visible page.
     */
    private BannerViewPager<PictorialShareBean> bannerViewPager;
    /**
     * Cached images for contentId, kept between showings so reopening for the same content skips
     * the network call; a successful fetch replaces the reference with the server's list.
     */
    private List<PictorialShareBean> pictorialList = new ArrayList<>();
    /**
     * Subscription of the in-flight image request, disposed in onDestroyView so its callbacks no
     * longer reach the views after they are torn down.
     */
    private Disposable mDisposable;
    private LinearLayout llProgress;

    /**
     * URL of the image currently selected in the banner, used as the source for both sharing and
     * saving; null until a list is loaded or after the content id changes.
     */
    private String imageUrl;

    private OnApiErrorListener onApiErrorListener;

    /**
     * Starts empty so that initView loads nothing until a content id has been supplied.
     */
    private String contentId = "";

    /**
     * Progress dialog that shareListener closes on every share callback.
     */
    private ProgresDialog dialog;



    /**
     * Clears the cache only when the id actually changes; passing the same id again keeps
     * pictorialList and imageUrl, which lets initView show the loaded images instead of fetching
     * them again.
     */
    public void setContentId(String _contentId) {
        if (!contentId.equals(_contentId)) {
            pictorialList.clear();
            imageUrl = null;
            contentId = _contentId;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pictorial_share;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        dialog = DialogHelper.getProgresDialogLocal(context, true);
        bannerViewPager = parentView.findViewById(R.id.bvpPictorial);
        llProgress = parentView.findViewById(R.id.ll_progress);
        IndicatorView indicatorView = parentView.findViewById(R.id.indicatorView);
        RecyclerView rvShare = parentView.findViewById(R.id.rvBottomSheetShare);
        TextView tvCancel = parentView.findViewById(R.id.tvShareCancle);

        PictorialShareBannerAdapter adapter = new PictorialShareBannerAdapter();

        ProgressBar progressBar = parentView.findViewById(R.id.progress_bar);
        // The progress row stays visible until updateBanner hides it, so after a failed or empty
        // fetch it remains on screen.
        llProgress.setVisibility(View.VISIBLE);


        bannerViewPager.setAutoPlay(false)
                .setOffScreenPageLimit(2)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorGravity(2)
                .setIndicatorSliderGap(context.getResources().getDimensionPixelSize(R.dimen.dp_4))
                .setIndicatorSliderRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_2), context.getResources().getDimensionPixelSize(R.dimen.dp_6))
                .disallowParentInterceptDownEvent(true)
                .setIndicatorView(indicatorView)
                .setIndicatorSliderColor(context.getResources().getColor(R.color.c4dfff),
                        context.getResources().getColor(R.color.white))
                .setAdapter(adapter)
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The bounds and null check ignore a callback for a position the current
                        // list does not hold; in that case imageUrl keeps its previous value.
                        if (position < pictorialList.size() && pictorialList.get(position) != null) {
                            imageUrl = pictorialList.get(position).getUrl();
                        }
                    }
                })
                .create();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Horizontal row of share targets: the save action first, then five platform entries.
        rvShare.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        BTShareAdapter shareAdapter = new BTShareAdapter(context);
        List<BTShareBean> list = new ArrayList<>();
        BTShareBean btShareBean1 = new BTShareBean(getResources().getString(R.string.wx), R.mipmap.icon_weixin_108_share, SHARE_MEDIA.WEIXIN);
        BTShareBean btShareBean2 = new BTShareBean(getResources().getString(R.string.pyq), R.mipmap.icon_pengyouquan_108_share, SHARE_MEDIA.WEIXIN_CIRCLE);
        BTShareBean btShareBean3 = new BTShareBean(getResources().getString(R.string.s_wb), R.mipmap.icon_xinlangweibo_108_active, SHARE_MEDIA.SINA);
        BTShareBean btShareBean4 = new BTShareBean(getResources().getString(R.string.qq), R.mipmap.icon_qq_108_share, SHARE_MEDIA.QQ);
        BTShareBean btShareBean5 = new BTShareBean(getResources().getString(R.string.kongjian), R.mipmap.icon_qqkongjian_108_share, SHARE_MEDIA.QZONE);

        // The save entry carries the otherType string "downloadpic" instead of a SHARE_MEDIA
        // value, which is how the click handler routes it away from the platform branch.
        list.add(new BTShareBean(getResources().getString(R.string.download_pic), R.mipmap.icon_xiazaitupian_108_active, "downloadpic"));
        list.add(btShareBean1);
        list.add(btShareBean2);
        list.add(btShareBean3);
        list.add(btShareBean4);
        list.add(btShareBean5);

        rvShare.setAdapter(shareAdapter);
        shareAdapter.setmData(list);
        shareAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<BTShareBean>() {
            @Override
            public void onItemClick(int position, BTShareBean data, View view) {

                // An empty otherType marks a platform entry. Each platform first checks that its
                // client app is installed and, if not, shows a toast and returns without sharing;
                // QQ and QZONE rely on the same client check.
                if (TextUtils.isEmpty(data.getOtherType())) {
                    UMImage umImage = new UMImage(context, imageUrl);
                    SHARE_MEDIA platform = data.getType();
                    switch (platform) {
                        case WEIXIN:
                        case WEIXIN_CIRCLE:
                            if (!CheckPackage.isWeixinAvilible(context)) {
                                ToastUtils.show(context, R.string.share_error_package);
                                return;
                            }
                            break;
                        case SINA:
                            if (!CheckPackage.isWeiboIAvilible(context)) {
                                ToastUtils.show(context, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QQ:
                            if (!CheckPackage.isQQClientAvailable(context)) {
                                ToastUtils.show(context, R.string.share_error_package);
                                return;
                            }
                            break;
                        case QZONE:
                            if (!CheckPackage.isQQClientAvailable(context)) {
                                ToastUtils.show(context, R.string.share_error_package);
                                return;
                            }
                            break;
                    }
                    // The share is launched on the hosting activity with the selected image, and
                    // its outcome is reported to shareListener.
                    new ShareAction(_mActivity).withMedia(umImage)
                            .setPlatform(platform)
                            .setCallback(shareListener).share();
                    // This task call runs as soon as the share is launched, before shareListener
                    // reports any outcome; it is skipped only when a platform check above returned
                    // early.
                    GlobalTaskHelper.instance(context).getPointsBeforeGetList(GlobalTaskHelper.TaskType.SHARE);
                } else if (data.getOtherType().equals("downloadpic")) {
                    // downloadOnly fetches the image as a local file instead of decoding it, and
                    // preload starts the request without a view target, so the file is handled
                    // entirely in the listener below.
                    Glide.with(context).
                            downloadOnly()
                            .load(imageUrl)
                            .listener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {

                                    ToastUtils.show(context, "保存失败");
                                    // Returning false lets Glide carry on with its default
                                    // handling after the failure toast.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    // The downloaded file is copied, not moved, into the gallery
                                    // folder by saveToAlbum.
                                    saveToAlbum(context, resource.getAbsolutePath());
                                    return false;
                                }
                            })
                            .preload();
                }
            }
        });
        // With no content id nothing is loaded and the progress row stays visible; otherwise an
        // empty cache triggers a fetch and a filled one goes straight to the banner.
        if (!TextUtils.isEmpty(contentId))
            if (pictorialList.size() == 0) {
                getSharePictorial(contentId);
            } else {
                updateBanner(pictorialList);
            }
    }

    /**
     * Copies the file at filePath into the external DCIM directory under a name built from the
     * current time, so a clock value of 1234 gives content_1234.png, then asks the media scanner
     * to index the copy.
     */
    private void saveToAlbum(Context context, String filePath) {
        String pictureDir = PathUtils.getExternalDcimPath();
        File imagePath = new File(pictureDir, "content_" + System.currentTimeMillis() + ".png");
        boolean isSuccess = FileUtils.copy(filePath, imagePath.getAbsolutePath());
        // The media-scan broadcast is only sent after a successful copy; on failure a toast is
        // shown and nothing is indexed.
        if (isSuccess) {
            //现在文件已经被创建，更新图库
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath.getAbsolutePath())));
            ToastUtils.show(context, "保存成功");
        } else {
            ToastUtils.show(context, "保存失败");
        }
    }

    /**
     * Every callback closes the progress dialog; only onResult also records an analytics event.
     */
    private final UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            // The event always carries contentId and adds userId only when stored user info
            // exists; without a stored user that key is simply omitted.
            Map<String, String> params = new HashMap<>();
            params.put("contentId",contentId);
            UserInfoBean _userInfo = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
            if (_userInfo != null){
                params.put("userId",_userInfo.getUserId());
            }
            MobclickAgent.onEvent(context,"news_share",params);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
        }
    };

    /**
     * Requests the share images for id, sending the stored user's id or an empty string when no
     * user is saved; results are delivered on the main thread so the banner can be updated
     * directly.
     */
    private void getSharePictorial(String id) {
        UserBean userBean = SharePreferenceUtils.getObject(ShareKey.userBean, UserBean.class);
        String userId = "";
        if (userBean != null)
            userId = userBean.getUserId();
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonService.class).getShareImage(id, "YOUR_APP_ID", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<PictorialShareBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel the request.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<List<PictorialShareBean>> response) {
                        // Only a response whose code equals this string and whose result list is
                        // non-empty loads the banner; every other outcome, including onError, goes
                        // to the error listener.
                        if ("000000".equals(response.getCode())) {
                            if (response.getResult().size() > 0) {
                                pictorialList = response.getResult();
                                // The first image is selected up front so that sharing or saving
                                // works before the user swipes.
                                imageUrl = pictorialList.get(0).getUrl();
                                updateBanner(pictorialList);
                            } else {
                                if (onApiErrorListener != null) {
                                    onApiErrorListener.apiError();
                                }
                            }
                        } else {
                            if (onApiErrorListener != null) {
                                onApiErrorListener.apiError();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (onApiErrorListener != null) {
                            onApiErrorListener.apiError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Hides the progress row and hands the list to the banner; used both after a fetch and when
     * showing the cached list.
     */
    private void updateBanner(List<PictorialShareBean> list) {
        llProgress.setVisibility(View.GONE);
        bannerViewPager.refreshData(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep a second view teardown from disposing the same
        // subscription again.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Back presses and outside touches do not close this dialog; in this code it is dismissed
        // through the cancel text.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is pinned to the bottom and fills the screen in both directions, and these
        // attributes are reapplied on every resume.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * Called when the image request errors, returns a different code, or returns an empty list.
     */
    public interface OnApiErrorListener {
        void apiError();
    }

    public void setOnApiErrorListener(OnApiErrorListener _onApiErrorListener) {
        onApiErrorListener = _onApiErrorListener;
    }
}
