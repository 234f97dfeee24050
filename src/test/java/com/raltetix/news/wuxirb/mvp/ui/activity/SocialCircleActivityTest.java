/*
 * Tests the social circle screens by opening their routes, tapping rows, and checking which
 * activity each tap starts, with a tapped row's page read from the class name of the next started
 * intent. The helpers `pickPicture`, `tapRow` and `next` drive that flow, and each of them waits
 * on `settle` so the app's reactions finish before the next assertion. Publishing works in a fixed
 * order: the publish screen must have opened its picker before `pickPicture` answers it.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.ServerTest;
import com.raltetix.news.wuxirb.Steps;
import com.raltetix.news.wuxirb.mvp.ui.fragment.SocialRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The social circle: its entries, its two lists, and publishing pictures in my circle. */
@RunWith(RobolectricTestRunner.class)
public class SocialCircleActivityTest extends ServerTest {

    /** Answers the picker that the activity opened with a picture the user chose. */
    static void pickPicture(Activity activity) throws Exception {
        // The picture is a four-byte file in the activity's own cache directory, so the picker
        // result can point at it with a `file` Uri.
        File picture = new File(activity.getCacheDir(), "chosen.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // This takes the picker request that the activity started for a result. If no such request
        // was made, `request` is null and the next line fails.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The result is fed back through the shadow as a `RESULT_OK` answer to the same intent.
        // Its data carries the file Uri and the `image/jpeg` type.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setDataAndType(Uri.fromFile(picture), "image/jpeg"));
        settle();
    }

    /**
     * `getChildAt` counts the rows that are laid out, not adapter positions. Only rows on screen
     * can be tapped, and a position past them yields null.
     */
    static void tapRow(RecyclerView list, int position, int id) {
        list.getChildAt(position).findViewById(id).performClick();
        settle();
    }

    static String next(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void picturesArePublishedFromMyCircle() throws Exception {
        Activity circle = Steps.open("/app/SocialCircleActivity");
        String shown = texts(circle.getWindow().getDecorView());
        assertTrue(shown, shown.contains("我的关注\n我的圈子\n我的互动\n我的发布") && shown.contains("最新\n推荐") && shown.contains("小明"));

        // Row 1 is the second entry, `我的圈子`, in the order the labels appear above.
        tapRow(circle.findViewById(R.id.rvSocialCircle), 1, R.id.llItemLabel);
        Activity myCircle = launch(nextStarted(circle));
        Steps.tap(myCircle.getWindow().getDecorView(), "发布");
        Activity publish = launch(nextStarted(myCircle));
        RecyclerView photos = publish.findViewById(R.id.rvSocialPublishPhoto);
        tapRow(photos, 0, R.id.fiv);
        pickPicture(publish);
        // The picture reached the photo list: two rows are expected after picking one picture into
        // the list whose row 0 was tapped.
        assertEquals(2, photos.getAdapter().getItemCount());

        Steps.tap(publish.getWindow().getDecorView(), "发布");
        assertEquals(SocialMyPublishActivity.class.getName(), next(publish));
    }

    @Test
    public void eachEntryOpensItsPage() throws Exception {
        Activity circle = Steps.open("/app/SocialCircleActivity");
        RecyclerView entries = circle.findViewById(R.id.rvSocialCircle);
        // The array order matches the entry rows 0 to 3, so entry `i` must open `pages[i]`.
        Class<?>[] pages = {SocialMyFollowActivity.class, SocialMyCircleActivity.class, SocialMyInteractionActivity.class,
                SocialMyPublishActivity.class};
        for (int i = 0; i < pages.length; i++) {
            tapRow(entries, i, R.id.llItemLabel);
            assertEquals(pages[i].getName(), next(circle));
        }

        // a recommended user opens the person's page
        ((ViewPager) circle.findViewById(R.id.vpSocialCircle)).setCurrentItem(1);
        settle();
        // Only the `SocialRecommendFragment` has its first row tapped. If that fragment is
        // missing, nothing is tapped and the check below fails.
        for (Fragment page : ((FragmentActivity) circle).getSupportFragmentManager().getFragments()) {
            if (page instanceof SocialRecommendFragment) {
                tapRow(page.getView().findViewById(R.id.mRecyclerView), 0, R.id.llSocialrecent);
            }
        }
        assertEquals(SocialPersonDetailActivity.class.getName(), next(circle));
    }

    @Test
    public void followedRowsOpenMyCircleFirstThenPeople() throws Exception {
        Activity follows = Steps.open("/app/SocialMyFollowActivity");
        RecyclerView rows = follows.findViewById(R.id.mRecyclerView);
        // The rows differ in what they open: row 0 leads to my circle and row 1 to a person's
        // page.
        tapRow(rows, 0, R.id.llSocialMyFollow);
        assertEquals(SocialMyCircleActivity.class.getName(), next(follows));
        tapRow(rows, 1, R.id.llSocialMyFollow);
        assertEquals(SocialPersonDetailActivity.class.getName(), next(follows));
    }
}
