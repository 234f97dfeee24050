/*
 * Pages through banner views that are built elsewhere and paired by index with CarouselData
 * entries. Clicking a page whose data has contentType 4 plays that item's video inline. One shared
 * player is created lazily and moved into the clicked page's container. Any other click goes to
 * the banner listener. stopPalyVideo stops the player and detaches it from the container where it
 * last played.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import fm.jiecao.jcvideoplayer_lib2.JCVideoPlayerStandard2;

import java.util.List;

import mobile.dravator.model.CarouselData;

import net.dravator.mobile.wxgc.R;

public class TopicBannerViewPagerAdapter extends PagerAdapter{

	private List<View> list;
	private Context mContext;
	private List<CarouselData> bannerDatas;
	private JCVideoPlayerStandard2 jcVideoPlayerStandard2;
	/**
	 * These fields record whether the shared player was started and which page container holds it,
	 * so stopPalyVideo knows what to detach.
	 */
	private boolean isPlayingVideo = false;
	private FrameLayout flVideoContainer;
	
	public TopicBannerViewPagerAdapter(List<View> list, List<CarouselData> bannerData, Context context) {
		this.list = list;
		this.bannerDatas =  bannerData;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// A null or empty view list gives zero pages.
		if(list != null && list.size()> 0){
			return list.size();
		}
		
		
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so this identity check matches
		// a view to its page.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Detaching the view lets the same view be added again when the pager re-creates that
		// page.
		container.removeView((View) object);
	}
	
	private NewsListAdapter.BannerOnItemClickListener mBannerItemClickListener;

	public NewsListAdapter.BannerOnItemClickListener getmBannerItemClickListener() {
		return mBannerItemClickListener;
	}

	public void setmBannerItemClickListener(NewsListAdapter.BannerOnItemClickListener mBannerItemClickListener) {
		this.mBannerItemClickListener = mBannerItemClickListener;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = list.get (position);
		container.addView(view);
		final FrameLayout flContainer = view.findViewById(R.id.flVideoContainer);
		final SimpleDraweeView ivImg = view.findViewById(R.id.imageView);
		final ImageView ivPlayerIcon = view.findViewById(R.id.ivPlayerIcon);
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// contentType 4: video item, played inline in the banner
				if(bannerDatas.get(position).contentType == 4 && flContainer != null){
					// The player is built once and sized from the first clicked page's image
					// layout params. Later pages reuse that size.
					if(jcVideoPlayerStandard2 == null){
						jcVideoPlayerStandard2 = new JCVideoPlayerStandard2 (mContext);
						// Sets a class-level flag on the player type, so it applies to every
						// instance of it.
						JCVideoPlayerStandard2. ACTION_BAR_EXIST = false;
						FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
								ivImg.getLayoutParams().width, ivImg.getLayoutParams().height);
						jcVideoPlayerStandard2.setLayoutParams(layoutParams);
					}
					ivPlayerIcon.setVisibility(View.GONE);
					// A view can have only one parent. Removing the player from the previous
					// page's container avoids an IllegalStateException on addView.
					if(jcVideoPlayerStandard2.getParent() != null){
						((ViewGroup) jcVideoPlayerStandard2.getParent()).removeView(jcVideoPlayerStandard2);
					}
					flContainer.addView(jcVideoPlayerStandard2);
					flVideoContainer = flContainer;
					jcVideoPlayerStandard2.setUp(bannerDatas.get(position).moVideoPath, 1, "");
					// Simulates a tap on the player's start button so playback begins right away.
					jcVideoPlayerStandard2.startButton.performClick();
					isPlayingVideo = true;
				}else{
					// Without a registered listener, non-video clicks do nothing.
					if(mBannerItemClickListener != null)
						mBannerItemClickListener.onBannerItemClick(position, v, bannerDatas.get(position));
				}
			}
		});
		return list.get(position);
	}
	
	public void stopPalyVideo() {
		// Does nothing unless a video was started through a click, so flVideoContainer is set
		// whenever this branch runs.
		if(jcVideoPlayerStandard2 != null && isPlayingVideo){
			jcVideoPlayerStandard2.stopVideo();
			flVideoContainer.removeView(jcVideoPlayerStandard2);
		}
	}

}
