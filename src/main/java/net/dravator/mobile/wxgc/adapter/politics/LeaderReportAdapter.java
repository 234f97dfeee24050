/*
 * Chooses between a text-only row and an image-with-text row for each content item and fills it
 * in. getItemViewType returns 1 (text) or 2 (image) from contentType and mListpattern, and
 * getItemLayoutId turns that number into a layout. bindData repeats the same test to pick a
 * binder, so both methods must keep the same rules, or an image binder would run on a text layout.
 * Both binders show the list title when it is non-empty and the plain title otherwise; only the
 * image binder loads a cover picture.
 */
package net.dravator.mobile.wxgc.adapter.politics;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.content.GetContentListData;

import net.dravator.mobile.wxgc.R;

public class LeaderReportAdapter extends BaseRecyclerAdapter<GetContentListData> {

    public LeaderReportAdapter(Context context, List<GetContentListData> datas) {
        super(context, datas);
    }

    @Override
    public int getItemViewType(int position) {
        GetContentListData bean = getItemAtPosition(position);
        // A null item still needs a view type so a row can be inflated; it gets the text layout,
        // and bindData then leaves it unbound.
        if (bean == null) {
            return 1;
        }
        //mListpattern 为 1、2、3、7 时图文展示，其余纯文字
        if (bean.contentType == 0 || bean.contentType == 1 || bean.contentType == 6) {

            // For example, contentType 1 with mListpattern 3 returns 2, while mListpattern 5 falls
            // through to 1.
            if (bean.mListpattern == 2) {
                return 2;
            }
            if (bean.mListpattern == 3) {
                return 2;
            }
            if (bean.mListpattern == 1) {
                return 2;
            }
            if (bean.mListpattern == 7) {
                return 2;
            }
            return 1;
        }
        //直接图文展示
        if (bean.contentType == 2 || bean.contentType == 4 || bean.contentType == 7) {
            // These types are image rows whatever their mListpattern.
            return 2;
        }

        return 1;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, GetContentListData model) {
        if (model != null) {
            // Each branch must pick the binder that getItemViewType's rules imply, so that the
            // image binder runs only on rows inflated from item_leader_img_txt.
            if (model.contentType == 2) {
                bindOtherImgView(holder, model);
            } else if (model.contentType == 4) {
                bindOtherImgView(holder, model);

            } else if (model.contentType == 7) {
                bindOtherImgView(holder, model);
            } else if (model.contentType == 0) {
                if (model.mListpattern == 1 || model.mListpattern == 2 || model.mListpattern == 3 || model.mListpattern == 7) {
                    bindOtherImgView(holder, model);
                } else {
                    bindTextView(holder, model);
                }
            } else if (model.contentType == 1) {
                if (model.mListpattern == 2) {
                    bindOtherImgView(holder, model);
                } else if (model.mListpattern == 3) {
                    bindOtherImgView(holder, model);
                } else if (model.mListpattern == 1) {
                    bindOtherImgView(holder, model);
                } else if (model.mListpattern == 7) {
                    bindOtherImgView(holder, model);

                } else {
                    bindTextView(holder, model);
                }
            } else if (model.contentType == 6) {
                if (model.mListpattern == 2) {
                    bindOtherImgView(holder, model);
                } else if (model.mListpattern == 3) {
                    bindOtherImgView(holder, model);
                } else if (model.mListpattern == 1) {
                    bindOtherImgView(holder, model);
                } else if (model.mListpattern == 7) {
                    bindOtherImgView(holder, model);

                } else {
                    bindTextView(holder, model);
                }
            }
        }
    }

    /**
     * Any exception while setting text or loading the cover is printed and swallowed, so a failed
     * lookup leaves the row partly filled instead of crashing the list.
     */
    private void bindOtherImgView(final RecyclerViewHolder holder, final GetContentListData model) {
        try {
            // Html.fromHtml renders markup in the title; an empty or null listtitle falls back to
            // title.
            holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(TextUtils.isEmpty(model.listtitle) ? model.title : model.listtitle));
            holder.getTextView(R.id.tv_news_time).setText(model.timeStr);
            HFresco.with(holder.getDraweeView(R.id.iv_pic)).load(model.getmCoverImg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the same title and time as the image binder, but without the try block, so an error
     * here propagates to the caller.
     */
    private void bindTextView(final RecyclerViewHolder holder, GetContentListData model) {
        holder.getTextView(R.id.tv_news_title).setText(Html.fromHtml(TextUtils.isEmpty(model.listtitle) ? model.title : model.listtitle));
        holder.getTextView(R.id.tv_news_time).setText(model.timeStr);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Any view type other than 2 gets the text layout.
        if (viewType == 1) {
            return R.layout.item_leader_txt;
        } else if (viewType == 2) {
            return R.layout.item_leader_img_txt;
        }
        return R.layout.item_leader_txt;
    }
}
