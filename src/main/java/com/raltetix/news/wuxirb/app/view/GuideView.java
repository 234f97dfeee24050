/*
 * Shows a queue of full-screen dialogs one at a time and records in shared preferences that the
 * queue for a tag was seen. Callers chain addGuideViews per layout, optionally setFinishListener,
 * then call show. show displays the queue head, and a tap or cancel removes it and calls show
 * again, so pages appear in insertion order. Once the queue is empty, the tag is marked true in
 * the stored GuideRecordBean and onFinish fires. If the tag was already marked, the queue is
 * cleared and onGuideFinish fires without showing anything.
 */
package com.raltetix.news.wuxirb.app.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.entity.GuideRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 客户端展示引导页图集弹窗
 */
public class GuideView {
    /**
     * Pending dialogs in display order; the first entry is the one show displays.
     */
    private List<AlertDialog> viewList = new ArrayList<>();
    private Context context;
    private String tag;
    /**
     * Read once in the constructor. It is null when nothing was saved, and show then creates a
     * fresh record.
     */
    private GuideRecordBean recordBean;
    private OnFinishListener onFinishListener;

    public GuideView(Context context, String tag) {
        this.context = context;
        this.tag = tag;

        //赋值为上次的guide
        recordBean = SharePreferenceUtils.getObject(ShareKey.guide, GuideRecordBean.class);
    }

    public GuideView addGuideViews(int view) {
        View rootView = LayoutInflater.from(context).inflate(view, null);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(rootView).create();
        // A back press or outside touch also advances the sequence by dropping this dialog and
        // showing the next.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                viewList.remove(dialog);
                show();
            }
        });
        viewList.add(dialog);
        if (rootView != null) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing the dialog before calling show matters, because show displays
                    // whatever is at index 0.
                    dialog.dismiss();
                    viewList.remove(dialog);
                    show();
                }
            });
        }
        return this;
    }

    public void show() {
        if (recordBean != null) {
            Map<String, Boolean> map = recordBean.getGuideMap();
            // For an already-seen tag, the queued pages are discarded and onGuideFinish lets the
            // caller continue without a guide.
            if ((map != null) && map.containsKey(tag) && map.get(tag)) {
                viewList.clear();
                if (onFinishListener != null) onFinishListener.onGuideFinish();
                return;
            }
        }else{
            recordBean = new GuideRecordBean();
        }

        if (viewList.size() > 0) {
            AlertDialog dialog = viewList.get(0);
            if (dialog != null) {
                Window window = dialog.getWindow();
                // Window attributes are adjusted after show(). The translucent dark background,
                // zero decor padding and MATCH_PARENT size make the page cover the screen.
                dialog.show();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0x33000000));
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(attributes);
                }
            }
        } else {
            //存有guide list
            Map<String, Boolean> map = recordBean.getGuideMap();
            // All pages done: the tag is marked seen, creating the map on first use, and the whole
            // record is saved so later GuideViews with this tag go straight to onGuideFinish.
            if (map == null) {
                //新增一个新的guide item
                map = new HashMap<>();
                map.put(tag, true);
                recordBean.setGuideMap(map);
            } else {
                //设置当前item的信息为已查看
                map.put(tag, true);
            }
            SharePreferenceUtils.putObject(ShareKey.guide, recordBean);
            // onFinish fires only after the record has been written.
            if (onFinishListener != null) onFinishListener.onFinish();
        }
    }

    public GuideView setFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
        return this;
    }

    public interface OnFinishListener {
        void onFinish();

        void onGuideFinish();
    }
}
