/*
 * Sets up the picker screen. initBundle reads the config and the earlier pick, falling back to
 * several-picture mode and an empty list. initWidget then places the BoxingFragment, adds the back
 * button and sets the title, which may come from that fragment. onBoxingFinish returns the final
 * list as the screen's result.
 */
package com.dravator.xinhuasdk.bilibili.boxing_impl.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.bilibili.boxing.AbsBoxingViewFragment;
import com.dravator.xinhuasdk.bilibili.boxing.Boxing;
import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingConfig;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picker screen: its config and the media picked before come in the intent; the
 * picker fragment goes into content_layout. The picked media are the screen's result.
 */
public class BoxingActivity extends HBaseActivity {

    /**
     * Never null after initBundle.
     */
    private BoxingConfig mConfig;
    /**
     * Passed to the fragment as the selection it starts with.
     */
    private ArrayList<BaseMedia> mSelectedMedias;
    /**
     * Must be set before setTitleTxt runs, because that method may ask this fragment for the
     * title.
     */
    private AbsBoxingViewFragment mFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_boxing;
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        // A missing bundle leaves both fields null, and the defaults below fill them.
        if (bundle != null) {
            mConfig = bundle.getParcelable(Boxing.EXTRA_CONFIG);
            mSelectedMedias = bundle.getParcelableArrayList(Boxing.EXTRA_SELECTED_MEDIA);
        }
        // Without a config the picker allows several pictures.
        if (mConfig == null) {
            mConfig = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG);
        }
        if (mSelectedMedias == null) {
            mSelectedMedias = new ArrayList<>();
        }
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The fragment is created before setTitleTxt, which checks mFragment.
        mFragment = onCreateBoxingView(mSelectedMedias);
        createToolbar();
        setTitleTxt(mConfig);
    }

    public BoxingConfig getBoxingConfig() {
        return mConfig;
    }

    /**
     * Puts the picker fragment into the screen.
     */
    public AbsBoxingViewFragment onCreateBoxingView(ArrayList<BaseMedia> medias) {
        // After the activity is recreated the fragment manager restores the fragment under this
        // tag, so it is reused and not added a second time.
        BoxingFragment fragment = (BoxingFragment) getSupportFragmentManager().findFragmentByTag(BoxingFragment.class.getName());
        if (fragment == null) {
            fragment = (BoxingFragment) new BoxingFragment().setSelectedBundle(medias);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, fragment, BoxingFragment.class.getName())
                    .commit();
        }
        return fragment;
    }

    /**
     * The action bar gets a back button that closes the picker.
     */
    protected void createToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setTitleTxt(BoxingConfig config) {
        TextView pickTxt = (TextView) findViewById(R.id.pick_album_txt);
        // Video mode has a fixed title; in other modes the title is filled in by the fragment, if
        // it is a BoxingFragment.
        if (config.getMode() == BoxingConfig.Mode.VIDEO) {
            pickTxt.setText(R.string.boxing_video_title);
        } else if (mFragment instanceof BoxingFragment) {
            ((BoxingFragment) mFragment).setTitleTxt(pickTxt);
        }
    }

    /**
     * Ends the picker with the picked media as its result.
     */
    public void onBoxingFinish(List<BaseMedia> medias) {
        Intent intent = new Intent();
        // The extra needs an ArrayList, so the list is copied into one.
        intent.putParcelableArrayListExtra(Boxing.EXTRA_SELECTED_MEDIA, new ArrayList<>(medias));
        setResult(RESULT_OK, intent);
        finish();
    }
}
