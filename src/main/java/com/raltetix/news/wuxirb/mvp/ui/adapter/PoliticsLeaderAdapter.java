/*
 * Binds each leader row in a BaseQuickAdapter: portrait, name and position, plus an optional list
 * of report rows inflated into ll_reports. The three word setters supply the section title and the
 * "check more" label. They are read during convert, so they should be set before rows bind, and an
 * empty value hides the matching view. Taps on ll_check_more go through the library's child-click
 * mechanism, while each report row opens the news detail screen itself.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.LeaderByCategoryBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class PoliticsLeaderAdapter extends BaseQuickAdapter<LeaderByCategoryBean.LeaderListVODTO, BaseViewHolder> {

    /**
     * Labels for the reports section; a null or empty value hides the view it would fill.
     */
    private String introMoreWords, reportsMoreWords, reportsWords;

    public void setIntroMoreWords(String introMoreWords) {
        this.introMoreWords = introMoreWords;
    }

    public void setReportsMoreWords(String reportsMoreWords) {
        this.reportsMoreWords = reportsMoreWords;
    }

    public void setReportsWords(String reportsWords) {
        this.reportsWords = reportsWords;
    }

    public PoliticsLeaderAdapter(int layoutResId, List<LeaderByCategoryBean.LeaderListVODTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderByCategoryBean.LeaderListVODTO item) {
        ImageView iv = helper.getView(R.id.iv_photo);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                CommonImageConfigImpl
                        .builder()
                        .url(item.getHeadImg())
                        .imageView(iv)
                        .wifi(App.wifi)
                        .imageRadius(2)
                        .build());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_jobs, item.getPosition())
                .addOnClickListener(R.id.ll_check_more);
        // The reports block appears only when reportsState is 1 and the list is non-empty;
        // otherwise setGone with false collapses it to GONE.
        if (item.getReportsState() == 1 && item.getReports() != null && item.getReports().size() > 0) {
            helper.setGone(R.id.ll_about_reports, true);
            LinearLayout reportsContiner = helper.getView(R.id.ll_reports);
            // Holders are recycled, so earlier report rows must be removed first, or each rebind
            // would append another copy.
            reportsContiner.removeAllViews();
            int lastIndex = item.getReports().size() - 1;
            for (int i = 0; i < item.getReports().size(); i++) {
                LeaderByCategoryBean.LeaderListVODTO.ReportsDTO report = item.getReports().get(i);
                // Inflating with the container as parent but attachToRoot false gives the row
                // layout params typed for that container before addView.
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_for_leaders, reportsContiner, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 内容类型为 1 时进入新闻详情
                        if (report.getContentType() == 1) {
                            ARouter.getInstance()
                                    .build("/app/NewsDetailActivity")
                                    .withString("tplId", report.getTplId())
                                    .withString("contentId", report.getContentId())
                                    .withInt("contentType", report.getContentType())
                                    .withInt("listPattern", report.getListPattern())
                                    .navigation(mContext);
                        }
                    }
                });
                TextView tv_content = view.findViewById(R.id.tv_content);
                ImageView iv_point = view.findViewById(R.id.iv_point);
                tv_content.setText(report.getTitle());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_point.getLayoutParams();

                // Moves the bullet down to the middle of the first text line plus an 8dp offset.
                // For example, a 40px line height with 8dp as 16px gives a top margin of 20 + 16 =
                // 36px; the int cast truncates any fraction.
                layoutParams.setMargins(0, (int) (tv_content.getLineHeight() * 0.5 + DensityUtils.dip2px(mContext, 8f)), 0, 0);
                iv_point.setLayoutParams(layoutParams);
                reportsContiner.addView(view);
                // Only the final report row drops its divider, so the list ends without a trailing
                // rule.
                if(i == lastIndex) {
                    view.findViewById(R.id.v_divider).setVisibility(View.GONE);
                }
            }
        } else {
            helper.setGone(R.id.ll_about_reports, false);
        }
        if (!TextUtils.isEmpty(reportsWords)) {
            helper.setText(R.id.tv_reports_title, reportsWords);
        } else {
            // setVisible with false hides the title row but keeps its space, unlike the GONE used
            // for the reports block.
            helper.setVisible(R.id.ll_report_title, false);
        }
        if (!TextUtils.isEmpty(reportsMoreWords)) {
            helper.setText(R.id.tv_check_more, reportsMoreWords);
        } else {
            helper.setVisible(R.id.ll_check_more, false);
        }
    }
}
