package com.raltetix.news.wuxirb.app.view.sidebar;

/**
 * Touches on the letters of a QuickSideBarView.
 */
public interface OnQuickSideBarTouchListener {
    /**
     * The finger moved onto another letter: the letter, its index and its centre y in the view.
     */
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
