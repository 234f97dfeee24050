/*
 * Shows a swipeable guide of three image pages in a ViewPager and opens MainActivity when the user
 * flings leftward on the last page. initData builds one GuideFragment per image and hands the list
 * to the adapter. A page-change listener copies the selected page into currentPosition. Every
 * touch first goes through dispatchTouchEvent to a GestureDetector, whose fling handler reads
 * currentPosition and flaggingWidth to decide whether to launch the main screen and finish.
 */
package net.dravator.mobile.wxgc.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import butterknife.BindView;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import java.util.ArrayList;

import mobile.xinhuamm.common.util.HDevice;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.GuideFragmentAdapter;
import net.dravator.mobile.wxgc.fragment.GuideFragment;

public class GuideAcvitity extends HBaseActivity {


    @BindView(R.id.viewPage)
    ViewPager viewPage;

    private ArrayList<Fragment> fragmentsList;

    /**
     * Each entry becomes one guide page, in order; the last index here is what onFling treats as
     * the final page.
     */
    private int[] imagesList = {R.mipmap.iv_guide_one, R.mipmap.iv_guide_two,
                                R.mipmap.iv_guide_three};

    /**当前滑动的位置*/
    private int currentPosition = 0;

    /**滑动的最小宽度*/
    private int flaggingWidth;

    /**手势监听*/
    private GestureDetector gestureDetector;

    @Override
    protected int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        super.initData();

        fragmentsList = new ArrayList<>();
        for (int i = 0; i < imagesList.length; i++) {
            fragmentsList.add(GuideFragment.newInstance(imagesList[i]));

        }
        //设置缓存界面数具数
        viewPage.setOffscreenPageLimit(fragmentsList.size());
        viewPage.setAdapter(new GuideFragmentAdapter(getSupportFragmentManager(), fragmentsList));
        viewPage.setCurrentItem(0);
        viewPage.setOnPageChangeListener(new MyOnPageChangeListener());
        // One sixth of the screen width, e.g. 1080 px gives 180 px, is the minimum leftward fling
        // distance that leaves the guide.
        flaggingWidth = (int) (HDevice.getScreenWidth(this) / 6.0F);

        // dispatchTouchEvent feeds every event to this detector, so it has to exist before touches
        // arrive.
        gestureDetector = new GestureDetector(new GuideViewTouch());
    }

    /**切换界定状态监听器*/
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index) {
            // Keeps currentPosition in step with the pager so onFling knows whether the last page
            // is showing.
            currentPosition = index;
        }
    }

    private class GuideViewTouch extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Only on the last page, index 2 with three images, can a fling leave the guide.
            if (currentPosition == imagesList.length - 1) {
                // The start X minus the end X is positive for a right-to-left swipe; e.g. 900 to
                // 600 gives 300, which is at least 180, so the main screen opens.
                if (e1.getX() - e2.getX() >= flaggingWidth) {
                        launcher(GuideAcvitity.this, MainActivity.class, null);
                        finish();
                    return true;
                }
            }
            // Returning false leaves the touch to the pager unchanged.
            return false;
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (gestureDetector.onTouchEvent(ev)) { //让GestureDetector响应触碰事件
            // A handled fling is turned into ACTION_CANCEL before it reaches the views, so the
            // pager drops the gesture instead of also acting on it.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

}
