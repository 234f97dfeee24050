/*
 * Shows a confirmation dialog whose confirm button only acts once the user has reached the end of
 * a scrolling text, or when that text is short enough not to scroll. Confirming dismisses the
 * dialog and then calls OnWriteOffListener; cancelling only dismisses.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;

public class WriteOffDialog extends BaseDialogFragment {


    /**
     * Set once the bottom has been reached and never reset afterwards.
     */
    private boolean isOKAvailable = false;
    private OnWriteOffListener onWriteOffListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_write_off;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ScrollView scrollView = parentView.findViewById(R.id.sv_bar);
        TextView tvOk = parentView.findViewById(R.id.tv_ok);
        TextView tvCancel = parentView.findViewById(R.id.tv_cancel);

        // The confirm button only works once the user has scrolled to the bottom
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom counts as reached when the scroll offset plus the visible height covers
            // the child's measured height; for example scrollY 1200 with a view height of 800
            // against content of 2000 gives 2000 ≥ 2000 and sets the flag.
            if (scrollY + v.getHeight() >= scrollView.getChildAt(0).getMeasuredHeight()) {
                isOKAvailable = true;
            }
        });

        tvOk.setOnClickListener(v -> {
            // canScrollVertically(1) returning false covers content that fits without scrolling,
            // where no scroll event would ever set the flag; taps before either case are ignored
            // without feedback.
            if (isOKAvailable || !scrollView.canScrollVertically(1)) {
                dismiss();
                if (onWriteOffListener != null) {
                    onWriteOffListener.onWriteOff();
                }
            }
        });
        tvCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    public interface OnWriteOffListener {
        void onWriteOff();
    }

    public void setOnWriteOffListener(OnWriteOffListener _onWriteOffListener) {
        onWriteOffListener = _onWriteOffListener;
    }

}
