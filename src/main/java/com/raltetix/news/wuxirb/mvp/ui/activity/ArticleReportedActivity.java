/*
 * Screen for reporting an article or comment. It shows six fixed reason rows the user can toggle,
 * plus a free-text box, and sends both through the presenter. initData wires the listeners,
 * injects the routed ids, fills the reason list and hands it to the adapter. Row clicks and
 * afterTextChanged both recompute whether the submit button is enabled. On submit, the selected
 * labels are joined with commas and the stored user is read. With no user the login route opens;
 * otherwise contentReport is called, and contentReportResult shows a toast and closes the screen.
 * Keyboard, focus and scroll flags are shared between listeners to decide how the layout shifts
 * when the soft keyboard appears.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.KeybordUtils;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.utils.SoftKeyBoardListener;
import com.raltetix.news.wuxirb.di.component.DaggerArticleReportedComponent;
import com.raltetix.news.wuxirb.mvp.contract.ArticleReportedContract;
import com.raltetix.news.wuxirb.mvp.model.bean.ReportTypeBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.requestBody.ReportBody;
import com.raltetix.news.wuxirb.mvp.presenter.ArticleReportedPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class ArticleReportedActivity extends BaseActivity<ArticleReportedPresenter> implements ArticleReportedContract.View, TextWatcher {
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.rvRecyclerView)
    RecyclerView rvRecyclerView;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvFeedBackCommit)
    Button tvFeedBackCommit;
    /**
     * Re-read from shared preferences on every submit tap. A null value means no stored user,
     * which routes to login instead of reporting.
     */
    private UserInfoBean userInfoBean = null;

    /**
     * Each bean's isselected flag holds the chosen state. Row clicks toggle it, and the submit
     * handler and the text watcher read it back by iterating this list.
     */
    private List<ReportTypeBean> reportTypeBeanList = new ArrayList<>();

    private ReportTypeAdapter reportTypeAdapter;

    @BindView(R.id.ly_reporter)
    LinearLayout mRootView;
    @BindView(R.id.sc_article)
    NestedScrollView scArticle;

    /**
     * Rebuilt from scratch on each submit as the comma-joined labels of the selected beans. It is
     * empty when nothing is selected.
     */
    private String reason = "";//原因类型

    /**
     * Package-private so the ARouter injector can assign these from intent extras. Either may be
     * null when its extra was not passed.
     */
    String contentId;
    String commentId;

    private SoftKeyBoardListener softKeyBoardListener;//系统软键盘监听器
    /**
     * Set and cleared by the soft-keyboard listener and read by dispatchTouchEvent.
     */
    private Boolean isKeyShow = false;//软键盘是否显示

    /**
     * Tracks whether etContent has focus. The layout is shifted for the keyboard only while this
     * is true.
     */
    private Boolean isFocus = false;//edittext获取焦点

    /**
     * True only when the scroll offset equals the exact bottom offset. The keyboard handler uses
     * it to skip the forced scroll-to-bottom.
     */
    private Boolean isLastPage = false;//判断scrollview if the scroll view is scrolled to bottom


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into mPresenter. The submit handler checks mPresenter for null.
        DaggerArticleReportedComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id, and the base activity inflates that layout.
        return R.layout.activity_article_reported; //视图布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Mirrors the focus state into isFocus so that keyBoardShow can tell whether the keyboard
        // was opened for this field.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    isFocus = true;//监听获取焦点
                }else{
                    isFocus = false;//监听失去焦点
                }
            }
        });

        scArticle.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom offset is the content height minus the viewport height. For example, with
                // content 1800 and viewport 1200 the bottom is at scrollY 600. Any other offset,
                // even 599, resets the flag to false.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    Log.e("=====","滑倒底部");
                    isLastPage = true;//滑倒底部
                }else{
                    isLastPage = false;//没滑倒底部
                }
            }
        });


        // This activity acts as the TextWatcher; its afterTextChanged re-evaluates the submit
        // button's state.
        etContent.addTextChangedListener(this);
        //监听软键盘
        initializeSoftKeyBoardListener();
        setTitle("举报");
        //注入页面参数
        ARouter.getInstance().inject(this);
        //初始化类型
        initType();

        LinearLayoutManager mLayoutManager =new LinearLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        reportTypeAdapter = new ReportTypeAdapter(this);
        rvRecyclerView.setLayoutManager(mLayoutManager);
        rvRecyclerView.setAdapter(reportTypeAdapter);
        reportTypeAdapter.setmData(reportTypeBeanList);
        reportTypeAdapter.notifyDataSetChanged();

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });

        tvFeedBackCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset on each tap so a second submit does not append to the previous tap's
                // labels.
                reason = "";
                for (ReportTypeBean bean:reportTypeBeanList) {
                    if(bean.isIsselected()){
                        // For example, selecting the first and fifth reasons builds
                        // "label1,label5,". The check below then strips the trailing comma to give
                        // "label1,label5".
                        reason += bean.getContent()+",";
                    }
                }

                if (!TextUtils.isEmpty(reason)){
                    //去除最后那个逗号
                    reason = reason.substring(0,reason.length() - 1);
                }

                String detail = etContent.getText().toString().trim();//细节
                // If the presenter was not injected, the tap does nothing.
                if(mPresenter != null){
                    userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

                    if(userInfoBean == null ){
                        // No stored user: opens the login route with loginBackCode 1003 as the
                        // request code, and nothing is submitted on this tap.
                        ARouter.getInstance().build("/app/LoginActivity").withInt("loginBackCode",1003).navigation(ArticleReportedActivity.this, 1003);

                    }else{
                        // The reason may be empty and the detail is trimmed. The ids may be null
                        // if their extras were absent.
                        mPresenter.contentReport(new ReportBody(contentId,commentId,reason,detail,  userInfoBean.getUserId()));
                    }
                }
            }
        });
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * Clears the list first, so repeated calls do not duplicate rows. It then adds six reasons
     * tagged "1" to "6", all unselected, in display order.
     */
    private void initType() {
        if (reportTypeBeanList != null) {
            reportTypeBeanList.clear();
        }

        ReportTypeBean bean1 = new ReportTypeBean();
        bean1.setTag("1");
        bean1.setContent("色情低俗");
        bean1.setIsselected(false);
        reportTypeBeanList.add(bean1);

        ReportTypeBean bean2 = new ReportTypeBean();
        bean2.setTag("2");
        bean2.setContent("反动言论");
        bean2.setIsselected(false);
        reportTypeBeanList.add(bean2);

        ReportTypeBean bean3 = new ReportTypeBean();
        bean3.setTag("3");
        bean3.setContent("未经证实言论");
        bean3.setIsselected(false);
        reportTypeBeanList.add(bean3);

        ReportTypeBean bean4 = new ReportTypeBean();
        bean4.setTag("4");
        bean4.setContent("夸张标题");
        bean4.setIsselected(false);
        reportTypeBeanList.add(bean4);

        ReportTypeBean bean5 = new ReportTypeBean();
        bean5.setTag("5");
        bean5.setContent("抄袭");
        bean5.setIsselected(false);
        reportTypeBeanList.add(bean5);

        ReportTypeBean bean6 = new ReportTypeBean();
        bean6.setTag("6");
        bean6.setContent("内容不符");
        bean6.setIsselected(false);
        reportTypeBeanList.add(bean6);

    }


    /**
     * 点击空白位置隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the keyboard is showing, every touch is still passed on to the views.
        // ACTION_DOWN is handed to KeybordUtils to decide about hiding.
        if (isKeyShow) {
            // Only ACTION_DOWN is considered, so a single tap triggers at most one hide check.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {// 把操作放在用户点击的时候
                View v = getCurrentFocus(); // 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
                KeybordUtils.hideKeyboard(event, v, this);// 调用方法判断是否需要隐藏键盘
            }
            // The event is still dispatched, so the tapped view receives it even when the keyboard
            // gets hidden.
            return super.dispatchTouchEvent(event);
        }

        return super.dispatchTouchEvent(event);
    }


    @Override
    public void contentReportResult(String result) {
        // Only the exact string "true" counts as success; any other value shows the failure toast.
        // The screen closes in both cases.
        if (result.equals("true")){
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
        killMyself();
    }

    /**
     *  监听软键盘
     */
    private void initializeSoftKeyBoardListener() {
        // The listener reports the keyboard height on show and hide. These callbacks are the only
        // writers of isKeyShow.
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyShow = true;
                if (isFocus){
                    if (!isLastPage){
                        // When not already at the bottom, jumps the scroll view to its end and
                        // gives focus back to etContent, since the full scroll can move focus
                        // elsewhere.
                        scArticle.fullScroll( ScrollView.FOCUS_DOWN);//滚动到底部
                        etContent.setFocusableInTouchMode(true);
                        etContent.requestFocus();
                        etContent.findFocus();
                    }
                    // Shifts the root up by the keyboard height so the input stays visible. This
                    // happens whether or not the forced scroll ran, but only while etContent has
                    // focus.
                    mRootView.scrollTo(0,height);
                }

            }

            @Override
            public void keyBoardHide(int height) {
                // Skips the reset until the root has been laid out, which is when its height
                // becomes non-zero.
                if(mRootView.getHeight() != 0)
                    mRootView.scrollTo(0,0);
                isKeyShow = false;
            }
        });
    }


    /**
     * An inner, non-static class, so row clicks can read reportTypeBeanList, etContent and
     * tvFeedBackCommit of the enclosing activity.
     */
    class ReportTypeAdapter extends BaseRecyclerAdapter<ReportTypeBean> {
        public ReportTypeAdapter(Context mContext) {
            super(mContext);
        }
        @Override
        public void bindData(BaseRecyclerViewHolder holder, int position, ReportTypeBean item) {
            LinearLayout llReportType = holder.getView(R.id.llReportType);
            CheckBox cbType = holder.getView(R.id.cbType);
            TextView tvContent = holder.getTextView(R.id.tvContent);

            // The background is set on every bind because row views are recycled and may still
            // show another item's state.
            if(item.isIsselected())
            {
                cbType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cricle_reporttype_select));
            }else{
                cbType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cricle_reporttype_noselect));
            }

            tvContent.setText(item.getContent());

            llReportType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the bean flag and the drawable together. notifyItemChanged then
                    // rebinds the row from the bean.
                    if(item.isIsselected()){
                        cbType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cricle_reporttype_noselect));
                        item.setIsselected(false);
                    }else{
                        cbType.setBackground(mContext.getResources().getDrawable(R.drawable.bg_cricle_reporttype_select));
                        item.setIsselected(true);
                    }
                    notifyItemChanged(position);

                    String reason = "";
                    for (ReportTypeBean bean:reportTypeBeanList) {
                        if(bean.isIsselected()){
                            reason += bean.getContent()+",";
                        }
                    }
                    // The button is disabled and greyed (c999) only when no reason is selected and
                    // the raw, untrimmed text is empty; otherwise it is enabled and white. For
                    // example, text made only of spaces enables it.
                    if (TextUtils.isEmpty(reason) && TextUtils.isEmpty(etContent.getText().toString())){
                        tvFeedBackCommit.setEnabled(false);
                        tvFeedBackCommit.setTextColor(getResources().getColor(R.color.c999));
                    }else{
                        tvFeedBackCommit.setEnabled(true);
                        tvFeedBackCommit.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_article_reporttype_layout;
        }
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s != null) {
            int textLenth = s.length();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is used untrimmed here, unlike the trimmed detail that the submit handler
        // sends.
        String detail = s.toString();

        String reason = "";
        for (ReportTypeBean bean:reportTypeBeanList) {
            if(bean.isIsselected()){
                reason += bean.getContent()+",";
            }
        }
        // Uses the same rule as the row click: disabled only when both the detail and the selected
        // reasons are empty.
        if (TextUtils.isEmpty(detail)  && TextUtils.isEmpty(reason)){
            tvFeedBackCommit.setEnabled(false);
            tvFeedBackCommit.setTextColor(getResources().getColor(R.color.c999));
        }else{
            tvFeedBackCommit.setEnabled(true);
            tvFeedBackCommit.setTextColor(getResources().getColor(R.color.white));
        }


    }
}
