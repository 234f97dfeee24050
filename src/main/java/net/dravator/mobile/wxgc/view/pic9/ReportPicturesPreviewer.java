package net.dravator.mobile.wxgc.view.pic9;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import com.dravator.xinhuasdk.bilibili.BoxingUtil;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/**
 * Grid of the pictures and videos of a tip-off, up to nine. When editable the tiles can be
 * deleted and dragged, and the add tile opens the picker (when choosing more is allowed).
 */
public class ReportPicturesPreviewer extends RecyclerView implements ReportSelectImageAdapter.Callback {

    private static final int MAX_SIZE = 9;
    public static final int REQUEST_CODE_PICK = 0x3456;

    private final ArrayList<BaseMedia> mMedias = new ArrayList<>();
    private final ReportSelectImageAdapter mAdapter;
    private final ItemTouchHelper mItemTouchHelper;
    private boolean mChooseMore = true;

    public ReportPicturesPreviewer(Context context) {
        this(context, null);
    }

    public ReportPicturesPreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new ReportSelectImageAdapter(MAX_SIZE, mMedias, this);
        setAdapter(mAdapter);
        mItemTouchHelper = new ItemTouchHelper(new ReportPicturesPreviewerItemTouchCallback(mAdapter));
        mItemTouchHelper.attachToRecyclerView(this);
    }

    public void setEditAble(boolean editAble) {
        mAdapter.setEditAble(editAble);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Whether the add tile offers picking more media.
     */
    public void setChooseMore(boolean chooseMore) {
        mChooseMore = chooseMore;
        mAdapter.setMaxSize(chooseMore ? MAX_SIZE : 0);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Number of tiles in a row.
     */
    public void setHorizonSize(int size) {
        setLayoutManager(new GridLayoutManager(getContext(), size));
    }

    /**
     * Shows these media in place of the ones shown.
     */
    public void set(ArrayList<BaseMedia> medias) {
        mMedias.clear();
        if (medias != null) {
            mMedias.addAll(medias);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDrag(ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onLoadMoreClick() {
        if (mChooseMore && getContext() instanceof Activity) {
            BoxingUtil.showMixedForAlbum(getContext(), MAX_SIZE, mMedias, REQUEST_CODE_PICK);
        }
    }
}
