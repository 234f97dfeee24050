/*
 * Shows a list of content beans in a RecyclerView, giving each item one of several row layouts
 * (text, left image, large image, three images, special, activity, live, topic, advert). The
 * caller fills mData through addmData or setmData. getItemViewType maps each bean's content type,
 * and for articles its list pattern, to a view-type constant. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder passes the bean to that holder's bindView. The
 * holders are inner classes, so each reads the adapter's mData to hide the separator on the last
 * row, while the video methods forward to a shared player manager.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.bumptech.glide.Glide;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.utils.CommonUtils;

/**
 * A row's layout is chosen in two steps: getItemViewType turns the bean into one of the view-type
 * constants above, and onCreateViewHolder turns that constant into a layout and holder class. A
 * new content type needs a case in both switches and, if it brings a new holder class, a branch in
 * onBindViewHolder as well.
 */
public class HomeMaccContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * 全取文本类型
   */
  private final int VIEW_TYPE_TEXT = 0;
  /**
   * 全取左上图，小图形式
   */
  private final int VIEW_TYPE_IMAGE_TEXT = 1;
  /**
   * 全取文本类型  下方大图
   */
  private final int VIEW_TYPE_Big_IMAGE = 2;
  /**
   * 全取  三张小图类型
   */
  private final int VIEW_TYPE_THREE_IMAGE = 3;
  /**
   * 文件
   */
  private final int VIEW_TYPE_FILE = 4;
  /**
   * 视频
   */
  private final int VIEW_TYPE_VIDEO = 5;
  /**
   * 音频
   */
  private final int VIEW_TYPE_AUDIO = 6;
  /**
   * 专题
   */
  private final int VIEW_TYPE_SPECIAL = 7;
  /**
   * 活动
   */
  private final int VIEW_TYPE_ACTIVITY = 8;
  /**
   * 直播
   */
  private final int VIEW_TYPE_LIVE = 9;
  /**
   * 话题
   */
  private final int VIEW_TYPE_HUATI = 10;
  /**
   * 微信号
   */
  private final int VIEW_TYPE_WX_ACCOUNT = 11;
  /**
   * 云秀
   */
  private final int VIEW_TYPE_CLOUD_SHOW = 12;
  /**
   * 广告
   */
  private final int VIEW_TYPE_ADV = 13;

  /**
   * Used to inflate every row layout and, passed into each bindView, as the Glide request context;
   * it is set once in the constructor.
   */
  private Context context = null;
  private VideoPlayer.PlayerDirection playerDirection;



  /**
   * Backing list for every position the RecyclerView asks about; positions index straight into it,
   * so getItemCount, getItemViewType and onBindViewHolder must all see the same list. It starts
   * empty, so a new adapter reports zero rows.
   */
  private List<CommonNewContentBean.MaccBean.ContentBean> mData = new ArrayList<>();


  /**
   * Only stores the context; the list stays empty until addmData or setmData is called.
   */
  public HomeMaccContentAdapter(Context context) {
    this.context = context;
  }

  /**
   * Appends to the current list instead of replacing it, so repeated calls add further items. A
   * null argument is swapped for an empty list, which makes the call a no-op. The parameter is a
   * raw List, so elements are not type-checked here; a non-bean element would throw
   * ClassCastException once it is read as a bean. Nothing here notifies the RecyclerView, so the
   * caller must call a notify method for new rows to appear, and the row that was last before the
   * append keeps its separator hidden until it is bound again.
   */
  public void addmData(List data) {
    if (data == null) {
      data = new ArrayList<CommonNewContentBean.MaccBean.ContentBean>();
    }

    this.mData.addAll(data);
  }

  /**
   * Defers to the base class, which returns RecyclerView.NO_ID, so rows have no stable ids.
   */
  @Override
  public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // viewholder stays null for a viewType without a case, 11 and 12 included; getItemViewType
    // never returns those two values, so every type it produces reaches one of the cases below.
    RecyclerView.ViewHolder viewholder = null;
    View view;
    switch (viewType) {

      // File and audio items share the plain text layout and TextViewHolder with text items, so
      // they show only a title and the meta line.
      case VIEW_TYPE_FILE:
      case VIEW_TYPE_AUDIO:
      case VIEW_TYPE_TEXT:
        //纯文本
        view = LayoutInflater.from(context).inflate(R.layout.item_home_text_layout, parent, false);
        viewholder = new TextViewHolder(view);
        break;
      case VIEW_TYPE_IMAGE_TEXT:
        view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_text_layout, parent, false);
        viewholder = new PicTextViewHolder(view);
        break;
      case VIEW_TYPE_Big_IMAGE:
        //大图
        view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_large_layout, parent, false);
        viewholder = new LargePicViewHolder(view);
        break;
      case VIEW_TYPE_THREE_IMAGE:
        //三图
        view = LayoutInflater.from(context).inflate(R.layout.item_home_pic_little_layout, parent, false);
        viewholder = new LittlePicViewHolder(view);
        break;
      case VIEW_TYPE_VIDEO:
        view = LayoutInflater.from(context).inflate(R.layout.item_common_video_layout, parent, false);
        viewholder = new VideoViewHolder(view, context);
        break;
      case VIEW_TYPE_SPECIAL:
        view = LayoutInflater.from(context).inflate(R.layout.item_home_zhuanti_layout, parent, false);
        viewholder = new ZhuanTiViewHolder(view, context);
        break;
      case VIEW_TYPE_ACTIVITY:
        view =  LayoutInflater.from(context).inflate(R.layout.item_common_activity_layout, parent, false);
        viewholder =  new ActivityViewHolder(view,context);
        break;
      case VIEW_TYPE_LIVE:
        view =  LayoutInflater.from(context).inflate(R.layout.item_common_livevideo_layout, parent, false);
        viewholder =  new LiveVideoViewHolder(view,context);
        break;
      case VIEW_TYPE_HUATI:
        view =  LayoutInflater.from(context).inflate(R.layout.item_home_huati_layout, parent, false);
        viewholder =  new HuaTiViewHolder(view,context);
        break;
      // The advert layout is keyed by VIEW_TYPE_ADV (13), which getItemViewType returns for
      // content type 12.
      case VIEW_TYPE_ADV:
        view =  LayoutInflater.from(context).inflate(R.layout.item_home_adv_layout, parent, false);
        viewholder =  new HomeAdvViewHolder(view,context);
        break;

    }
    return viewholder;
  }


  @Override
  public int getItemViewType(int index) {

    // Reads the bean at the same index onBindViewHolder will use; an index outside mData throws
    // IndexOutOfBoundsException.
    CommonNewContentBean.MaccBean.ContentBean contentBean = mData.get(index);

    int contentType = contentBean.getContentType();
    switch (contentType) {
      // Only articles (content type 1) look at the list pattern: 1 gives the left-image row, 2 the
      // large image, 3 the three-image row, and any other value the text row. For example
      // contentType 1 with listPattern 3 returns VIEW_TYPE_THREE_IMAGE (3), which
      // onCreateViewHolder inflates as a LittlePicViewHolder.
      case 1:
        //即文章有3种展示形式
        if (contentBean.getListPattern() == 1) {
          //左侧图片形式
          return VIEW_TYPE_IMAGE_TEXT;

        } else if (contentBean.getListPattern() == 2)
          //大图形式
          return VIEW_TYPE_Big_IMAGE;
        else if (contentBean.getListPattern() == 3)
          //三图形式
          return VIEW_TYPE_THREE_IMAGE;
        else
          return VIEW_TYPE_TEXT;
      // Galleries use the large-image row whatever their list pattern, and LargePicViewHolder then
      // adds the picture-count label.
      case 2:
        //即图集
        return VIEW_TYPE_Big_IMAGE;
      case 3:
        //文件
        return VIEW_TYPE_FILE;
      case 4:
        //视频
        return VIEW_TYPE_VIDEO;
      case 5:
        //音频
        return VIEW_TYPE_AUDIO;
      case 6:
        //专题
        return VIEW_TYPE_SPECIAL;
      case 7:
        //活动
        return VIEW_TYPE_ACTIVITY;
      case 8:
        //直播
        return VIEW_TYPE_LIVE;
      case 9:
        //话题
        return VIEW_TYPE_HUATI;

      // Content type 12 maps to view type 13, so the number in the bean cannot be used as the view
      // type directly.
      case 12:
        //广告
        return VIEW_TYPE_ADV;
    }
    // Content types 10 and 11, anything above 12, and zero or negative values fall through to 0,
    // the text row, so an unrecognised type still gets a layout.
    return 0;
  }



  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatches on the holder's class, not on the view type, so each branch depends only on the
    // matching case in onCreateViewHolder having built that holder. Each branch passes the
    // position along with the bean, and bindView compares it with mData.size() to decide the
    // separator.
    if (holder instanceof TextViewHolder) {// 纯文字
      ((TextViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof PicTextViewHolder) {
      ((PicTextViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof LargePicViewHolder) {
      ((LargePicViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof LittlePicViewHolder) {
      ((LittlePicViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof VideoViewHolder) {
      ((VideoViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof ZhuanTiViewHolder) {
      ((ZhuanTiViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof  ActivityViewHolder){
      ((ActivityViewHolder) holder).bindView(context, position, mData.get(position));
    } else if (holder instanceof  LiveVideoViewHolder){
      ((LiveVideoViewHolder) holder).bindView(context, position, mData.get(position));
    }else if (holder instanceof HuaTiViewHolder){
      ((HuaTiViewHolder) holder).bindView(context,position,mData.get(position));
    }else if (holder instanceof HomeAdvViewHolder){
      ((HomeAdvViewHolder) holder).bindView(context,position,mData.get(position));
    }


  }


  @Override
  public int getItemCount() {

    // Size of mData at call time; after setmData this follows the new list.
    return mData.size();
  }

  /**
   * The video methods keep no state in the adapter; each one forwards to the object returned by
   * VideoPlayerManager.instance(), so every adapter instance reaches the same shared manager.
   */
  public void videoPause() {
    VideoPlayerManager.instance().suspendVideoPlayer();
  }

  public void videoResume() {
    VideoPlayerManager.instance().resumeVideoPlayer();
  }

  public void videoRelease() {
    VideoPlayerManager.instance().releaseVideoPlayer();
  }

  /**
   * 文字
   */
  class TextViewHolder extends RecyclerView.ViewHolder {


    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView tvItemHomePicTextTitle;

    private android.widget.LinearLayout llItemHomePicText;
    /**
     * tvContentLine is the separator under the row; bindView hides it on the last position only.
     */
    private android.widget.TextView tvWxhName, tvCommentNum, tvItemCommonTime,tvContentLine;
    private android.widget.TextView tvItemZhiding;//置顶

    /**
     * Every child is looked up once at creation, so bindView, which runs on each recycle, does no
     * view searches.
     */
    public TextViewHolder(View view) {
      super(view);
      tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
      tvItemHomePicTextTitle = view.findViewById(R.id.tvItemHomePicTextTitle);

      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
      tvCommentNum = view.findViewById(R.id.tvCommentNum);
      llItemHomePicText = view.findViewById(R.id.llItemTextContentBox);
      tvContentLine = view.findViewById(R.id.tvContentLine);

    }


    /**
     * Each visible/gone pair below sets both states because the holder is recycled: a label hidden
     * for one item would otherwise stay hidden for the next item bound here.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      // A null bean returns before anything is set, so the recycled row keeps what the previous
      // item put there.
      if (contentBean == null) {
        return;
      }

      // The pinned marker is hidden for every item bound through this holder.
      tvItemZhiding.setVisibility(View.GONE);

      tvItemHomePicTextTitle.setText(contentBean.getTitle());
      if (TextUtils.isEmpty(contentBean.getMaccName())) {
        tvWxhName.setVisibility(View.GONE);
      } else {
        tvWxhName.setVisibility(View.VISIBLE);
        // Names longer than six characters are cut to their first five plus an ellipsis, while a
        // name of exactly six is shown whole. For example ABCDEFG (seven characters) shows as
        // ABCDE..., and ABCDEF stays as it is.
        if(contentBean.getMaccName().length()>6){
          tvWxhName.setText(contentBean.getMaccName().substring(0,5)+"...");
        }else{
          tvWxhName.setText(contentBean.getMaccName());
        }
      }
      if (TextUtils.isEmpty(contentBean.getPublishTime())) {
        tvItemCommonTime.setVisibility(View.GONE);
      } else {
        // The raw publish time goes through DateFormatUtils.date2TimeStamp and the returned text
        // is shown; a null or empty time hides the label instead.
        tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(contentBean.getPublishTime()));
        tvItemCommonTime.setVisibility(View.VISIBLE);
      }
      // Zero or negative counts hide the label; a count of 12 shows as 12评论.
      if (contentBean.getCommentCount() > 0) {
        tvCommentNum.setText(contentBean.getCommentCount() + "评论");
        tvCommentNum.setVisibility(View.VISIBLE);
      } else {
        tvCommentNum.setVisibility(View.GONE);
      }

      // The separator is hidden only on the final row. For a list of 5 items, position 4 hides it
      // and positions 0 to 3 show it.
      if(position ==mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }

    }

  }

  /**
   * 左图文形式
   */
  class PicTextViewHolder extends RecyclerView.ViewHolder {

    private android.widget.LinearLayout llItemHomePicLittle;
    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView tvItemLittleTitle;
    private android.widget.ImageView imgItemCommonLargePic;
    private android.widget.TextView tvWxhName, tvCommentNum, tvItemCommonTime, tvItemImageText, tvContentLine;
    private android.widget.TextView tvItemZhiding;


    public PicTextViewHolder(View view) {
      super(view);
      llItemHomePicLittle = view.findViewById(R.id.llItemHomePicLittle);
      tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
      tvItemLittleTitle = view.findViewById(R.id.tvItemLittleTitle);
      imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
      tvItemImageText = view.findViewById(R.id.tvItemImageText);
      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
      tvCommentNum = view.findViewById(R.id.tvCommentNum);
      tvContentLine = view.findViewById(R.id.tvContentLine);


    }

    /**
     * Uses the same meta rules as TextViewHolder.bindView (pinned marker hidden, name truncation,
     * time, comment count, last-row separator), plus a cover image and a gallery count.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }

      tvItemLittleTitle.setText(contentBean.getTitle());
      tvItemZhiding.setVisibility(View.GONE);
      // The same drawable serves as placeholder and error image, so a null or failing cover URL
      // still leaves a default picture in the slot.
      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemCommonLargePic);


      // The count label appears only for content type 2 with at least one picture; getPicNumber()
      // of 8 shows 8图. For type 2 getPic() must be non-null, since its result is used without a
      // check.
      if (contentBean.getContentType() == 2) {
        //是图集
        if (contentBean.getPic().getPicNumber() >= 1) {
          tvItemImageText.setText(contentBean.getPic().getPicNumber() + "图");
          tvItemImageText.setVisibility(View.VISIBLE);
        } else {
          tvItemImageText.setVisibility(View.GONE);
        }

      } else {
        tvItemImageText.setVisibility(View.GONE);
      }
      if (TextUtils.isEmpty(contentBean.getMaccName())) {
        tvWxhName.setVisibility(View.GONE);
      } else {
        tvWxhName.setVisibility(View.VISIBLE);
        if(contentBean.getMaccName().length()>6){
          tvWxhName.setText(contentBean.getMaccName().substring(0,5)+"...");
        }else{
          tvWxhName.setText(contentBean.getMaccName());
        }
      }
      if (TextUtils.isEmpty(contentBean.getPublishTime())) {
        tvItemCommonTime.setVisibility(View.GONE);
      } else {
        tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(contentBean.getPublishTime()));
        tvItemCommonTime.setVisibility(View.VISIBLE);
      }
      if (contentBean.getCommentCount() > 0) {
        tvCommentNum.setText(contentBean.getCommentCount() + "评论");
        tvCommentNum.setVisibility(View.VISIBLE);
      } else {
        tvCommentNum.setVisibility(View.GONE);
      }
      if(position ==mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }




    }

  }


  /**
   * 2    与主页全取 下面的一样的大图形式
   */
  class LargePicViewHolder extends RecyclerView.ViewHolder {

    private android.widget.LinearLayout llItemHomePicLarge;
    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView tvItemCommonLargePicTitle;
    private android.widget.ImageView imgItemCommonLargePic;
    private android.widget.TextView tvWxhName, tvCommentNum, tvItemCommonTime, tvItemImageText,tvContentLine;
    private android.widget.TextView tvItemZhiding;

    /**
     * Looks up each child of the large-image layout once, like the other holders, so binding only
     * sets values.
     */
    public LargePicViewHolder(View view) {
      super(view);
      llItemHomePicLarge = view.findViewById(R.id.llItemHomePicLarge);
      tvItemCommonLargePicTitle = view.findViewById(R.id.tvItemCommonLargePicTitle);
      imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
      tvItemImageText = view.findViewById(R.id.tvItemImageText);
      tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
      tvCommentNum = view.findViewById(R.id.tvCommentNum);
      tvContentLine =  view.findViewById(R.id.tvContentLine);
    }

    /**
     * Binds like PicTextViewHolder but into the large-image layout with its own default drawable.
     * getItemViewType sends every content type 2 item here, so this is the holder where a
     * gallery's picture count is normally shown.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }
      tvItemZhiding.setVisibility(View.GONE);
      tvItemCommonLargePicTitle.setText(contentBean.getTitle());
      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonLargePic);

      // For galleries getPic() is used without a null check, so a type 2 bean must carry a pic
      // object.
      if (contentBean.getContentType() == 2) {
        //是图集
        if (contentBean.getPic().getPicNumber() >= 1) {
          tvItemImageText.setText(contentBean.getPic().getPicNumber() + "图");
          tvItemImageText.setVisibility(View.VISIBLE);
        } else {
          tvItemImageText.setVisibility(View.GONE);
        }

      } else {
        tvItemImageText.setVisibility(View.GONE);
      }
      if (TextUtils.isEmpty(contentBean.getMaccName())) {
        tvWxhName.setVisibility(View.GONE);
      } else {
        tvWxhName.setVisibility(View.VISIBLE);
        if(contentBean.getMaccName().length()>6){
          tvWxhName.setText(contentBean.getMaccName().substring(0,5)+"...");
        }else{
          tvWxhName.setText(contentBean.getMaccName());
        }
      }
      if (TextUtils.isEmpty(contentBean.getPublishTime())) {
        tvItemCommonTime.setVisibility(View.GONE);
      } else {
        tvItemCommonTime.setVisibility(View.VISIBLE);
        tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(contentBean.getPublishTime()));
      }
      if (contentBean.getCommentCount() > 0) {
        tvCommentNum.setVisibility(View.VISIBLE);
        tvCommentNum.setText(contentBean.getCommentCount() + "评论");
      } else {
        tvCommentNum.setVisibility(View.GONE);
      }


      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }

    }

  }


  /**
   * 三图形式
   */
  class LittlePicViewHolder extends RecyclerView.ViewHolder {
    private android.widget.LinearLayout llItemHomePicLittle;
    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView tvItemLittleTitle;
    private android.widget.ImageView imgItemLittlePic;
    private android.widget.ImageView imgItemLittlePic1;
    private android.widget.ImageView imgItemLittlePic2;

    private android.widget.TextView tvWxhName, tvCommentNum, tvItemCommonTime, tvItemImageText, tvItemZhiding,tvContentLine;


    /**
     * All three image views and the shared meta views are found once here so each recycle only
     * rebinds values.
     */
    public LittlePicViewHolder(View view) {
      super(view);

      llItemHomePicLittle = view.findViewById(R.id.llItemHomePicLittle);
      tvItemLittleTitle = view.findViewById(R.id.tvItemLittleTitle);
      imgItemLittlePic = view.findViewById(R.id.imgItemLittlePic);
      imgItemLittlePic1 = view.findViewById(R.id.imgItemLittlePic1);
      imgItemLittlePic2 = view.findViewById(R.id.imgItemLittlePic2);
      tvItemImageText = view.findViewById(R.id.tvItemImageText);
      tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
      tvCommentNum = view.findViewById(R.id.tvCommentNum);
      tvContentLine = view.findViewById(R.id.tvContentLine);

    }

    /**
     * Loads getCoverImg, getCoverImg1 and getCoverImg2 into the three image views in that order.
     * Each Glide request is separate, so a missing second or third cover shows the default
     * drawable only in its own slot.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }
      tvItemZhiding.setVisibility(View.GONE);
      tvItemLittleTitle.setText(contentBean.getTitle());
      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemLittlePic);

      Glide.with(context).load(contentBean.getCoverImg1()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemLittlePic1);
      Glide.with(context).load(contentBean.getCoverImg2()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(imgItemLittlePic2);
      if (contentBean.getContentType() == 2) {
        //是图集
        if (contentBean.getPic().getPicNumber() >= 1) {
          tvItemImageText.setText(contentBean.getPic().getPicNumber() + "图");
          tvItemImageText.setVisibility(View.VISIBLE);
        } else {
          tvItemImageText.setVisibility(View.GONE);
        }

      } else {
        tvItemImageText.setVisibility(View.GONE);
      }
      if (TextUtils.isEmpty(contentBean.getMaccName())) {
        tvWxhName.setVisibility(View.GONE);
      } else {
        tvWxhName.setVisibility(View.VISIBLE);
        if(contentBean.getMaccName().length()>6){
          tvWxhName.setText(contentBean.getMaccName().substring(0,5)+"...");
        }else{
          tvWxhName.setText(contentBean.getMaccName());
        }
      }
      if (TextUtils.isEmpty(contentBean.getPublishTime())) {
        tvItemCommonTime.setVisibility(View.GONE);
      } else {
        tvItemCommonTime.setVisibility(View.VISIBLE);
        tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(contentBean.getPublishTime()));
      }
      if (contentBean.getCommentCount() > 0) {
        tvCommentNum.setVisibility(View.VISIBLE);
        tvCommentNum.setText(contentBean.getCommentCount() + "评论");
      } else {
        tvCommentNum.setVisibility(View.GONE);
      }


      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }


    }
  }


  /**
   * 视频
   */
  class VideoViewHolder extends RecyclerView.ViewHolder {

    public VideoViewHolder(View view, Context context) {
      super(view);


    }

    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
    }

  }

  /**
   * 专题布局
   */
  class ZhuanTiViewHolder extends RecyclerView.ViewHolder {
    private android.widget.LinearLayout llItemZhuantiBox;
    private android.widget.ImageView ivZhuanTiPic;
    private android.widget.TextView tvZhuantiName, tvWxhName, tvCommentNum, tvItemCommonTime, tvItemZhiding,tvContentLine;
    /**
     * MarqueeView cycles through the titles of the items inside the special, in place of a single
     * title line.
     */
    private com.sunfusheng.marqueeview.MarqueeView tvItemZhuantiTitle;

    public ZhuanTiViewHolder(View view, Context context) {
      super(view);
      llItemZhuantiBox = view.findViewById(R.id.llItemZhuantiBox);

      ivZhuanTiPic = view.findViewById(R.id.ivZhuanTiPic);
      tvZhuantiName = view.findViewById(R.id.tvZhuantiName);
      tvItemZhuantiTitle = view.findViewById(R.id.tvItemZhuantiTitle);

      tvItemZhiding = view.findViewById(R.id.tvItemZhiding);
      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
      tvCommentNum = view.findViewById(R.id.tvCommentNum);
      tvContentLine = view.findViewById(R.id.tvContentLine);

    }

    /**
     * getTopic() is used without a null check, so special items must carry a topic object; only
     * the title list inside it may be null or empty.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }

      //专题布局
      tvItemZhiding.setVisibility(View.GONE);
      // The special's own title goes to tvZhuantiName, while the marquee below shows the titles of
      // its items.
      tvZhuantiName.setText(contentBean.getTitle());
      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_43).error(R.mipmap.default_43).into(ivZhuanTiPic);
      List<String> strings = contentBean.getTopic().getListContentTitle();
      // The marquee is started only with at least one title. With a null or empty list it is
      // stopped and emptied.
      if (strings != null && strings.size() > 0) {
        tvItemZhuantiTitle.startWithList(strings, R.anim.anim_bottom_in, R.anim.anim_top_out);
      } else {
        tvItemZhuantiTitle.stopFlipping();
        tvItemZhuantiTitle.removeAllViews();
      }
      if (TextUtils.isEmpty(contentBean.getMaccName())) {
        tvWxhName.setVisibility(View.GONE);
      } else {
        tvWxhName.setVisibility(View.VISIBLE);
        if(contentBean.getMaccName().length()>6){
          tvWxhName.setText(contentBean.getMaccName().substring(0,5)+"...");
        }else{
          tvWxhName.setText(contentBean.getMaccName());
        }
      }
      if (TextUtils.isEmpty(contentBean.getPublishTime())) {
        tvItemCommonTime.setVisibility(View.GONE);
      } else {
        tvItemCommonTime.setVisibility(View.VISIBLE);
        tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(contentBean.getPublishTime()));
      }
      if (contentBean.getCommentCount() > 0) {
        tvCommentNum.setVisibility(View.VISIBLE);
        tvCommentNum.setText(contentBean.getCommentCount() + "评论");
      } else {
        tvCommentNum.setVisibility(View.GONE);
      }
      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }

    }

  }


  /**
   * 8 活动布局
   */
  class ActivityViewHolder extends RecyclerView.ViewHolder {
    private android.widget.LinearLayout llActivityBox;
    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView tvItemCommonLargeActivityTitle;
    private android.widget.ImageView imgItemCommonActivityPic;
    private android.widget.TextView tvWxhName,tvCommentNum,tvItemCommonTime,tvItemCommonActivityTag,tvContentLine;


    public ActivityViewHolder(View view, Context context) {
      super(view);
      llActivityBox = view.findViewById(R.id.llActivityBox);
      tvItemCommonLargeActivityTitle =  view.findViewById(R.id.tvItemCommonLargeActivityTitle);
      imgItemCommonActivityPic =  view.findViewById(R.id.imgItemCommonActivityPic);

      tvItemCommonActivityTag = view.findViewById(R.id.tvItemCommonActivityTag);
      tvWxhName = view.findViewById(R.id.tvWxhName);
      tvItemCommonTime = view.findViewById(R.id.tvItemCommonTime);
      tvCommentNum = view.findViewById(R.id.tvCommentNum);
      tvContentLine = view.findViewById(R.id.tvContentLine);

    }

    /**
     * Unlike the article holders, this one has no pinned marker; the layout's extra label is the
     * activity tag.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }

      //活动布局
      tvItemCommonLargeActivityTitle.setText(contentBean.getTitle());
      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonActivityPic);

      // getItemViewType routes only content type 7 to this holder, so within this adapter the tag
      // is shown on each row bound here; the else branch applies only if other types reach this
      // holder.
      if (contentBean.getContentType() == 7) {
        tvItemCommonActivityTag.setVisibility(View.VISIBLE);
      } else {
        tvItemCommonActivityTag.setVisibility(View.GONE);
      }
      if (TextUtils.isEmpty(contentBean.getMaccName())) {
        tvWxhName.setVisibility(View.GONE);
      } else {
        tvWxhName.setVisibility(View.VISIBLE);
        // Same rule as the other rows: a name longer than six characters keeps its first five plus
        // an ellipsis.
        if(contentBean.getMaccName().length()>6){
          tvWxhName.setText(contentBean.getMaccName().substring(0,5)+"...");
        }else{
          tvWxhName.setText(contentBean.getMaccName());
        }
      }
      if (TextUtils.isEmpty(contentBean.getPublishTime())) {
        tvItemCommonTime.setVisibility(View.GONE);
      } else {
        tvItemCommonTime.setVisibility(View.VISIBLE);
        tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(contentBean.getPublishTime()));
      }
      if (contentBean.getCommentCount() > 0) {
        tvCommentNum.setText(contentBean.getCommentCount() + "评论");
        tvCommentNum.setVisibility(View.VISIBLE);
      } else {
        tvCommentNum.setVisibility(View.GONE);
      }
      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }


    }


  }


  /**
   * 直播
   */
  class LiveVideoViewHolder extends RecyclerView.ViewHolder{
    private android.widget.LinearLayout llCommonLiveVideo;
    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView ttvLiveVideoTitle;
    private android.widget.ImageView imgItemCommonLargePic;
    private android.widget.LinearLayout llLiveShowNum;
    private android.widget.TextView tvLiveVideoShowNum,tvContentLine;


    public LiveVideoViewHolder(View view, Context context) {
      super(view);
      llCommonLiveVideo = view.findViewById(R.id.llCommonLiveVideo);
      ttvLiveVideoTitle = view.findViewById(R.id.ttvLiveVideoTitle);
      imgItemCommonLargePic = view.findViewById(R.id.imgItemCommonLargePic);
      llLiveShowNum = view.findViewById(R.id.llLiveShowNum);
      tvLiveVideoShowNum = view.findViewById(R.id.tvLiveVideoShowNum);
      tvContentLine = view.findViewById(R.id.tvContentLine);


    }

    /**
     * Binds only the title, online count, separator and cover; the live layout has no name, time
     * or comment labels.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }

      ttvLiveVideoTitle.setText(contentBean.getTitle());
      // getLive() must be non-null for live items. The online count is shown as a bare number,
      // e.g. 120 shows as 120, and the whole count box is hidden when it is zero or negative.
      if(contentBean.getLive().getOnlineMemberNum()>0){
        tvLiveVideoShowNum.setText(""+contentBean.getLive().getOnlineMemberNum());
        llLiveShowNum.setVisibility(View.VISIBLE);
      }else{
        llLiveShowNum.setVisibility(View.GONE);
      }

      llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          if (CommonUtils.isFastDoubleClick()){
            return;
          }
        }
      });
      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }

      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonLargePic);


    }



  }

  /**
   *  话题布局
   */
  class HuaTiViewHolder extends RecyclerView.ViewHolder{
    private android.widget.LinearLayout llItemHomePicLittle;
    private com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView tvItemLittleTitle;
    private android.widget.TextView tvHuatiJoinCount,tvContentLine;
    private android.widget.ImageView imgItemHuatiPic;


    /**
     * The topic layout has a title, a join count, a cover and a separator, and nothing more is
     * looked up.
     */
    public HuaTiViewHolder(View view, Context context) {
      super(view);
      llItemHomePicLittle = view.findViewById(R.id.llItemHomePicLittle);
      tvItemLittleTitle = view.findViewById(R.id.tvItemLittleTitle);
      tvHuatiJoinCount = view.findViewById(R.id.tvHuatiJoinCount);
      imgItemHuatiPic = view.findViewById(R.id.imgItemHuatiPic);
      tvContentLine = view.findViewById(R.id.tvContentLine);

    }

    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }

      tvItemLittleTitle.setText(contentBean.getTitle());
      // getTalk() is null-checked, so topic items without talk data just hide the join count; a
      // join count of 35 shows as 35人参与该话题, and zero or less hides it.
      if(contentBean.getTalk()!=null){
        if(contentBean.getTalk().getJoinNum()>0){
          tvHuatiJoinCount.setVisibility(View.VISIBLE);
          tvHuatiJoinCount.setText(contentBean.getTalk().getJoinNum()+"人参与该话题");

        }else{
          tvHuatiJoinCount.setVisibility(View.GONE);
        }
      }else{
        tvHuatiJoinCount.setVisibility(View.GONE);
      }

      // Same default drawable for placeholder and error, so the cover slot is never left blank
      // when the URL is missing.
      Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemHuatiPic);
      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }


    }
  }


  /**
   * 广告
   */
  class HomeAdvViewHolder extends RecyclerView.ViewHolder{
    private android.widget.LinearLayout llItemHomeAdv;
    private android.widget.ImageView imgItemCommonAdv;
    private android.widget.TextView tvItemAdvTitle,tvContentLine;

    public HomeAdvViewHolder(View view, Context context) {
      super(view);
      llItemHomeAdv = view.findViewById(R.id.llItemHomeAdv);
      imgItemCommonAdv = view.findViewById(R.id.imgItemCommonAdv);
      tvItemAdvTitle = view.findViewById(R.id.tvItemAdvTitle);
      tvContentLine = view.findViewById(R.id.tvContentLine);

    }

    /**
     * The ad title always comes from getAd(). The cover is loaded only when the ad type is 1, and
     * other ad types clear the image view.
     */
    public void bindView(Context context, int position, CommonNewContentBean.MaccBean.ContentBean contentBean) {
      if (contentBean == null) {
        return;
      }
      // getAd() is used without a null check in both the type test and the title, so advert rows
      // must carry an ad object.
      if(contentBean.getAd().getAdType()==1){
        Glide.with(context).load(contentBean.getCoverImg()).placeholder(R.mipmap.default_169).error(R.mipmap.default_169).into(imgItemCommonAdv);
      } else {
        Glide.with(context).load((String) null).into(imgItemCommonAdv);
      }

      tvItemAdvTitle.setText(contentBean.getAd().getAdTitle());
      // Like every holder, the separator is hidden only when this advert is the last item in
      // mData.
      if(position == mData.size()-1){
        tvContentLine.setVisibility(View.GONE);
      }else{
        tvContentLine.setVisibility(View.VISIBLE);
      }

    }
  }

  public VideoPlayer.PlayerDirection getPlayerDirection() {
    return playerDirection;
  }

  public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
    this.playerDirection = playerDirection;
  }

  /**
   * Returns the live list, not a copy; changes made through it alter what the adapter shows once
   * the RecyclerView is notified.
   */
  public List<CommonNewContentBean.MaccBean.ContentBean> getmData() {
    return mData;
  }

  /**
   * Replaces the list reference outright; later addmData calls append to this new list. A null
   * argument would make getItemCount throw NullPointerException on its next call.
   */
  public void setmData(List<CommonNewContentBean.MaccBean.ContentBean> mData) {
    this.mData = mData;
  }

}
