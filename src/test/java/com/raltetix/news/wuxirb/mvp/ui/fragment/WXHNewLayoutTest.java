package com.raltetix.news.wuxirb.mvp.ui.fragment;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.raltetix.news.wuxirb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The Wuxihao tab's layout holds every view that its ButterKnife binding looks up, each of the
 * class that the binding casts it to, and the two tabs that the fragment selects.
 */
@RunWith(RobolectricTestRunner.class)
public class WXHNewLayoutTest {

    @Test
    public void layoutHoldsTheViewsItsBindingFinds() {
        View view = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.fragment_wxhnew, null);
        WXHNewFragment fragment = new WXHNewFragment();
        // Throws when a view is missing or of another class.
        new WXHNewFragment_ViewBinding(fragment, view);
        assertEquals(2, fragment.tabLayout_wxh.getTabCount());
        assertEquals(R.id.rv_attention_newslist, fragment.rv_attention_newslist.getId());
    }
}
