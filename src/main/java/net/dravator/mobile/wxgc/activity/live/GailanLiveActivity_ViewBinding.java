/*
 * Looks up the views of a live-broadcast screen by id, stores them in fields of a
 * GailanLiveActivity, and routes clicks on four images to that activity. The one-argument
 * constructor uses the window's decor view as the root and passes it to the two-argument
 * constructor, which does all lookups in order and attaches the listeners. For each clickable
 * image the raw View is also kept in a private field of this binding. unbind() then nulls every
 * bound field and detaches those listeners, so it must follow construction and may run only once;
 * a second call throws.
 */
package net.dravator.mobile.wxgc.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lhh.apst.library.CustomPagerSlidingTabStrip;
import com.dravator.xinhuasdk.widget.EmptyLayout;

import mobile.dravator.alivcplayer.VideoPlayerView;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.BottomCommBarView;
import net.dravator.mobile.wxgc.view.UITabViewPager;

public class GailanLiveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null as its marker that the
     * bindings were already cleared.
     */
    private GailanLiveActivity target;

    @UiThread
    public GailanLiveActivity_ViewBinding(GailanLiveActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // activity's full view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GailanLiveActivity_ViewBinding(final GailanLiveActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given class;
        // the quoted description names the field in that error message.
        target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rlTopLayout, "field 'rlTopLayout'", RelativeLayout.class);
        target.rlVideoPlayerLayout = Utils.findRequiredViewAsType(source, R.id.rlVideoPlayerLayout, "field 'rlVideoPlayerLayout'", RelativeLayout.class);
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.livePlayer, "field 'videoPlayerView'", VideoPlayerView.class);
        target.ivVideoCoverImage = Utils.findRequiredViewAsType(source, R.id.ivCoverImage, "field 'ivVideoCoverImage'", SimpleDraweeView.class);

        // Found as a plain View and cast in a separate step, because the uncast View is also
        // needed for the listener and for the private field below.
        View view = Utils.findRequiredView(source, R.id.ivPlayerIcon, "field 'ivPlayerIcon' and method 'onViewClicked'");
        target.ivPlayerIcon = Utils.castView(view, R.id.ivPlayerIcon, "field 'ivPlayerIcon'", ImageView.class);
        // Kept here rather than read back from target, because unbind() nulls target.ivPlayerIcon
        // before it clears this listener.
        ivPlayerIconView = view;
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind() removes it; the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onViewClicked, so the activity must tell
                // them apart by the id of v.
                target.onViewClicked(v);
            }
        });

        target.rlTranslateLayout = Utils.findRequiredViewAsType(source, R.id.rlTranslateLayout, "field 'rlTranslateLayout'", RelativeLayout.class);
        target.tvSceneTitle = Utils.findRequiredViewAsType(source, R.id.tvSceneTitle, "field 'tvSceneTitle'", TextView.class);
        target.tvSceneTime = Utils.findRequiredViewAsType(source, R.id.tvSceneTime, "field 'tvSceneTime'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
        target.ivSumaryTag = Utils.findRequiredViewAsType(source, R.id.ivSumaryTag, "field 'ivSumaryTag'", ImageView.class);
        target.tvSwitchSceneTip = Utils.findRequiredViewAsType(source, R.id.tvSwitchSceneTip, "field 'tvSwitchSceneTip'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlSwitchSceneLayout = Utils.findRequiredViewAsType(source, R.id.rlSwitchSceneLayout, "field 'rlSwitchSceneLayout'", RelativeLayout.class);
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", CustomPagerSlidingTabStrip.class);

        // Same pattern as ivPlayerIcon: raw view kept for unbind(), click sent to onViewClicked.
        View view1 = Utils.findRequiredView(source, R.id.ivDownOrUp, "field 'ivDownOrUp' and method 'onViewClicked'");
        target.ivDownOrUp = Utils.castView(view1, R.id.ivDownOrUp, "field 'ivDownOrUp'", ImageView.class);
        ivDownOrUpView = view1;
        view1.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));

        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", UITabViewPager.class);
        target.rl_pager_title = Utils.findRequiredViewAsType(source, R.id.rl_pager_title, "field 'rl_pager_title'", RelativeLayout.class);
        target.rl_bottom_bar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rl_bottom_bar'", BottomCommBarView.class);

        View view2 = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view2, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        ivLeftView = view2;
        view2.setOnClickListener((new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        }));

        View view3 = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view3, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound as a plain View with no type check, so any view class with this id is accepted.
        target.vBottomLine = Utils.findRequiredView(source, R.id.vBottomLine, "field 'vBottomLine'");

        // The field name differs from the layout id; renaming either side must keep this pairing.
        target.liveCount = Utils.findRequiredViewAsType(source, R.id.tv_gailun_live_count, "field 'liveCount'", TextView.class);
        target.empty  = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GailanLiveActivity target = this.target;
        // Stops a second unbind() from running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so that any later call fails at the guard above.
        this.target = null;

        // Every field set in the constructor is nulled here; a field added there needs a matching
        // line here.
        target.rlTopLayout = null;
        target.rlVideoPlayerLayout = null;
        target.videoPlayerView = null;
        target.ivVideoCoverImage = null;
        target.ivPlayerIcon = null;
        target.rlTranslateLayout = null;
        target.tvSceneTitle = null;
        target.tvSceneTime = null;
        target.tvSummary = null;
        target.ivSumaryTag = null;
        target.tvSwitchSceneTip = null;
        target.recyclerView = null;
        target.rlSwitchSceneLayout = null;
        target.tabStrip = null;
        target.ivDownOrUp = null;
        target.tabViewPager = null;
        target.rl_pager_title = null;
        target.rl_bottom_bar = null;

        target.ivLeft = null;
        target.ivBack = null;
        target.vBottomLine = null;
        target.liveCount = null;
        target.empty = null;

        // Detaching the listeners drops their captured reference to the activity; these fields are
        // set in the constructor, so they are non-null on the first unbind().
        ivPlayerIconView.setOnClickListener(null);
        ivPlayerIconView = null;
        ivDownOrUpView.setOnClickListener(null);
        ivDownOrUpView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }

    /**
     * Each of the four fields below is assigned only in the constructor and read only in unbind().
     */
    private View ivPlayerIconView;
    private View ivDownOrUpView;
    private View ivLeftView;
    private View ivBackView;
}
