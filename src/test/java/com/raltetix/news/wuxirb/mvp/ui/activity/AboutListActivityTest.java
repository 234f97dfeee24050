/*
 * Opens the about screen by its route and checks that it is fully wired: initData has filled the
 * version text, the presenter has been injected, and the back row finishes the screen.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.presenter.AboutListPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A screen on the framework stand-in: its Dagger component injects the presenter, ButterKnife binds
 * its rows and initData shows the version.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutListActivityTest extends ServerTest {

    @Test
    public void startsWithItsPresenterBindingsAndData() throws Exception {
        Activity about = Steps.open("/app/AboutListActivity");
        assertEquals("V7.0.0", ((TextView) about.findViewById(R.id.tv_version_num)).getText().toString());
        // mPresenter is declared on BaseActivity rather than on the subclass, so the field is
        // looked up there, and setAccessible lets it be read whatever its access.
        Field presenter = BaseActivity.class.getDeclaredField("mPresenter");
        presenter.setAccessible(true);
        assertTrue(presenter.get(about) instanceof AboutListPresenter);
        // No settle is needed here, since isFinishing turns true as soon as the click handler
        // calls finish.
        about.findViewById(R.id.ll_back).performClick();
        assertTrue(about.isFinishing());
    }
}
