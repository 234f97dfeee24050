/*
 * Keeps the activity's root content view sized to the window's visible area, so an on-screen
 * keyboard shrinks the layout instead of covering it. assistActivity builds an instance that
 * listens for global layout passes on the first child of android.R.id.content. On each pass it
 * compares the visible display frame height with the last seen value. When that height has
 * changed, it rewrites the child's LayoutParams height and requests a new layout.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 键盘弹出/收起时，根据窗口可见区域调整content子布局的高度
 */
public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    public static void assistActivity(AppCompatActivity activity) {
        // The caller keeps no reference; the instance stays reachable through the listener
        // registered on the view tree.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildContent;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height triggers a resize.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(AppCompatActivity activity) {
        // 找到对应的窗口父view
        // 找到Activity的content顶层布局
        // 然后再取mChildContent布局的父布局，此父布局就是FrameLayout类型的mContentParent
        FrameLayout content = activity.findViewById(android.R.id.content);
        // 获取到窗口对应的view
        mChildContent = content.getChildAt(0);
        // 监听content的布局变化，也就是监听键盘的弹出于隐藏
        mChildContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // 当content中布局尺寸(FrameLayout)发生变化时，重新设置LayoutParams
                possiblyResizeChildOfContent();
            }
        });
        // 获取到当前窗口content中view的布局参数
        // 布局参数信息中包含width、height、leftMargin、rightMargin、topMargin、bottomMargin、gravity、weight等信息
        frameLayoutParams = (FrameLayout.LayoutParams) mChildContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        // 获取窗口内可显示的内容区域的高度
        int usableHeightNow = computableUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            // 获取根视图高度
            int usableHeightSansKeyboard = mChildContent.getRootView().getHeight();
            // 高度差 > (根视图高度的1/4)
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a 2000px root with 1100px visible gives a difference of 900, above 500, so
            // the height becomes 1100. A difference of only 100px stays under the quarter
            // threshold, so the full 2000 is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 如果此时content布局的可用高度变小（主要是键盘弹出后），
                // 那么认为键盘弹出状态
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 如果此时content布局的可用高度变大（主要是键盘收起后），
                // 那么认为键盘收起状态
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // 重新使用新布局参数绘制布局
            mChildContent.requestLayout();
            // 重新保存update main content height
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computableUsableHeight() {
        // 获取整个窗口显示内容区域
        Rect r = new Rect();
        mChildContent.getWindowVisibleDisplayFrame(r);
        // 可用区域的高度只需要从上面的top到键盘的top即可，不需要考虑左右
        return (r.bottom - r.top);
    }
}
