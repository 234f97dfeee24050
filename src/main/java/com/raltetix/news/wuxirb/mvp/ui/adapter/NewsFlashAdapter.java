/*
 * Backs a RecyclerView news-flash list in which adapter position 0 is a fixed header row and every
 * later position p shows mData.get(p - 1), so the adapter reports one more item than the list
 * holds. getItemViewType reads each NewsFlashViewModel's position type and, for content rows, the
 * CommonNewContentBean content type and list pattern to pick a layout id. onCreateViewHolder
 * inflates the layout for that id, and onBindViewHolder dispatches by holder class, passing the
 * data index rather than the adapter position. The inner holders fill titles, Glide-loaded covers,
 * account names, times and comment counts, and on tap either route with ARouter or forward to
 * callbacks the host registers through the setters. Video playback state is kept on the beans
 * themselves (playing, complete and collection flags), and the pause, resume and release calls
 * delegate to the VideoPlayerManager singleton.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.tagtextview.TagTextView;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.viewmodel.NewsFlashViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.sunfusheng.marqueeview.MarqueeView;
import com.weltano.sdk.cinema.utils.CommonUtils;
import com.fenrotra.aliplayer.controller.VideoPlayerController;
import com.fenrotra.aliplayer.manager.VideoPlayerManager;
import com.fenrotra.aliplayer.video.VideoPlayer;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.CircleImage;

/**
 * Extends the adapter with the base RecyclerView.ViewHolder type so one adapter can return several
 * unrelated inner holder classes; onBindViewHolder therefore recovers the concrete class with
 * instanceof checks.
 */
