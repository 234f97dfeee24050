/*
 * Checks with Robolectric that two picture-grid adapters keep their change notices in step with
 * getItemCount when one tile is removed from nine. track() keeps a running tally from insert and
 * remove notices only. If a removal went out without its insertion, or the reverse, the tally
 * would be one off from the adapter's count.
 */
package net.dravator.mobile.wxgc.view.pic9;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.adapter.GridImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Removing one of nine tiles brings the add tile back, and the grid is told of both, so the count
 * it keeps matches the adapter's; the same for the report's picked-picture grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSelectImageAdapterTest {

    @Test
    public void removeAtNineNotifiesAddTile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HFresco.init(activity);
        // A maximum of 9 with nine pictures starts the grid full.
        ReportSelectImageAdapter adapter = new ReportSelectImageAdapter(9, nine(), new ReportSelectImageAdapter.Callback() {
            public void onStartDrag(RecyclerView.ViewHolder holder) {}
            public Context getContext() { return activity; }
            public void onDelete() {}
            public void onLoadMoreClick() {}
        });
        adapter.setEditAble(true);
        RecyclerView grid = show(activity, adapter);
        int[] told = track(adapter);

        // Deleting the first tile through its iv_delete button is the removal whose notices are
        // tallied.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(adapter.getItemCount(), told[0]);

        // This adapter is never bound to a grid; onItemDismiss(0) is called directly, so the
        // callback can be null.
        ReportSelectImageAdapter dismissed = new ReportSelectImageAdapter(9, nine(), null);
        dismissed.setEditAble(true);
        told = track(dismissed);
        dismissed.onItemDismiss(0);
        assertEquals(dismissed.getItemCount(), told[0]);
    }

    @Test
    public void gridRemoveAtMaxNotifiesAddTile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HFresco.init(activity);
        GridImageAdapter adapter = new GridImageAdapter(activity, new GridImageAdapter.onAddPicClickListener() {
            public void onAddPicClick() {}
            public void onListSizeChanged(int selectListNum) {}
        });
        ArrayList<LocalMedia> medias = new ArrayList<>();
        // Nine empty LocalMedia fill the grid up to nine.
        for (int i = 0; i < 9; i++) medias.add(new LocalMedia());
        adapter.setList(medias);
        RecyclerView grid = show(activity, adapter);
        int[] told = track(adapter);

        ((ViewGroup) grid.getChildAt(0)).getChildAt(1).performClick();
        // A tally that differs from getItemCount means a change went out without its notice to the
        // RecyclerView.
        assertEquals(adapter.getItemCount(), told[0]);
    }

    /** The adapter in a three-column grid on the activity's screen, laid out. */
    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        // Idling the main looper runs the pending layout, so getChildAt finds the bound tiles.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static ArrayList<BaseMedia> nine() {
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (int i = 0; i < 9; i++) medias.add(new ImageMedia(String.valueOf(i), "/sdcard/" + i + ".jpg"));
        return medias;
    }

    /** The item count as the adapter's removals and insertions tell it, from now on. */
    private static int[] track(RecyclerView.Adapter<?> adapter) {
        // A one-element array lets the anonymous observer change the count the caller reads, since
        // a captured local must be effectively final.
        int[] told = {adapter.getItemCount()};
        // Only range insertions and removals move the tally. A notifyDataSetChanged, a move or a
        // range change leaves it as it was.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) { told[0] -= count; }

            @Override
            public void onItemRangeInserted(int start, int count) { told[0] += count; }
        });
        return told;
    }
}
