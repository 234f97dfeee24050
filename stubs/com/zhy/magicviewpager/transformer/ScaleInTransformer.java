// Stand-in for magic-viewpager (not served): shrinks pages as they move away from the centre, then applies another transformer.
package com.zhy.magicviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private final ViewPager.PageTransformer pageTransformer;

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(Math.abs(position), 1f);
        float scale = 1f - distance * (1f - MIN_SCALE);
        // The pivot sits at the edge at once, while magic-viewpager shifts it there from the
        // centre as the position grows.
        page.setPivotX(position < 0 ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (pageTransformer != null) {
            pageTransformer.transformPage(page, position);
        }
    }
}
