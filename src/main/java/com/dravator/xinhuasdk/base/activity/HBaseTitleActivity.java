package com.dravator.xinhuasdk.base.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.widget.TitleBar;

/**
 * Screen with a title bar and a line under it above the content layout of getContentLayoutId;
 * the title is getTitleName.
 */
public abstract class HBaseTitleActivity extends HBaseActivity {

    protected TitleBar mTitleBar;
    /** the line under the title bar */
    protected View titleDiv;

    protected abstract int getContentLayoutId();

    protected String getTitleName() {
        return "";
    }

    @Override
    protected int getContentView() {
        return getContentLayoutId();
    }

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleDiv = new View(this);
        titleDiv.setBackgroundColor(Color.LTGRAY);
        root.addView(titleDiv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View content = LayoutInflater.from(this).inflate(layoutResID, root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setTitle(getTitleName());
    }

    /**
     * Shows (or hides) the back button of the title bar; it closes the screen.
     */
    protected void setBackBtn(boolean show, int iconRes) {
        if (show) {
            mTitleBar.setLeftBtn(iconRes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToFinishActivity();
                }
            });
        }
    }
}