public class NewsFlashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown after the header, indexed from 0. It starts empty, so getItemCount is 1 and only
     * the header shows until setmData supplies a list. It must never be null, because getItemCount
     * and every bind path dereference it.
     */
    private List<NewsFlashViewModel> mData;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder, so every
     * value here must stay distinct. This id is returned for adapter position 0 only.
     */
    private final int TYPE_NEWS_FLASH_TOP_IMGAGE = 14;//头部区域
    /**
     * Returned for rows whose view model has position type 0, which carry a date and weekday
     * instead of a content bean.
     */
    private final int TYPE_NEWS_FLASH_tITLE = 15;//头部区域
    /**
     * Zero doubles as the fallback: any row the type logic in getItemViewType does not recognise
     * is drawn with the plain text layout.
     */
    private final int VIEW_TYPE_TEXT = 0;//无图
    private final int VIEW_TYPE_IMAGE_TEXT = 1;//一张图片
    /**
     * Shared by two cases: content type 1 with list pattern 2, and every content type 2 row
     * regardless of its list pattern.
     */
    private final int VIEW_TYPE_Big_IMAGE = 2;//大图
    private final int VIEW_TYPE_THREE_IMAGE = 3;//多图
    private final int VIEW_TYPE_HUATI = 10; //话题


    /**
     * Used to inflate every layout and is passed to each bindView for Glide loads, resource
     * lookups and ARouter navigation.
     */
    private Context context = null;
    /**
     * Optional host callback. The HuaTi, Activity, HomeAdv and video holders call it with the data
     * index, the bean and the tapped view, and skip the call when it is null.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    /**
     * Invoked by the share icon inside a playing video's controller; it is public and can also be
     * set through setOnShareVideoInterface.
     */
    public CommonNewsAdapter.OnShareVideoInterface onShareVideoInterface;
    /**
     * Read once per VideoViewHolder, in its constructor, so it has to be set before those holders
     * are created.
     */
    private VideoPlayer.PlayerDirection playerDirection;

    /**
     * Receives taps on the four share buttons under a video row; each button checks it for null
     * before calling.
     */
    public CommonNewsAdapter.OnShareClickListner onShareClickListner;
    /**
     * Notified when the collection icon in a playing video's controller is tapped, before the
     * local collection flag is flipped.
     */
    public NewsFlashAdapter.OnSaveCollectInterface onSaveCollectInterface;

    /**
     * Keeps the context for inflation and binding, and starts with an empty list so the header can
     * render before any data arrives.
     */
    public NewsFlashAdapter(Context context) {
        mData = new ArrayList<>();
        this.context = context;
    }


    /**
     * Delegates to the base implementation, which returns RecyclerView.NO_ID while stable ids are
     * not enabled.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);

    }

    /**
     * Chooses a layout per position. Example: position 0 gives the header (14). Position 3 reads
     * mData.get(2): position type 0 gives the date row (15). Position type 1 with content type 1
     * and list pattern 3 gives VIEW_TYPE_THREE_IMAGE (3). Content type 1 with list pattern 4
     * matches no inner case, reaches the break, and returns 0 for the text layout.
     */
    @Override
    public int getItemViewType(int position) {
        // This check has to come first, because position 0 has no data entry and position - 1
        // would index -1.
        if (position == 0) {
            return TYPE_NEWS_FLASH_TOP_IMGAGE;
        }
        // Every later lookup uses position - 1 to convert the adapter position into an index in
        // mData.
        if (mData.get(position - 1).getPositionType() == 0) {
            return TYPE_NEWS_FLASH_tITLE;
        }
        // Only position type 1 rows are classified further, and their commonNewContentBean is read
        // without a null check, so it must be set for such rows. Any other position type falls
        // through to the text layout.
        if (mData.get(position - 1).getPositionType() == 1) {
            //返回布局样式
            CommonNewContentBean oneLevelEntity = mData.get(position - 1).commonNewContentBean;
            //顶层内容类型
            switch (oneLevelEntity.getContentType()) {
                // For news items the list pattern picks the layout: 1 gives one image with text, 2
                // gives the large image and 3 gives three small images.
                case 1: {
                    //新闻列表样式：ListPattern 1:单图 2:大图 3:三图
                    switch (oneLevelEntity.getListPattern()) {
                        case 1:
                            return VIEW_TYPE_IMAGE_TEXT;
                        case 2:
                            return VIEW_TYPE_Big_IMAGE;
                        case 3:
                            return VIEW_TYPE_THREE_IMAGE;
                    }
                }
                // Reached only when the list pattern is none of 1, 2 or 3; it leaves the outer
                // switch so the method returns the text layout.
                break;
                // Content type 2 always uses the large-image layout, whatever its list pattern.
                case 2: {
                    return VIEW_TYPE_Big_IMAGE;
                }

                // Content type 9 uses the HuaTi layout; any other content type falls out of the
                // switch.
                case 9: {
                    return VIEW_TYPE_HUATI;
                }
            }
        }
        // Fallback to VIEW_TYPE_TEXT for unknown position types, content types or list patterns.
        return 0;
    }

    /**
     * Maps each view type id to its layout and holder class. getItemViewType only returns the
     * seven ids handled here, so every call reaches one case.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_NEWS_FLASH_TOP_IMGAGE: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash_title_layout, parent, false);
                // The header holder keeps no view references; its layout is shown as inflated.
                holder = new NewsFlashTitleImgViewHolder(itemView);
                break;
            }
            case TYPE_NEWS_FLASH_tITLE: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash, parent, false);
                holder = new NewsFlashTitleViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_TEXT: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash_text_layout, parent, false);
                holder = new TextViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_IMAGE_TEXT: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash_pic_text_layout, parent, false);
                holder = new PicTextViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_Big_IMAGE: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash_pic_large_layout, parent, false);
                holder = new LargePicViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_THREE_IMAGE: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash_pic_little_layout, parent, false);
                holder = new LittlePicViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_HUATI: {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_flash_huati_layout, parent, false);
                // HuaTiViewHolder is the only holder here built with the adapter's context as an
                // extra constructor argument.
                holder = new HuaTiViewHolder(itemView, context);
                break;
            }
        }
        return holder;
    }

    /**
     * Dispatches by holder class and converts the adapter position into a data index, so adapter
     * position 5 binds mData.get(4). Each branch returns after binding, so at most one bindView
     * runs per call.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The header branch reads no data, which matters because position 0 has no mData entry; it
        // does not return, but none of the later instanceof checks match this class.
        if (holder instanceof NewsFlashTitleImgViewHolder) {
            ((NewsFlashTitleImgViewHolder) holder).bindView(context);
        }
        // The date row receives the whole view model, while the content holders below receive only
        // its CommonNewContentBean.
        if (holder instanceof NewsFlashTitleViewHolder) {
            ((NewsFlashTitleViewHolder) holder).bindView(context, position - 1, mData.get(position - 1));
            return;
        }
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof PicTextViewHolder) {
            ((PicTextViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof LargePicViewHolder) {
            ((LargePicViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof LittlePicViewHolder) {
            ((LittlePicViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        // The remaining branches follow the same (context, data index, bean) pattern for the other
        // holder classes declared below.
        if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof ZhuanTiViewHolder) {
            ((ZhuanTiViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof ActivityViewHolder) {
            ((ActivityViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof LiveVideoViewHolder) {
            ((LiveVideoViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof HuaTiViewHolder) {
            ((HuaTiViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
        if (holder instanceof HomeAdvViewHolder) {
            ((HomeAdvViewHolder) holder).bindView(context, position - 1, mData.get(position - 1).getCommonNewContentBean());
            return;
        }
    }

    /**
     * Adds one for the header at position 0, so an empty list still yields one row.
     */
    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    /**
     * Holder for the header at adapter position 0; it has no views to fill.
     */
    class NewsFlashTitleImgViewHolder extends RecyclerView.ViewHolder {


        public NewsFlashTitleImgViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindView(Context context) {


        }

    }

    /**
     * Holder for date separator rows, which show the date and weekday strings from the view model.
     */
    class NewsFlashTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemDate;
        private TextView tvItemWeek;


        public NewsFlashTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemDate = itemView.findViewById(R.id.tvItemDate);
            tvItemWeek = itemView.findViewById(R.id.tvItemWeek);

        }

        /**
         * Returns without touching the views when the model is null; otherwise both strings are
         * shown exactly as the model provides them.
         */
        public void bindView(Context context, int position, NewsFlashViewModel newsFlashViewModel) {
            if (newsFlashViewModel == null) {
                return;
            }
            tvItemDate.setText(newsFlashViewModel.getDate());
            tvItemWeek.setText(newsFlashViewModel.getDayOfWeek());



        }

    }


    /**
     * Holder for text-only content rows: title, optional account name, publish time and comment
     * count, with a tap that routes by content type.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItemZhiding;
        private TagTextView tvItemHomePicTextTitle;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;

        private LinearLayout llItemHomePicText;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvItemHomePicTextTitle = itemView.findViewById(R.id.tvItemHomePicTextTitle);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            llItemHomePicText = itemView.findViewById(R.id.llItemHomePicText);

        }

        /**
         * Each field is shown or hidden on every bind, because recycled holders keep the
         * visibility they had from earlier rows.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            tvItemHomePicTextTitle.setText(commonContentBean.getTitle());
            //判断是不是公众号:
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                // TextUtils.isEmpty treats null as empty, so a missing account name also hides the
                // label.
                tvWxhName.setVisibility(View.GONE);
            } else {
                //是公众号
                if (commonContentBean.getMaccName().length() > 6) {
                    // A name longer than six characters is cut to its first five plus an ellipsis.
                    // A seven-character name therefore shows five characters and "...", while a
                    // six-character name shows in full.
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            // The raw publish time goes through DateFormatUtils.date2TimeStamp before display; a
            // null or empty value hides the label.
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            // The count is shown only when positive, as the number followed by a fixed suffix;
            // zero or negative hides the label.
            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);

            }
            // A new listener is set on every bind and captures this bean, so a recycled row opens
            // the item it is currently showing.
            llItemHomePicText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastDoubleClick drops a tap that follows the previous one too closely, so
                    // one gesture cannot open two screens.
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // News items open the detail route with the template id, content id, content
                    // type and list pattern as extras.
                    if (commonContentBean.getContentType() == 1) {
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString("tplId", commonContentBean.getTplId())
                                .withString("contentId", commonContentBean.getContentId())
                                .withInt("contentType", commonContentBean.getContentType())
                                .withInt("listPattern", commonContentBean.getListPattern())
                                .navigation(context);
                    } else if (commonContentBean.getContentType() == 2) {
                        // Picture items open the gallery route with the id, the title and the
                        // whole bean serialized to JSON through GsonUtils. Any other content type
                        // does nothing on tap.
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", commonContentBean.getContentId())
                                .withString("contentTitle", commonContentBean.getTitle())
                                .withString("content_bean", GsonUtils.toJson(commonContentBean))
                                .navigation(context);
                    }


                }
            });

        }
    }

    /**
     * Holder for rows with one cover image beside the title; it also shows a picture-count badge
     * for picture content.
     */
    class PicTextViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemHomePicLittle;
        private TextView tvItemZhiding;
        private TagTextView tvItemLittleTitle;

        private ImageView imgItemCommonLargePic;
        private TextView tvItemImageText;

        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;


        public PicTextViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = itemView.findViewById(R.id.tvItemImageText);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
        }

        /**
         * The binding order has no dependencies between steps: title, cover, picture badge,
         * account name, time, comment count, then the tap listener.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            tvItemLittleTitle.setText(commonContentBean.getTitle());

            // Glide shows the same drawable while loading and when the load fails, so a missing
            // cover URL still leaves a placeholder.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemCommonLargePic);

            //如果是图片，判断图片的数量
            if (commonContentBean.getContentType() == 2) {
                //图片数量
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    // Only content type 2 shows the badge, and only when picNumber is at least 1.
                    // For example, 5 shows "5" plus the suffix. getPic() is dereferenced without a
                    // null check, so picture items must carry it.
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);

                }

            } else {
                // Other content types always hide the badge, so a recycled holder does not keep a
                // count from a picture row.
                tvItemImageText.setVisibility(View.GONE);
            }
            //判断是不是公众号:
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                //是公众号
                if (commonContentBean.getMaccName().length() > 6) {
                    // Same truncation rule as the text row: more than six characters gives the
                    // first five plus "...".
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                // Hidden when the publish time is null or empty; otherwise it shows the
                // date2TimeStamp result.
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);

            }
            // Routing on tap matches the text row: type 1 opens the detail route, type 2 opens the
            // gallery route with the bean as JSON, and other types are ignored.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (commonContentBean.getContentType() == 1) {
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString("tplId", commonContentBean.getTplId())
                                .withString("contentId", commonContentBean.getContentId())
                                .withInt("contentType", commonContentBean.getContentType())
                                .withInt("listPattern", commonContentBean.getListPattern())
                                .navigation(context);
                    } else if (commonContentBean.getContentType() == 2) {
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", commonContentBean.getContentId())
                                .withString("contentTitle", commonContentBean.getTitle())
                                .withString("content_bean", GsonUtils.toJson(commonContentBean))
                                .navigation(context);
                    }

                }
            });

        }
    }

    /**
     * Holder for the large-image layout, used for list pattern 2 news and for every picture item;
     * it binds the same fields as the single-image row but with the wide placeholder.
     */
    class LargePicViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llItemHomePicLarge;
        private TagTextView tvItemCommonLargePicTitle;
        private ImageView imgItemCommonLargePic;
        private TextView tvItemImageText;
        private TextView tvItemZhiding;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;

        public LargePicViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemHomePicLarge = itemView.findViewById(R.id.llItemHomePicLarge);
            tvItemCommonLargePicTitle = itemView.findViewById(R.id.tvItemCommonLargePicTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            tvItemImageText = itemView.findViewById(R.id.tvItemImageText);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
        }

        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            tvItemCommonLargePicTitle.setText(commonContentBean.getTitle());
            // The wide placeholder drawable serves as both the loading image and the error image
            // for the large cover.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);

            //如果是图片，判断图片的数量
            if (commonContentBean.getContentType() == 2) {
                //图片数量
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    // The badge appears only for picture items with at least one picture; for
                    // example, a picNumber of 12 shows "12" plus the suffix.
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);

                }

            } else {
                tvItemImageText.setVisibility(View.GONE);
            }
            //判断是不是公众号:
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                //是公众号
                if (commonContentBean.getMaccName().length() > 6) {
                    // More than six characters gives the first five plus "..."; shorter names show
                    // whole.
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            if (commonContentBean.getCommentCount() > 0) {
                // Here visibility is set before the text; the order makes no difference to the
                // result.
                tvCommentNum.setVisibility(View.VISIBLE);
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");

            } else {
                tvCommentNum.setVisibility(View.GONE);

            }

            // Picture items reach this holder through both content type 2 and list pattern 2, so
            // the type 2 gallery branch is reachable from here.
            llItemHomePicLarge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    if (commonContentBean.getContentType() == 1) {
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString("tplId", commonContentBean.getTplId())
                                .withString("contentId", commonContentBean.getContentId())
                                .withInt("contentType", commonContentBean.getContentType())
                                .withInt("listPattern", commonContentBean.getListPattern())
                                .navigation(context);
                    } else if (commonContentBean.getContentType() == 2) {
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", commonContentBean.getContentId())
                                .withString("contentTitle", commonContentBean.getTitle())
                                .withString("content_bean", GsonUtils.toJson(commonContentBean))
                                .navigation(context);
                    }

                }
            });
        }
    }

    /**
     * Holder for the three-image layout chosen by list pattern 3; it loads three covers side by
     * side.
     */
    class LittlePicViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemHomePicLittle;
        private TagTextView tvItemLittleTitle;
        /**
         * The three image slots are filled from coverImg, coverImg1 and coverImg2 in that order.
         */
        private ImageView imgItemLittlePic, imgItemLittlePic1, imgItemLittlePic2;
        private TextView tvItemImageText;
        private TextView tvItemZhiding;

        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;


        public LittlePicViewHolder(@NonNull View itemView) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            imgItemLittlePic = itemView.findViewById(R.id.imgItemLittlePic);
            imgItemLittlePic1 = itemView.findViewById(R.id.imgItemLittlePic1);
            imgItemLittlePic2 = itemView.findViewById(R.id.imgItemLittlePic2);
            tvItemImageText = itemView.findViewById(R.id.tvItemImageText);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
        }

        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            tvItemLittleTitle.setText(commonContentBean.getTitle());

            // Each of the three Glide loads is independent: a failed or empty URL shows the
            // placeholder in that slot only.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic);

            Glide.with(context)
                    .load(commonContentBean.getCoverImg1())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic1);
            Glide.with(context)
                    .load(commonContentBean.getCoverImg2())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(imgItemLittlePic2);
            //如果是图片，判断图片的数量
            if (commonContentBean.getContentType() == 2) {
                //图片数量
                if (commonContentBean.getPic().getPicNumber() >= 1) {
                    // The picture-count badge follows the same rule as the other image rows:
                    // content type 2 and a count of at least 1.
                    tvItemImageText.setText(commonContentBean.getPic().getPicNumber() + "图");
                    tvItemImageText.setVisibility(View.VISIBLE);
                } else {
                    tvItemImageText.setVisibility(View.GONE);

                }

            } else {
                tvItemImageText.setVisibility(View.GONE);
            }
            //判断是不是公众号:
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                //是公众号
                if (commonContentBean.getMaccName().length() > 6) {
                    // Account names longer than six characters are cut to five plus "...".
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                // The formatted publish time appears only when the raw value is non-empty.
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                // A positive count shows with its suffix; zero hides the label.
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");

            } else {
                tvCommentNum.setVisibility(View.GONE);

            }

            // Taps route by content type exactly as in the other image rows, guarded by the
            // double-click check.
            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }


                    if (commonContentBean.getContentType() == 1) {
                        ARouter.getInstance().build("/app/NewsDetailActivity")
                                .withString("tplId", commonContentBean.getTplId())
                                .withString("contentId", commonContentBean.getContentId())
                                .withInt("contentType", commonContentBean.getContentType())
                                .withInt("listPattern", commonContentBean.getListPattern())
                                .navigation(context);
                    } else if (commonContentBean.getContentType() == 2) {
                        ARouter.getInstance().build("/app/PicMoreActivity")
                                .withString("contentId", commonContentBean.getContentId())
                                .withString("contentTitle", commonContentBean.getTitle())
                                .withString("content_bean", GsonUtils.toJson(commonContentBean))
                                .navigation(context);
                    }
                }
            });

        }
    }

    /**
     * Holder for content type 9 rows: title, cover image and a participant count, with taps handed
     * to the host callback instead of routed here.
     */
    class HuaTiViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout llItemHomePicLittle;
        private TagTextView tvItemLittleTitle;
        private TextView tvHuatiJoinCount;

        private ImageView imgItemHuatiPic;

        public HuaTiViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llItemHomePicLittle = itemView.findViewById(R.id.llItemHomePicLittle);
            tvItemLittleTitle = itemView.findViewById(R.id.tvItemLittleTitle);
            tvHuatiJoinCount = itemView.findViewById(R.id.tvHuatiJoinCount);
            imgItemHuatiPic = itemView.findViewById(R.id.imgItemHuatiPic);
        }

        /**
         * The position passed in is the data index, and it is the value later given to
         * recyclerViewItemClick.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            tvItemLittleTitle.setText(commonContentBean.getTitle());
            // A missing talk object hides the participant count instead of failing.
            if (commonContentBean.getTalk() != null) {
                if (commonContentBean.getTalk().getJoinNum() > 0) {
                    tvHuatiJoinCount.setVisibility(View.VISIBLE);
                    // Shown only for a join count above zero, as the number followed by a fixed
                    // suffix; zero hides it.
                    tvHuatiJoinCount.setText(commonContentBean.getTalk().getJoinNum() + "人参与该话题");

                } else {
                    tvHuatiJoinCount.setVisibility(View.GONE);
                }
            } else {
                tvHuatiJoinCount.setVisibility(View.GONE);

            }

            // The cover is loaded after the text fields, with the wide placeholder for both
            // loading and error.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemHuatiPic);


            llItemHomePicLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This holder uses the fully qualified commonres CommonUtils for the
                    // double-tap guard instead of the imported one.
                    if (me.jessyan.armscomponent.commonres.utils.CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Navigation for these rows is left to the host, which receives the data
                    // index, the bean and the tapped view.
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }

                }
            });

        }
    }

    /**
     * Holder for inline video rows. It either shows a cover with a start icon or, when the bean is
     * flagged as playing, an embedded VideoPlayer with its own controller, plus a replay overlay
     * after playback completes and four share buttons.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clCommonVideo;
        private ImageView imgItemCommonVideoPic, imgItemCommonLargeVideoStart;
        private ConstraintLayout clItemCommonVideo;
        private TextView tvItemCommonLargeVideoTitle;
        private VideoPlayer vpItemCommonVideo;
        private TextView tvShowVideoTime;
        private TextView tvItemZhiding;

        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;
        private TextView tvContentLine;

        private ImageView imgItemCommonVideoPicShadow;
        private View view_video_replay_play;
        private TextView tv_video_replay_play;
        private ImageView iv_share_weixin;
        private ImageView iv_share_weixin_friend;
        private ImageView iv_share_weibo;
        private ImageView iv_share_haibao;
        private LinearLayout llCommonVideoComment, llCommonVideoShare;

        /**
         * The context argument is not read here; the views are looked up from itemView.
         */
        public VideoViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            clCommonVideo = itemView.findViewById(R.id.clCommonVideo);
            imgItemCommonVideoPic = itemView.findViewById(R.id.imgItemCommonVideoPic);
            imgItemCommonLargeVideoStart = itemView.findViewById(R.id.imgItemCommonLargeVideoStart);
            clItemCommonVideo = itemView.findViewById(R.id.clItemCommonVideo);
            tvItemCommonLargeVideoTitle = itemView.findViewById(R.id.tvItemCommonLargeVideoTitle);
            vpItemCommonVideo = itemView.findViewById(R.id.vpItemCommonVideo);
            tvShowVideoTime = itemView.findViewById(R.id.tvShowVideoTime);

            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
            tvContentLine = itemView.findViewById(R.id.tvContentLine);

            // The direction is copied from the adapter when the holder is created, so a later
            // setPlayerDirection call does not reach holders that already exist.
            vpItemCommonVideo.setPlayerDirection(playerDirection);

            imgItemCommonVideoPicShadow = itemView.findViewById(R.id.imgItemCommonVideoPicShadow);
            view_video_replay_play = itemView.findViewById(R.id.view_video_replay_play);
            iv_share_weixin = itemView.findViewById(R.id.iv_share_weixin);
            iv_share_weixin_friend = itemView.findViewById(R.id.iv_share_weixin_friend);
            iv_share_weibo = itemView.findViewById(R.id.iv_share_weibo);
            iv_share_haibao = itemView.findViewById(R.id.iv_share_haibao);

            tv_video_replay_play = itemView.findViewById(R.id.tv_video_replay_play);

        }

        /**
         * Reads the playing, complete and collection flags from mData.get(position), the same bean
         * that onBindViewHolder passes in, and writes them back there so they survive recycling.
         */
        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }


            // A new controller is built on every bind but is attached to the player only in the
            // playing branch.
            VideoPlayerController controller = new VideoPlayerController(context);

            //判断视频是否正在播放
            if (mData.get(position).getCommonNewContentBean().isPlaying()) {
                // Playing branch: the cover container becomes INVISIBLE (it keeps its space), the
                // player is shown, and the replay overlay is hidden.
                clItemCommonVideo.setVisibility(View.INVISIBLE);
                vpItemCommonVideo.setVisibility(View.VISIBLE);
                view_video_replay_play.setVisibility(View.GONE);
                // The controller is attached before the title, URL and start call so those
                // settings apply to this player.
                vpItemCommonVideo.setController(controller);
                //设置标题
                controller.setTitle(mData.get(position).getCommonNewContentBean().getTitle());
                // getLiveVideoBean() is dereferenced without a null check, so a bean marked as
                // playing must carry it.
                vpItemCommonVideo.setPlayUrl(mData.get(position).getCommonNewContentBean().getLiveVideoBean().getPlayURL());
                //开始播放
                vpItemCommonVideo.start();
                // The icons are shown before the collection and share icons are fetched below;
                // either icon may come back null, which is why both are checked.
                controller.setShowIcon();
                //获取播放器中的icon图标
                ImageView ivShowCollectionIcon = controller.getIvShowCollectionIcon();
                ImageView ivShowShare = controller.getIvShowShare();
                //设置播放器中收藏图标的状态
                if (mData.get(position).getCommonNewContentBean().getVideo().getIsCollection() == 0) {
                    // An isCollection of 0 shows the not-collected icon; any other value shows it
                    // as collected.
                    controller.setCollectionImg(false);
                } else {
                    controller.setCollectionImg(true);
                }

                //播放视频界面内点击分享按钮
                if (ivShowShare != null) {
                    // The in-player share icon goes to onShareVideoInterface, which is a different
                    // callback from the four share buttons under the row.
                    ivShowShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }

                            if (onShareVideoInterface != null) {
                                onShareVideoInterface.onShareVideo(commonContentBean);
                            }
                        }
                    });
                }

                //切换收藏的状态
                if (ivShowCollectionIcon != null) {
                    // Toggling the collection calls the host first, then flips the local state.
                    ivShowCollectionIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CommonUtils.isFastDoubleClick()) {
                                return;
                            }
                            if (onSaveCollectInterface != null) {
                                // The host receives the state from before the tap. For example,
                                // with isCollection 0 it gets 0, and the icon then switches to
                                // collected and the field to 1.
                                onSaveCollectInterface.toCollectAndCancel(mData.get(position).getCommonNewContentBean().getContentId(), mData.get(position).getCommonNewContentBean().getVideo().getIsCollection(), position);
                                //已登录时切换本地收藏状态
                                UserInfoBean userAccountBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
                                // The local flip happens only when a user info object is stored
                                // under ShareKey.userInfo; otherwise only the host call is made.
                                if (userAccountBean != null) {
                                    if (mData.get(position).getCommonNewContentBean().getVideo().getIsCollection() == 0) {
                                        controller.setCollectionImg(true);
                                        mData.get(position).getCommonNewContentBean().getVideo().setIsCollection(1);
                                    } else {
                                        controller.setCollectionImg(false);
                                        mData.get(position).getCommonNewContentBean().getVideo().setIsCollection(0);
                                    }
                                }
                            }
                        }
                    });
                }


                //播放结束后界面处理
                vpItemCommonVideo.setPlayCompletion(new VideoPlayer.playCompletion() {
                    @Override
                    public void onCompletion() {
                        // Completion marks the bean complete, shows the replay overlay, clears the
                        // global App.playingVideo flag and releases the player.
                        commonContentBean.setComplete(true);
                        view_video_replay_play.setVisibility(View.VISIBLE);
                        App.playingVideo = false;
                        vpItemCommonVideo.releasePlayer();

                        // Clearing the playing flag and requesting a rebind makes the next bind
                        // take the not-playing branch, which shows the cover with the replay
                        // overlay because the bean is now complete.
                        mData.get(position).getCommonNewContentBean().setPlaying(false);
                        notifyItemChanged(position);
                    }
                });
            } else {
                // Not-playing branch: the cover shows, the player is hidden, and the replay
                // overlay is visible only when a previous playback finished.
                clItemCommonVideo.setVisibility(View.VISIBLE);
                vpItemCommonVideo.setVisibility(View.INVISIBLE);
                if (commonContentBean.isComplete()) {
                    view_video_replay_play.setVisibility(View.VISIBLE);
                } else {
                    view_video_replay_play.setVisibility(View.GONE);
                }
            }


            // The start icon and duration follow the overlay, so both branches above must settle
            // the overlay first. For a completed video the overlay is visible, so the start icon
            // and duration are hidden.
            if (view_video_replay_play.getVisibility() == View.VISIBLE) {
                imgItemCommonLargeVideoStart.setVisibility(View.GONE);
                tvShowVideoTime.setVisibility(View.GONE);
            } else {
                imgItemCommonLargeVideoStart.setVisibility(View.VISIBLE);
                tvShowVideoTime.setVisibility(View.VISIBLE);

            }
            // A null or empty title is shown as an empty string.
            tvItemCommonLargeVideoTitle.setText(TextUtils.isEmpty(commonContentBean.getTitle()) ? "" : commonContentBean.getTitle());

            // The duration, in seconds, is formatted with secondsConvertToHMS only when positive.
            if (commonContentBean.getVideo().getDuration() > 0) {


                // getVideo() is dereferenced here and in the collection logic without a null
                // check, so video beans must carry it.
                tvShowVideoTime.setText(DateFormatUtils.secondsConvertToHMS(commonContentBean.getVideo().getDuration()));
            }


            //判断是不是公众号:
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else if (commonContentBean.getIsMaccContent()) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                //是公众号
                if (commonContentBean.getMaccName().length() > 6) {
                    // The truncation matches the other rows: more than six characters becomes the
                    // first five plus "...".
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
                // The formatted publish time is shown only when the raw value is non-empty.
                tvItemCommonTime.setVisibility(View.VISIBLE);

            }

            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                // A positive comment count is shown with its suffix; otherwise the label is
                // hidden.
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");

            } else {
                tvCommentNum.setVisibility(View.GONE);

            }

            // This holder always hides tvItemZhiding, whatever the bean holds.
            tvItemZhiding.setVisibility(View.GONE);

            // position is the data index, so it is compared with size - 1: the last data row hides
            // its divider line, and every other row shows it.
            if (position == mData.size() - 1) {
                tvContentLine.setVisibility(View.GONE);
            } else {
                tvContentLine.setVisibility(View.VISIBLE);
            }

            // A completed video takes taps on the replay overlay; otherwise taps go to the cover
            // container. Both forward to recyclerViewItemClick.
            if (commonContentBean.isComplete()) {
                view_video_replay_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }
                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        }
                    }
                });

            } else {

                clItemCommonVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtils.isFastDoubleClick()) {
                            return;
                        }

                        if (recyclerViewItemClick != null) {
                            recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                        }
                    }
                });
            }

            // Each of the four share buttons forwards this bean to its own method on
            // onShareClickListner, after the double-tap guard and a null check.
            iv_share_weixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }


                    if (onShareClickListner != null) {
                        onShareClickListner.onShareWeiXin(commonContentBean);
                    }

                }
            });
            iv_share_weixin_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }


                    if (onShareClickListner != null) {
                        onShareClickListner.onShareWexinFriend(commonContentBean);
                    }

                }
            });
            iv_share_weibo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }


                    if (onShareClickListner != null) {
                        onShareClickListner.onShareWeibo(commonContentBean);
                    }

                }
            });
            iv_share_haibao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }


                    if (onShareClickListner != null) {
                        onShareClickListner.onShareHaibao(commonContentBean);
                    }

                }
            });
            // The cover is loaded last, into the image inside the cover container, with the wide
            // placeholder.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonVideoPic);
        }
    }

    /**
     * Holder for a group card: name, cover, a scrolling MarqueeView of child titles, account name,
     * time string and comment count, with taps opening the group screen by content id.
     */
    class ZhuanTiViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemZhuantiBox;
        private ImageView ivZhuanTiPic;
        private TextView tvZhuantiName;
        private MarqueeView tvItemZhuantiTitle;
        private TextView tvItemZhiding;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;


        public ZhuanTiViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llItemZhuantiBox = itemView.findViewById(R.id.llItemZhuantiBox);
            ivZhuanTiPic = itemView.findViewById(R.id.ivZhuanTiPic);
            tvZhuantiName = itemView.findViewById(R.id.tvZhuantiName);
            tvItemZhuantiTitle = itemView.findViewById(R.id.tvItemZhuantiTitle);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);

        }

        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }

            // The name is shown without the six-character truncation the other rows apply to
            // account names.
            tvZhuantiName.setText(commonContentBean.getTitle());
            // The cover uses the same placeholder for loading and error.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_43)
                    .error(R.mipmap.default_43)
                    .into(ivZhuanTiPic);

            // getTopic() is dereferenced without a null check; the marquee starts only for a
            // non-empty title list, with the bottom-in and top-out animations.
            List<String> listContentTitle = commonContentBean.getTopic().getListContentTitle();
            if (listContentTitle != null && listContentTitle.size() > 0) {
                tvItemZhuantiTitle.startWithList(listContentTitle, R.anim.anim_bottom_in, R.anim.anim_top_out);
            }

            //是公众号
            tvWxhName.setText(commonContentBean.getMaccName());
            // This row shows the preformatted timeStr as it is instead of converting publishTime.
            if (TextUtils.isEmpty(commonContentBean.getTimeStr())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                tvItemCommonTime.setText(commonContentBean.getTimeStr());
            }

            if (commonContentBean.getCommentCount() > 0) {
                tvCommentNum.setVisibility(View.VISIBLE);
                // A positive comment count appears with its suffix; zero hides the label.
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");

            } else {
                tvCommentNum.setVisibility(View.GONE);

            }

            llItemZhuantiBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The route receives only the content id, under the commonContentBeanId extra.
                    ARouter.getInstance().build("/app/SpecialGroupActivity")
                            .withString("commonContentBeanId", commonContentBean.getContentId())
                            .navigation(context);
                }
            });

        }
    }

    /**
     * Holder for event rows: title, cover, an optional tag, account name, time and comment count,
     * with taps handed to the host only when the event has an id.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llActivityBox;
        private TagTextView tvItemCommonLargeActivityTitle;
        private ImageView imgItemCommonActivityPic;
        private TextView tvItemCommonActivityTag;
        private TextView tvWxhName;

        private TextView tvItemCommonTime;
        private TextView tvCommentNum;


        public ActivityViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llActivityBox = itemView.findViewById(R.id.llActivityBox);
            tvItemCommonLargeActivityTitle = itemView.findViewById(R.id.tvItemCommonLargeActivityTitle);
            imgItemCommonActivityPic = itemView.findViewById(R.id.imgItemCommonActivityPic);
            tvItemCommonActivityTag = itemView.findViewById(R.id.tvItemCommonActivityTag);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);

        }

        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            tvItemCommonLargeActivityTitle.setText(commonContentBean.getTitle());
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonActivityPic);
            // The tag is visible only for content type 7 and hidden for any other type.
            if (commonContentBean.getContentType() == 7) {
                tvItemCommonActivityTag.setVisibility(View.VISIBLE);
            } else {
                tvItemCommonActivityTag.setVisibility(View.GONE);
            }
            //判断是不是公众号:
            if (TextUtils.isEmpty(commonContentBean.getMaccName())) {
                tvWxhName.setVisibility(View.GONE);
            } else {
                //是公众号
                if (commonContentBean.getMaccName().length() > 6) {
                    // Names over six characters are cut to five plus "...".
                    tvWxhName.setText(commonContentBean.getMaccName().substring(0, 5) + "...");
                } else {
                    tvWxhName.setText(commonContentBean.getMaccName());
                }
                tvWxhName.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(commonContentBean.getPublishTime())) {
                tvItemCommonTime.setVisibility(View.GONE);
            } else {
                tvItemCommonTime.setVisibility(View.VISIBLE);
                // The publish time is shown through date2TimeStamp when present.
                tvItemCommonTime.setText(DateFormatUtils.date2TimeStamp(commonContentBean.getPublishTime()));
            }

            if (commonContentBean.getCommentCount() > 0) {
                // The comment label appears only for a positive count.
                tvCommentNum.setText(commonContentBean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);
            }

            llActivityBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (me.jessyan.armscomponent.commonres.utils.CommonUtils.isFastDoubleClick()) {
                        return;
                    }
                    // getActivity() must be non-null; a null activity id shows the error_info
                    // toast and stops before the host callback.
                    if (commonContentBean.getActivity().getActivityId() == null) {
                        ToastUtils.show(context, R.string.error_info);
                        return;
                    }
                    // When the id is present, the host receives the data index, the bean and the
                    // tapped view.
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, commonContentBean, v);
                    }
                }
            });


        }
    }

    /**
     * Holder for live rows: title, cover and online member count, with taps opening one of two
     * live routes.
     */
    class LiveVideoViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llCommonLiveVideo;
        private TagTextView ttvLiveVideoTitle;
        private ImageView imgItemCommonLargePic;
        private LinearLayout llLiveShowNum;
        private TextView tvLiveVideoShowNum;

        public LiveVideoViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llCommonLiveVideo = itemView.findViewById(R.id.llCommonLiveVideo);
            ttvLiveVideoTitle = itemView.findViewById(R.id.ttvLiveVideoTitle);
            imgItemCommonLargePic = itemView.findViewById(R.id.imgItemCommonLargePic);
            llLiveShowNum = itemView.findViewById(R.id.llLiveShowNum);
            tvLiveVideoShowNum = itemView.findViewById(R.id.tvLiveVideoShowNum);

        }

        public void bindView(Context context, int position, CommonNewContentBean commonContentBean) {
            if (commonContentBean == null) {
                return;
            }
            ttvLiveVideoTitle.setText(commonContentBean.getTitle());
            // getLive() is dereferenced without a null check; the count row shows only for a
            // positive member count.
            if (commonContentBean.getLive().getOnlineMemberNum() > 0) {
                // Appending an empty string turns the int into text, so setText(CharSequence) is
                // used rather than the overload that takes a resource id.
                tvLiveVideoShowNum.setText(commonContentBean.getLive().getOnlineMemberNum() + "");
                llLiveShowNum.setVisibility(View.VISIBLE);
            } else {
                llLiveShowNum.setVisibility(View.GONE);
            }

            llCommonLiveVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (me.jessyan.armscomponent.commonres.utils.CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // A live type of 2 opens the second live route; every other value opens the
                    // default live route. Both pass only the content id.
                    if (commonContentBean.getLive().getLiveType() == 2) {
                        ARouter.getInstance().build("/app/LiveVideo2Activity")
                                .withString("commonContentBeanId", commonContentBean.getContentId())
                                .navigation(context);
                    } else {

                        ARouter.getInstance().build("/app/LiveVideoActivity")
                                .withString("commonContentBeanId", commonContentBean.getContentId())
                                .navigation(context);
                    }

                }
            });

            // The cover is loaded after the click listener is set; it uses the same wide
            // placeholder for loading and error.
            Glide.with(context)
                    .load(commonContentBean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(imgItemCommonLargePic);


        }
    }

    /**
     * Holder for an account card: avatar, name, brief, subscribe button, and a horizontal nested
     * list of that account's content.
     */
    class WXAccountViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemWxhContentBox;
        private CircleImage ciAccountHead;
        private TextView tvWXAccountName;
        private TextView tvWXAccountBrief;
        private TextView tvWXAccountGuanZhu;
        private RecyclerView rcvItemWxhContent;

        private TextView tvItemZhiding;
        private TextView tvWxhName;
        private TextView tvItemCommonTime;
        private TextView tvCommentNum;


        public WXAccountViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llItemWxhContentBox = itemView.findViewById(R.id.llItemWxhContentBox);
            ciAccountHead = itemView.findViewById(R.id.ciAccountHead);
            tvWXAccountName = itemView.findViewById(R.id.tvWXAccountName);
            tvWXAccountBrief = itemView.findViewById(R.id.tvWXAccountBrief);
            tvWXAccountGuanZhu = itemView.findViewById(R.id.tvWXAccountGuanZhu);
            rcvItemWxhContent = itemView.findViewById(R.id.rcvItemWxhContent);
            tvItemZhiding = itemView.findViewById(R.id.tvItemZhiding);
            tvWxhName = itemView.findViewById(R.id.tvWxhName);
            tvItemCommonTime = itemView.findViewById(R.id.tvItemCommonTime);
            tvCommentNum = itemView.findViewById(R.id.tvCommentNum);
        }

        public void bindView(Context context, int position, CommonNewContentBean bean) {
            if (bean == null) {
                return;
            }

            // The avatar comes from the bean's coverImg and is drawn into a CircleImage, with the
            // wide placeholder for loading and error.
            Glide.with(context)
                    .load(bean.getCoverImg())
                    .placeholder(R.mipmap.default_169)
                    .error(R.mipmap.default_169)
                    .into(ciAccountHead);

            // getMacc() is dereferenced without a null check for the name, the brief, the
            // subscribe flag and the content.
            tvWXAccountName.setText(bean.getMacc().getMaccName());
            tvWXAccountBrief.setText(bean.getMacc().getBrief());

            // An isSub of 1 gets the grey subscribed style and text; any other value gets the red
            // subscribe style.
            if (bean.getMacc().getIsSub() == 1) {
                //已关注
                tvWXAccountGuanZhu.setBackground(context.getResources().getDrawable(R.drawable.bg_circle14_f3));
                tvWXAccountGuanZhu.setTextColor(context.getResources().getColor(R.color.c888));
                tvWXAccountGuanZhu.setText(R.string.tx_yiguanzhu);
            } else {
                //未关注
                tvWXAccountGuanZhu.setBackground(context.getResources().getDrawable(R.drawable.bg_circle14_red));
                tvWXAccountGuanZhu.setTextColor(context.getResources().getColor(R.color.white));
                tvWXAccountGuanZhu.setText(R.string.tx_guanzhu);
            }

            // This holder always shows tvItemZhiding and hides the account-name label, because the
            // card already shows the name.
            tvItemZhiding.setVisibility(View.VISIBLE);
            tvWxhName.setVisibility(View.GONE);
            // The time string is shown as it is and, unlike the other rows, its label is never
            // hidden.
            tvItemCommonTime.setText(bean.getTimeStr());

            if (bean.getCommentCount() > 0) {
                // A positive comment count shows with its suffix; otherwise the label is hidden.
                tvCommentNum.setText(bean.getCommentCount() + "评论");
                tvCommentNum.setVisibility(View.VISIBLE);
            } else {
                tvCommentNum.setVisibility(View.GONE);

            }
            //加载公众号内容
            HomeMaccContentAdapter adapter = new HomeMaccContentAdapter(context);
            // A new nested adapter and layout manager are created on every bind, so the nested
            // list never keeps items from a recycled row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // Horizontal orientation makes the account's content scroll sideways within the card.
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rcvItemWxhContent.setLayoutManager(linearLayoutManager);
            rcvItemWxhContent.setAdapter(adapter);
            // A null content object gives an empty nested list; otherwise the single content item
            // is wrapped in a one-element list.
            if (bean.getMacc().getContent() == null) {
                adapter.setmData(new ArrayList<>());
            } else {
                CommonNewContentBean.MaccBean.ContentBean contentBean = bean.getMacc().getContent();
                List<CommonNewContentBean.MaccBean.ContentBean> temList = new ArrayList<>();
                temList.add(contentBean);
                adapter.setmData(temList);
            }
            // Notifies after the data is set so the nested list draws the new items.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holder for ad rows: an optional cover, the ad title and a tap forwarded to the host.
     */
    class HomeAdvViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llItemHomeAdv;
        private ImageView imgItemCommonAdv;
        private TextView tvItemAdvTitle;

        public HomeAdvViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            llItemHomeAdv = itemView.findViewById(R.id.llItemHomeAdv);
            imgItemCommonAdv = itemView.findViewById(R.id.imgItemCommonAdv);
            tvItemAdvTitle = itemView.findViewById(R.id.tvItemAdvTitle);
        }

        public void bindView(Context context, int position, CommonNewContentBean bean) {
            if (bean == null) {
                return;
            }
            //广告类型为1时加载封面图
            if (bean.getAd().getAdType() == 1) {

                // getAd() is dereferenced without a null check; only ad type 1 loads a cover into
                // the image, and other types leave it as the holder already had it.
                Glide.with(context)
                        .load(bean.getCoverImg())
                        .placeholder(R.mipmap.default_169)
                        .error(R.mipmap.default_169)
                        .into(imgItemCommonAdv);
            }
            // The ad title is set for every ad type.
            tvItemAdvTitle.setText(bean.getAd().getAdTitle());
            llItemHomeAdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // The host receives the data index, the ad bean and the tapped view after the
                    // double-tap guard.
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, bean, v);
                    }
                }
            });

        }
    }

    /**
     * 暂停视频播放
     */
    public void videoPause() {
        //播放线程暂停
        VideoPlayerManager.instance().suspendVideoPlayer();
    }

    /**
     * 恢复视频播放
     */
    public void videoResume() {
        // Resumes the player tracked by the VideoPlayerManager singleton, not one chosen by
        // position.
        VideoPlayerManager.instance().resumeVideoPlayer();
    }

    /**
     * 释放视频播放器
     */
    public void videoRelease() {
        // Releases the player through the VideoPlayerManager singleton; each video holder's
        // controller and playing flag stay as they are on the beans.
        VideoPlayerManager.instance().releaseVideoPlayer();
    }

    /**
     * Returns the direction that video holders created from now on will apply.
     */
    public VideoPlayer.PlayerDirection getPlayerDirection() {
        return playerDirection;
    }

    /**
     * Returns the current item-click callback, which may be null.
     */
    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    /**
     * Returns the list itself, not a copy, so callers' changes reach the adapter; they must still
     * call a notify method to redraw.
     */
    public List<NewsFlashViewModel> getmData() {
        return mData;
    }

    /**
     * The collection callback is consulted only when the collection icon in a playing video's
     * controller is tapped.
     */
    public void setOnSaveCollectInterface(OnSaveCollectInterface onSaveCollectInterface) {
        this.onSaveCollectInterface = onSaveCollectInterface;
    }

    /**
     * Takes the CommonNewsAdapter listener type, which is the type the share buttons in video rows
     * call.
     */
    public void setOnShareClickListner(CommonNewsAdapter.OnShareClickListner onShareClickListner) {
        this.onShareClickListner = onShareClickListner;
    }

    /**
     * Takes the CommonNewsAdapter interface type, which is the type the in-player share icon
     * calls.
     */
    public void setOnShareVideoInterface(CommonNewsAdapter.OnShareVideoInterface onShareVideoInterface) {
        this.onShareVideoInterface = onShareVideoInterface;
    }

    /**
     * Must be called before video holders are created, since each one copies the direction in its
     * constructor.
     */
    public void setPlayerDirection(VideoPlayer.PlayerDirection playerDirection) {
        this.playerDirection = playerDirection;
    }

    /**
     * A null callback is allowed; every call site checks for null before invoking it.
     */
    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Replaces the list reference without notifying, so callers must call a notify method
     * afterwards and must not pass null.
     */
    public void setmData(List<NewsFlashViewModel> mData) {
        this.mData = mData;
    }


    /**
     * 分享接口
     */
    public interface OnShareClickListner {
        /**
         * One method per share target, each taking the content bean of the row being shared.
         */
        void onShareWeiXin(CommonNewContentBean commonNewContentBean);

        void onShareWexinFriend(CommonNewContentBean commonNewContentBean);

        void onShareWeibo(CommonNewContentBean commonNewContentBean);

        void onShareHaibao(CommonNewContentBean commonNewContentBean);
    }

    /**
     * 视频分享
     */
    public interface OnShareVideoInterface {
        /**
         * Takes the content bean of the video row being shared.
         */
        void onShareVideo(CommonNewContentBean commonNewContentBean);

    }

    /**
     * 收藏和取消收藏
     */
    public interface OnSaveCollectInterface {
        /**
         * Receives the content id, the collection state from before the tap (0 means not
         * collected), and the data index rather than the adapter position.
         */
        void toCollectAndCancel(String contentId, int isCollection, int position);
    }
}
