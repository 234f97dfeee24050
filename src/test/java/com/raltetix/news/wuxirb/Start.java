package com.raltetix.news.wuxirb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host (README): the stand-in server, then the app as a device runs it: the
 * Application of the manifest, the launcher activity and each screen that it opens, swiping the
 * guide to its last page and tapping its button; on MainActivity each of the five tabs is tapped,
 * and what it shows is printed and drawn to target/screens/tab-N.png, on a phone-sized screen.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start extends ServerTest {

    @Test
    public void run() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        while (!activity.getClass().getSimpleName().equals("MainActivity")) {
            // The guide: swipe to its last page, which shows the button that goes on.
            ViewPager guide = activity.findViewById(R.id.vpWelcome);
            if (guide != null && guide.getAdapter() != null) {
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                settle();
            }
            System.out.println("== " + activity.getClass().getSimpleName() + "\n" + texts(activity.getWindow().getDecorView()));
            View experience = activity.findViewById(R.id.tvExperience);
            if (experience != null) {
                experience.performClick();
                settle();
            }
            Intent next = nextStarted(activity);
            if (next == null) {
                throw new IllegalStateException(activity.getClass().getSimpleName() + " opened no screen");
            }
            activity = launch(next);
        }
        // The bottom bar (a CommonTabLayout) holds its tabs in its first child.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabBottomView)).getChildAt(0);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            settle();
            View screen = activity.getWindow().getDecorView();
            System.out.println("== MainActivity, tab " + (i + 1) + "\n" + texts(screen));
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, "tab-" + (i + 1) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
