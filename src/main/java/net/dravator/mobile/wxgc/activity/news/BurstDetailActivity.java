/*
 * Shows one burst and its replies: the burst is drawn in a header view above a reply list, and
 * both are filled when the presenter calls handleBurstDetail. show puts the id into the intent,
 * initBundle reads it back, initWidget inflates the header and finds its views, and initData
 * creates the presenter and attaches the header. onStart then asks for the detail each time the
 * screen becomes visible. Depending on the result's type, the header's media area shows nothing,
 * one sized image, a three-per-row grid of images and videos, or a video player.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.VideoMedia;
import com.dravator.xinhuasdk.media.ImageGalleryActivity;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.ArrayList;

import mobile.dravator.model.burst.FileListData;
import mobile.dravator.model.burst.GetBurstDetailResult;
import mobile.dravator.model.burst.ReplyListData;

import net.dravator.mobile.presenter.news.BurstDetailPresenter;
import net.dravator.mobile.presenter.news.BurstDetailWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.news.BurstReplyAdapter;
import net.dravator.mobile.wxgc.view.pic9.ReportPicturesPreviewer;

public class BurstDetailActivity extends HBaseRecyclerViewActivity<ReplyListData> implements BurstDetailWrapper.ViewModel {

    /**
     * These header views are looked up by hand in initWidget rather than bound, so they are null
     * until initWidget has run.
     */
    TextView tvBurstTitle;
    SimpleDraweeView sdvAvatar;
    TextView tvEditorName;
    TextView tvEditorDetail;
    TextView tvBurstContent;
    ReportPicturesPreviewer rvImgList;
    SimpleDraweeView sdvSingleImage;
    JCVideoPlayerStandard2 videoPlayer;

    private String burstId;
    private BurstDetailWrapper.Presenter presenter;
    private View headView;

    /**
     * The id travels as the "burstId" extra, which initBundle reads back under the same key.
     */
    public static void show(Context context, String burstId) {
        Bundle bundle = new Bundle();
        bundle.putString("burstId", burstId);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, BurstDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    public boolean initBundle(Bundle bundle) {
        // With no bundle, burstId stays null but true is still returned, so the screen opens and
        // requests detail for a null id.
        if (bundle != null) {
            burstId = bundle.getString("burstId");
        }
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setBackBtn(true, R.mipmap.iv_back);
        mTitleBar.setTitleColor(getResources().getColor(R.color.mainColor));
        mTitleBar.setTitleBarBackgroundRes(R.color.white);
        // The header is inflated with no parent, so it gets no layout params from one; they are
        // set explicitly on the next line.
        headView = LayoutInflater.from(this).inflate(R.layout.burst_detail_header, null);
        headView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvBurstTitle = (TextView) headView.findViewById(R.id.burst_title);
        sdvAvatar = (SimpleDraweeView) headView.findViewById(R.id.burst_editor_avatar);
        tvEditorName = (TextView) headView.findViewById(R.id.burst_editor_name);
        tvEditorDetail = (TextView) headView.findViewById(R.id.burst_editor_detail);
        tvBurstContent = (TextView) headView.findViewById(R.id.burst_content);
        rvImgList = (ReportPicturesPreviewer) headView.findViewById(R.id.pic_previewer);
        sdvSingleImage = (SimpleDraweeView) headView.findViewById(R.id.img_single);
        videoPlayer = (JCVideoPlayerStandard2) headView.findViewById(R.id.videoView);
        // ACTION_BAR_EXIST is a static flag shared by every player instance, so it is set here and
        // again after each setUp.
        JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
        rvImgList.setEditAble(false);
        rvImgList.setChooseMore(false);

    }

    @Override
    protected BaseRecyclerAdapter<ReplyListData> getRecyclerAdapter() {
        return new BurstReplyAdapter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // onStart uses this presenter, so initData must run before the first onStart.
        presenter = new BurstDetailPresenter(this, this);
        // The header must be attached before replies are added so that it sits above them.
        mAdapterMgr.addHeaderView(headView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The detail is requested again on every onStart, so coming back from another screen
        // reloads the header and replies.
        presenter.start();
        presenter.getBurstDetail(burstId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
        // Stops playback when the screen is no longer visible.
        videoPlayer.stopVideo();
    }

    @Override
    public void setPresenter(BurstDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleBurstDetail(final GetBurstDetailResult result) {
        // A null or failed result leaves the header and the reply list as they were.
        if (result == null || !result.isSucc()) {
            return;
        }
        tvBurstTitle.setText(result.title);
        sdvAvatar.setImageURI(result.headimg);
        tvEditorName.setText(result.username);
        // Time and area are joined with two spaces.
        tvEditorDetail.setText(result.timeStr + "  " + result.area);
        tvBurstContent.setText(result.content);
        // Type 0 is text only, 1 is images, and 2 is a video; any other value leaves the media
        // views as they were.
        switch (result.type) {
            case 0:
                rvImgList.setVisibility(View.GONE);
                sdvSingleImage.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                break;
            case 1: {
                rvImgList.setVisibility(View.VISIBLE);
                sdvSingleImage.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                if (result.fileList != null) {
                    // A single file is shown as one image whose layout params take the file's own
                    // width and height, so a 600 by 400 entry makes a 600 by 400 view; an empty
                    // list goes to the grid branch and shows an empty grid.
                    if (result.fileList.size() == 1) {
                        final FileListData data = result.fileList.get(0);
                        rvImgList.setVisibility(View.GONE);
                        sdvSingleImage.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = sdvSingleImage.getLayoutParams();
                        layoutParams.height = data.height;
                        layoutParams.width = data.width;
                        sdvSingleImage.setLayoutParams(layoutParams);
                        sdvSingleImage.setImageURI(data.path);
                        sdvSingleImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the image opens the gallery on a one-element array at
                                // index 0; with a null path, the tap does nothing.
                                if (data.path != null) {
                                    String[] paths = {data.path};
                                    ImageGalleryActivity.show(BurstDetailActivity.this, paths, 0);
                                }
                            }
                        });
                    } else {
                        rvImgList.setVisibility(View.VISIBLE);
                        sdvSingleImage.setVisibility(View.GONE);
                        // A raw list is used because it holds both ImageMedia and VideoMedia
                        // entries.
                        ArrayList baseMedias = new ArrayList<>();
                        // Entries whose type is neither 1 nor 2 are skipped and do not appear in
                        // the grid.
                        for (FileListData data : result.fileList) {
                            // type 1 is a picture, type 2 a video
                            if (data.type == 1) {
                                baseMedias.add(new ImageMedia(data.fileName, data.path));
                            } else if (data.type == 2) {
                                VideoMedia videoMedia = new VideoMedia();
                                videoMedia.setPath(data.path);
                                baseMedias.add(videoMedia);
                            }
                        }
                        // The previewer lays the media out three per row.
                        rvImgList.setHorizonSize(3);
                        rvImgList.set(baseMedias);
                    }
                }
                break;
            }
            case 2: {
                rvImgList.setVisibility(View.GONE);
                sdvSingleImage.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                // Only the first file is played, and an empty or null list leaves the player
                // visible but not set up.
                if (result.fileList != null && !result.fileList.isEmpty()) {
                    FileListData data = result.fileList.get(0);
                    videoPlayer.setUp(data.path, 1, "");
                    JCVideoPlayerStandard2.ACTION_BAR_EXIST = false;
                }
                break;
            }
        }
        // Replies are added after the header is filled, whatever the type was.
        mAdapter.addList(true, result.replayList);
    }

    /**
     * Tapping a reply does nothing.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        // Draws a #dadada divider between reply rows.
        return new DividerItemDecoration(this, 1, Color.parseColor("#dadada"), 1);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.NONE;
    }

    @Override
    protected String getTitleName() {
        return "报料详情";
    }
}
