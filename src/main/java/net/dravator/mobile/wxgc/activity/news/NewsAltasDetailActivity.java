/*
 * Shows a picture-album news item as a swipeable gallery, with a title and description panel for
 * each image and a praise, collect and share bar. When the bundle carries a GetContentListData,
 * initData creates a NewsPresenter and requests picture details. handleGetPicDetails then fills
 * mImageSources and picDetailsDatas, calls the base initData to build the gallery, copies share
 * and status fields onto getContentListData and refreshes the bar through bottomBarSetting.
 * Without that parcelable, the base class parses the bundle and builds the gallery, and the bottom
 * bar stays hidden. Praise and collect clicks call the presenter, and its result callbacks swap
 * the icons and update the cached status fields that decide the next click's direction.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravator.xinhuasdk.media.ImageGalleryActivity;

import java.util.List;

import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.app.SearchResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.content.GetContentListResult;
import mobile.dravator.model.content.GetListConChildResult;
import mobile.dravator.model.content.GetPicDetailsResult;
import mobile.dravator.model.content.GetReadCountResult;
import mobile.dravator.model.content.GetStaticContentListResult;
import mobile.dravator.model.content.PicDetailsData;
import mobile.dravator.model.content.PraiseResult;

import net.dravator.mobile.presenter.news.NewsPresenter;
import net.dravator.mobile.presenter.news.NewsWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.comm.AppBusinessConst;
import net.dravator.mobile.wxgc.util.LoginUtils;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.ToastView;

public class NewsAltasDetailActivity extends ImageGalleryActivity implements NewsWrapper.ViewModel,View.OnClickListener {

    @BindView(R.id.rl_bottom_bar)
    BottomCommBarView rl_bottom_bar;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    @BindView(R.id.tv_img_title)
    TextView tv_img_title;
    @BindView(R.id.tv_img_summary)
    TextView tv_img_summary;
    @BindView(R.id.rl_img_info)
    RelativeLayout rl_img_info;
    @BindView(R.id.tv_img_summary_all)
    TextView tv_img_summary_all;
    @BindView(R.id.ll_bottom)
    LinearLayout mBottomContainer;
    @BindView(R.id.nada_praise)
    LinearLayout mPraise;
    @BindView(R.id.nada_iv_praise_icon)
    ImageView mPraiseImageView;
    @BindView(R.id.nada_collection)
    LinearLayout mCollection;
    @BindView(R.id.nada_iv_collection_icon)
    ImageView mCollectionImageView;
    @BindView(R.id.nada_praise_count)
    TextView mPraiseCount;
    @BindView(R.id.nada_share)
    RelativeLayout mShare;

    /**
     * Item read from the bundle; when non-null the activity loads its pictures from the network.
     * Detail, praise and collect results overwrite its status fields, and click handling reads
     * them back to choose between praise and unpraise, or collect and remove.
     */
    private GetContentListData getContentListData;
    private String newsId = null;
    private NewsWrapper.Presenter presenter;
    /**
     * Title and description for each image, indexed by pager position; null until a successful
     * detail result with a list arrives, which is why every reader checks it first.
     */
    private List<PicDetailsData> picDetailsDatas = null;

    /**
     * Returns without starting anything when images is null or empty; otherwise passes the image
     * arrays, the start index and the download flag as intent extras.
     */
    public static void show(Context context, String[] images, int defaultIndex, String[] smallImagesSource, boolean download) {
        if(images == null || images.length == 0) {
            return;
        }
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("images", images);
        intent.putExtra("position", defaultIndex);
        intent.putExtra("orign_images", smallImagesSource);
        intent.putExtra("is_download", download);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_img_altas_detail;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if(bundle != null) {
            getContentListData = bundle.getParcelable("getContentListData");
            isDownlowd = bundle.getBoolean("is_download");
            if(getContentListData != null){
                newsId = getContentListData.id;
            } else {
                super.initBundle(bundle);
            }
        }
        return true;
    }

    @Override
    public void setPresenter(NewsWrapper.Presenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Pixel height of the expanded description view; 360 is only the starting value, replaced in
     * initData.
     */
    private int halfScreenHeight = 360;

    @Override
    public void initData() {
        // One third of the screen height, e.g. a 1920 px screen gives 640.
        halfScreenHeight = (int)(HDevice.getScreenHeight(this)/3f);
        final ViewGroup.LayoutParams lp = tv_img_summary_all.getLayoutParams();
        lp.height=halfScreenHeight;
        tv_img_summary_all.setLayoutParams(lp);

        // Lets long descriptions scroll inside the fixed height set above.
        tv_img_summary_all.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Vertical swipe detector on the info panel: DOWN records the start point, MOVE tracks the
        // latest point, UP compares the two Y values.
        rl_img_info.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = motionEvent.getX();
                        mPosY = motionEvent.getY();
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;

                        break;
                    case MotionEvent.ACTION_UP:
                        // A downward drag of more than 25 px collapses to the short summary, e.g.
                        // start Y 100 and end Y 140 gives 40; drags of 25 px or less in either
                        // direction change nothing.
                        if(mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            tv_img_summary.setVisibility(View.VISIBLE);
                            tv_img_summary_all.setVisibility(View.GONE);

                        }else if(mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            tv_img_summary.setVisibility(View.GONE);
                            tv_img_summary_all.setVisibility(View.VISIBLE);
                            // An upward drag of more than 25 px expands the panel and fills it
                            // with the description of the entry at currentPosition, as set by
                            // onPageSelected.
                            if(picDetailsDatas != null && picDetailsDatas.size() > 0) {
                                tv_img_summary_all.setText(picDetailsDatas.get(currentPosition).description);
                            }
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = motionEvent.getX();
                        mCurPosY = motionEvent.getY();

                        break;



                }
                // Consuming every event keeps MOVE and UP events coming to this panel after DOWN.
                return true;
            }
        });


        // A single tap on any image toggles the whole info panel between visible and gone.
        photoImageTapListener = new IPhotoImageTapListener() {
            @Override
            public void onTap(int position, View view) {
                rl_img_info.setVisibility(rl_img_info.getVisibility()==View.VISIBLE ?View.GONE:View.VISIBLE);
            }
        };


        rl_bottom_bar.setTopDividerColor(getResources().getColor(R.color.black_alpha_64));
        // All four bar callbacks are left empty here.
        rl_bottom_bar.setmBottomBtnClickListener(new BottomCommBarView.IBottomBtnClickListener() {
            @Override
            public void shareClick(View view) {

            }

            @Override
            public void commentClick(View view) {

            }

            @Override
            public void storeClick(View view) {

            }

            @Override
            public void addCommentSucc(View view) {

            }
        });

        // Requests details with the stored user id (empty when none) and the device IMEI;
        // bottomBarSetting runs now with the parcel's values and again when the result arrives.
        if(getContentListData!=null){
            rl_bottom_bar.setActivity4Share(this);
            presenter = new NewsPresenter(this, this);
            presenter.getPicDetails(newsId, getUserIdFromSp(this), PhoneUtils.getIMEI(this));

            bottomBarSetting();
        } else {
            // Local mode: the base class builds the gallery from the bundle data.
            super.initData();
            rl_bottom_bar.setVisibility(View.GONE);
        }

        mPraise.setOnClickListener(this);
        mCollection.setOnClickListener(this);
        mShare.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter stays null in local mode, so start and stop are skipped there.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        ivLeft.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void handleGetContentListResult(GetContentListResult result) {

    }

    @Override
    public void handleStaticContentListResult(GetStaticContentListResult result) {

    }

    @Override
    public void handleGetListConChildResult(GetListConChildResult result) {

    }

    /**
     * Each imgPath is appended in list order before super.initData builds the gallery, so page
     * positions match picDetailsDatas indexes. The status fields are copied on any successful
     * result, even one with no list; a failed or null result only shows a toast.
     */
    @Override
    public void handleGetPicDetails(GetPicDetailsResult result) {
        if(result != null && result.isSucc()) {
            if(result.list != null) {
                picDetailsDatas = result.list;
                for (int i = 0; i < result.list.size(); i++) {
                    mImageSources.add(result.list.get(i).imgPath);
                }
                super.initData();
            }
            getContentListData.title = result.title;
            getContentListData.url = result.shareUrl;
            getContentListData.description = result.shareSummary;
            getContentListData.mSharePic_s = result.mSharePic_s;
            getContentListData.isComment = result.isComment;
            getContentListData.isShield = result.isShield;
            getContentListData.islogin = result.islogin;
            getContentListData.ischeck = result.ischeck;
            getContentListData.isPraised = result.isPraised;
            getContentListData.stroeStatus = result.stroeStatus;
            getContentListData.commentCount = result.commentCount;
            getContentListData.praiseCount = result.praiseCount;
            bottomBarSetting();
        } else {
            ToastView.showToast("图集稿获取失败");
        }
    }

    /**
     * When isShield is 1, the shared bar is shown with its comment button following isComment and
     * the custom container is hidden. Otherwise the custom container shows praise and collect
     * icons chosen from the cached statuses. The praise count text is set in both cases.
     */
    private void bottomBarSetting() {
        if(rl_bottom_bar != null) {
            // commentCount is cast to int for the bar.
            rl_bottom_bar.updateCommentNumValue((int)getContentListData.commentCount);
            rl_bottom_bar.setFromWebDetail(false);
            rl_bottom_bar.setNewsBean(getContentListData);
            mPraiseCount.setText(String.valueOf(getContentListData.praiseCount));
            if (getContentListData.isShield == 1) {
                mBottomContainer.setVisibility(View.GONE);
                rl_bottom_bar.setVisibility(View.VISIBLE);
                rl_bottom_bar.setBtnVisiablePropertys(getContentListData.isComment == 1,getContentListData.isShield == 1, true, true);
            } else {
                mBottomContainer.setVisibility(View.VISIBLE);
                mPraiseImageView.setImageResource(getContentListData.isPraised == AppBusinessConst.PRAISED_STATUS_YES ? R.mipmap.praised : R.mipmap.un_praised);
                mCollectionImageView.setImageResource(getContentListData.stroeStatus == AppBusinessConst.STORE_STATUS_YES ? R.drawable.ic_detail_store_press : R.drawable.ic_detail_store_normal);
                rl_bottom_bar.setVisibility(View.GONE);
            }
            rl_bottom_bar.setPraiseTextColor(getResources().getColor(R.color.color_e5e5e5));
        }
    }

    @Override
    public void handleSearchResult(SearchResult result) {

    }

    @Override
    public void handReadCountResult(GetReadCountResult result) {

    }

    @Override
    public void handleGetDetailByCode(GetDetailByCodeResult getDetailByCodeResult) {

    }

    @Override
    public void handleGetCarouseListResult(GetCarouselListResult result) {

    }

    /**
     * On success the count comes from the server and the item is marked praised; a failed response
     * shows its message, and a null result changes nothing.
     */
    @Override
    public void handlePraisedResult(PraiseResult result) {
        if (result != null && result.isSucc()) {
            mPraiseCount.setText(String.valueOf(result.praiseCount));
            mPraiseImageView.setImageResource(R.mipmap.praised);
            getContentListData.isPraised = AppBusinessConst.PRAISED_STATUS_YES;
        } else if (result != null) {
            HToast.showShort(result.msg);
        }
    }

    @Override
    public void handleUnPraisedResult(PraiseResult result) {
        if (result != null && result.isSucc()) {
            mPraiseCount.setText(String.valueOf(result.praiseCount));
            mPraiseImageView.setImageResource(R.mipmap.un_praised);
            getContentListData.isPraised = AppBusinessConst.PRAISED_STATUS_NO;
        } else if (result != null) {
            HToast.showShort(result.msg);
        }
    }

    /**
     * Only a successful response changes anything; marking the item stored makes the next collect
     * click remove it.
     */
    @Override
    public void handleCollectResult(BaseResponse result) {
        if (result.isSucc()) {
            getContentListData.stroeStatus = AppBusinessConst.STORE_STATUS_YES;
            mCollectionImageView.setImageResource(R.drawable.ic_detail_store_press);
            HToast.showShort("收藏成功");
        }
    }

    @Override
    public void handleRemoveCollectionResult(BaseResponse result) {
        if (result.isSucc()) {
            getContentListData.stroeStatus = AppBusinessConst.STORE_STATUS_NO;
            mCollectionImageView.setImageResource(R.drawable.ic_detail_store_normal);
        }
    }

    /**
     * Returns an empty string when no user id is stored.
     */
    private String getUserIdFromSp(Context context) {
        return SharedPreferencesBase.getInstance(context).getStrParams("user_id", "");
    }

    /**
     * Start and latest touch coordinates written by the swipe detector.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    /**
     * Index of the page on screen, written on page selection and read when the description is
     * expanded.
     */
    private int currentPosition = 0;
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.currentPosition = position;
        tv_img_summary.setVisibility(View.VISIBLE);
        tv_img_summary_all.setVisibility(View.GONE);
        if(picDetailsDatas != null && picDetailsDatas.size() > 0) {
            tv_img_title.setText(picDetailsDatas.get(position).title);
            tv_img_summary.setText(picDetailsDatas.get(position).description);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ivLeft){
            finishactivity(this);
        } else if (v.getId() == R.id.nada_praise) {
            // Praise needs a news id, which exists only in network mode, and a logged-in user; the
            // cached isPraised picks the direction of the request.
            if (TextUtils.isEmpty(newsId)) {
                return;
            }

            if(!LoginUtils.isLogined(this)) return;

            if (getContentListData.isPraised == AppBusinessConst.PRAISED_STATUS_YES) {
                presenter.unPraised(newsId, getUserIdFromSp(this), PhoneUtils.getPhoneIMEI(this));
            } else {
                presenter.praised(newsId, getUserIdFromSp(this), PhoneUtils.getPhoneIMEI(this));
            }
        } else if (v.getId() == R.id.nada_share) {
            // Reuses the shared bar's share handler through performClick, which fires its listener
            // even while the bar is hidden.
            if (rl_bottom_bar.getShareLayout() != null) {
                rl_bottom_bar.getShareLayout().performClick();
            }
        } else if (v.getId() == R.id.nada_collection) {
            // Login is judged by the stored user id; an empty id shows a login prompt.
            // STORE_STATUS_NO sends doCollect with a final argument of 1, and any other status
            // sends removeCollection.
            if (TextUtils.isEmpty(SharedPreferencesBase.getInstance(this).getStrParams("user_id", ""))) {
                HToast.showShort("请先登录");
                return;
            }
            if (getContentListData.stroeStatus == AppBusinessConst.STORE_STATUS_NO) {
                presenter.doCollect(newsId, getUserIdFromSp(this), PhoneUtils.getPhoneIMEI(this), 1);
            } else {
                presenter.removeCollection(newsId, getUserIdFromSp(this), PhoneUtils.getPhoneIMEI(this));
            }
        } else {
            // Any other view id goes to the base class handler.
            super.onClick(v);
        }
    }
}
