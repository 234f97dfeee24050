/*
 * Hosts a media picker that carries a live id and text from its launching bundle into a
 * CustomBoxingFragment. initBundle stores the two values before the base class handles the bundle,
 * and onCreateBoxingView hands them to the fragment it creates and commits into the content
 * layout. initWidget then sets the picker title: in video mode a fixed string with no drawables,
 * otherwise the fragment fills in the title view. That second branch reads mPickerFragment, so the
 * fragment must already exist when initWidget runs.
 */
package net.dravator.mobile.wxgc.activity.gallery;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.dravator.xinhuasdk.bilibili.boxing.AbsBoxingViewFragment;
import com.dravator.xinhuasdk.bilibili.boxing.model.config.BoxingConfig;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing_impl.ui.BoxingActivity;

import java.util.ArrayList;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.fragment.gallery.CustomBoxingFragment;

public class CustomBoxingActivity extends BoxingActivity {

    /**
     * Set only in onCreateBoxingView, whether reused or newly created, and read by setTitleTxt
     * outside video mode.
     */
    protected CustomBoxingFragment mPickerFragment;
    protected long liveId;
    protected String content;
    public final static String LIVE_ID = "live_id";
    public final static String LIVE_CONTENT = "live_content";

    @Override
    protected void initWidget() {
        super.initWidget();
        createToolbar();
        setTitleTxt(getBoxingConfig());
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (null != bundle) {
            // A missing key leaves liveId at 0 and content at null, and both are passed on to the
            // fragment unchanged.
            liveId = bundle.getLong(LIVE_ID);
            content = bundle.getString(LIVE_CONTENT);
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void setTitleTxt(BoxingConfig config) {
        TextView pickTxt = (TextView) findViewById(R.id.pick_album_txt);
        if (config.getMode() == BoxingConfig.Mode.VIDEO) {
            pickTxt.setText(R.string.boxing_video_title);
            pickTxt.setCompoundDrawables(null, null, null, null);
        } else {
            mPickerFragment.setTitleTxt(pickTxt);
        }
    }

    @NonNull
    @Override
    public AbsBoxingViewFragment onCreateBoxingView(ArrayList<BaseMedia> medis) {
        // A fragment already attached under this tag, such as one restored after the activity is
        // recreated, is returned as is, so no second picker is added.
        mPickerFragment = (CustomBoxingFragment) getSupportFragmentManager()
                .findFragmentByTag(CustomBoxingFragment.class.getName());
        if (mPickerFragment == null) {
            mPickerFragment = (CustomBoxingFragment) new CustomBoxingFragment().setSelectedBundle(medis);
            if (null != mPickerFragment) {
                mPickerFragment.setLiveId(liveId);
                mPickerFragment.setLiveContent(content);
            }
            // The class-name tag given here is the one the lookup above searches for on later
            // calls.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_layout, mPickerFragment, CustomBoxingFragment.class.getName())
                    .commit();
        }
        return mPickerFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_boxing;
    }

}
