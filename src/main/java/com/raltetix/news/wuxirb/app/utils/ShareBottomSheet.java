/*
 * Builds and runs a bottom-sheet dialog with two horizontal lists, one of share targets and one of
 * tools, plus a cancel button and a four-option font-size panel that replaces the share rows while
 * it is shown. initBottomSheet creates the dialog, views and adapters together from a context, so
 * the Context constructor or setContext must run before any setter, show or font method. Callers
 * pass data and click listeners through the setters, which hand them to the adapters or the
 * font-size rows. Every dismissal runs reset, so each show starts on the share rows; release drops
 * everything, and only setContext rebuilds it on the same instance.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTShareAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.BTToolAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Collections;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * Implements View.OnClickListener only for the cancel button, which initBottomSheet wires to this
 * object.
 */
public class ShareBottomSheet implements View.OnClickListener {
    interface onViewClick {
        void onViewClick(View view);
    }

    /**
     * Builds the dialog and also supplies the strings, colors and drawables read in setData and
     * setFontSize(String), so it must be non-null when those run.
     */
    private Context context;
    private BottomSheetDialog  bottomSheetDialog;
    private ConstraintLayout clShareBottomSetFontSize;
    private LinearLayout llShareBottomSheetTop;
    private TextView tvShareCancle;
    private RecyclerView rvBottomSheetShare;
    private RecyclerView rvToolBottomSheetShare;
    private BTShareAdapter adapter;
    private BTToolAdapter toolAdapter;
    private TextView tvshareSetFontSizeX;
    private TextView tvshareSetFontSizeZ;
    private TextView tvshareSetFontSizeD;
    private TextView tvshareSetFontSizeTD;
    private TextView tvXSelect;
    private TextView tvZSelect;
    private TextView tvDSelect;
    private TextView tvTDSelect;
    private LinearLayout llshareSetFontSizeX;
    private LinearLayout llshareSetFontSizeZ;
    private LinearLayout llshareSetFontSizeD;
    private LinearLayout llshareSetFontSizeTD;

    /**
     * Leaves every field null, so setContext must be called before any method that touches the
     * dialog, views or adapters.
     */
    public ShareBottomSheet() {
    }

    /**
     * One listener goes on all four font-size rows, so it has to tell them apart by view id.
     * setContext builds new rows, so a listener set before that is lost and must be set again.
     */
    public void setSetfontListener(View.OnClickListener onClickListener) {
        llshareSetFontSizeX.setOnClickListener(onClickListener);
        llshareSetFontSizeZ.setOnClickListener(onClickListener);
        llshareSetFontSizeD.setOnClickListener(onClickListener);
        llshareSetFontSizeTD.setOnClickListener(onClickListener);
    }

    /**
     * Forwards to the share-list adapter built by the latest initBottomSheet; an earlier adapter's
     * click handler is not carried over.
     */
    public void setItemClick(RecyclerViewItemClick itemClick) {
        adapter.setItemClick(itemClick);
    }

    public void setToolItemClick(RecyclerViewItemClick itemClick) {
        toolAdapter.setItemClick(itemClick);
    }

    /**
     * Refills the share list with the s_wb entry and the posters_to_share entry swapped. Both
     * indexes start at 0, so if only one name is found it trades places with the first entry, and
     * if neither is found swap(0, 0) changes nothing. Example: [A, W, B, P], with W matching s_wb
     * and P matching posters_to_share, becomes [A, P, B, W]. The swap reorders the caller's list
     * as well.
     */
    public void setData(List<BTShareBean> data) {
        // Clearing first stops entries from earlier calls from piling up with the new ones.
        adapter.getmData().clear();
        int weiboIndex = 0;
        int posterIndex = 0;
        // If a name appears more than once, its last match sets the index.
        for (int i = 0; i < data.size(); i++) {
            BTShareBean btShareBean = data.get(i);
            if (context.getResources().getString(R.string.s_wb).equals(btShareBean.getName())) {
                weiboIndex = i;
            }else if(context.getResources().getString(R.string.posters_to_share).equals(btShareBean.getName())){
                posterIndex = i;
            }
        }
        Collections.swap(data,weiboIndex,posterIndex);
        adapter.getmData().addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The tool row is only visible after show is called with 1, so data set here may stay hidden.
     */
    public void setToolData(List<BTShareBean> data) {
        toolAdapter.setBtShareBeanList(data);
        toolAdapter.notifyDataSetChanged();
    }

    public void clearToolData(){
        toolAdapter.getBtShareBeanList().clear();
    }

    /**
     * Has the same effect as setToolData.
     */
    public void setZTToolData(List<BTShareBean> data) {
        toolAdapter.setBtShareBeanList(data);
        toolAdapter.notifyDataSetChanged();
    }

    /**
     * Each call makes a new dialog, new views and new adapters, so data, item clicks and font
     * listeners set before it stay with the replaced objects.
     */
    private void initBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(context,R.style.BottomSheetDialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(R.layout.share_bottomsheet_layout,null);
        bottomSheetDialog.setContentView(view);
        clShareBottomSetFontSize = view.findViewById(R.id.clShareBottomSetFontSize);
        llShareBottomSheetTop = view.findViewById(R.id.llShareBottomSheetTop);
        tvShareCancle = view.findViewById(R.id.tvShareCancle);
        tvshareSetFontSizeX = view.findViewById(R.id.tvshareSetFontSizeX);
        tvshareSetFontSizeZ = view.findViewById(R.id.tvshareSetFontSizeZ);
        tvshareSetFontSizeD = view.findViewById(R.id.tvshareSetFontSizeD);
        tvshareSetFontSizeTD = view.findViewById(R.id.tvshareSetFontSizeTD);
        llshareSetFontSizeX = view.findViewById(R.id.llshareSetFontSizeX);
        llshareSetFontSizeZ = view.findViewById(R.id.llshareSetFontSizeZ);
        llshareSetFontSizeD = view.findViewById(R.id.llshareSetFontSizeD);
        llshareSetFontSizeTD = view.findViewById(R.id.llshareSetFontSizeTD);
        rvBottomSheetShare = view.findViewById(R.id.rvBottomSheetShare);
        rvToolBottomSheetShare = view.findViewById(R.id.rvToolBottomSheetShare);
        tvXSelect = view.findViewById(R.id.tvXSelect);
        tvZSelect = view.findViewById(R.id.tvZSelect);
        tvDSelect = view.findViewById(R.id.tvDSelect);
        tvTDSelect = view.findViewById(R.id.tvTDSelect);
        rvBottomSheetShare.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        adapter = new BTShareAdapter(context);
        rvBottomSheetShare.setAdapter(adapter);
        rvToolBottomSheetShare.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        toolAdapter = new BTToolAdapter(context);
        rvToolBottomSheetShare.setAdapter(toolAdapter);
        // The sheet opens on the share rows; setFontSize() or showSetFontSize() swaps in the font
        // panel.
        clShareBottomSetFontSize.setVisibility(View.GONE);
        tvShareCancle.setOnClickListener(this);

        // The cancel button, back, an outside touch and cancle() all end in a dismiss, so reset
        // restores the share rows for the next show.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                reset();
            }
        });
    }

    /**
     * The old dialog is closed before the rebuild so its window is not left showing with no
     * reference to it, and its listener is removed first so reset does not run on views about to
     * be replaced.
     */
    public void setContext(Context context) {
        dismissShowing();
        this.context = context;
        initBottomSheet();
    }

    /**
     * Closes the current dialog, if open, without running the reset listener.
     */
    private void dismissShowing() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.setOnDismissListener(null);
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Builds everything at once, so the setters can be used right away.
     */
    public ShareBottomSheet(Context context) {
        this.context = context;
        initBottomSheet();
    }

    /**
     * Shows the tool row only when the argument is exactly 1: show(1) shows it, while show(0) or
     * show(2) hides it. The share row is left as it is.
     */
    public void show(int btToolListsize){
        if(btToolListsize == 1){
            rvToolBottomSheetShare.setVisibility(View.VISIBLE);
        }else{
            rvToolBottomSheetShare.setVisibility(View.GONE);
        }
        bottomSheetDialog.show();
    }

    /**
     * Returns without effect when no dialog is showing, which includes after release. cancel()
     * ends in a dismiss, which runs reset through the dismiss listener.
     */
    public void cancle(){
        if (bottomSheetDialog !=null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.cancel();
        }
    }

    /**
     * Acts only while the font panel is visible; otherwise the share rows keep their current
     * visibility.
     */
    public void reset(){
        if(clShareBottomSetFontSize.getVisibility() == View.VISIBLE){
            clShareBottomSetFontSize.setVisibility(View.GONE);
            llShareBottomSheetTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps the share rows for the font-size panel. The panel stays until the dialog is dismissed
     * or reset is called.
     */
    public void setFontSize(){
        clShareBottomSetFontSize.setVisibility(View.VISIBLE);
        llShareBottomSheetTop.setVisibility(View.GONE);
    }

    /**
     * Same result as setFontSize(), with the two steps in the opposite order.
     */
    public void showSetFontSize(){
        llShareBottomSheetTop.setVisibility(View.GONE);
        clShareBottomSetFontSize.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tvShareCancle){
            cancle();
        }
    }

    /**
     * Highlights the chosen size: its label turns color_df3838 and its indicator gets
     * bg_circle_font_size, while the other three get black and bg_setfontsize_gray. "small",
     * "normal", "large" and "xlarge" map to the X, Z, D and TD views in that order. Any other
     * value leaves them unchanged, and null throws NullPointerException from the string switch.
     */
    public void setFontSize(String fontSize){
        switch(fontSize){
            case "small":
                tvshareSetFontSizeX.setTextColor(context.getResources().getColor(R.color.color_df3838));
                tvshareSetFontSizeZ.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeD.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeTD.setTextColor(context.getResources().getColor(R.color.black));
                tvXSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_font_size));
                tvZSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvTDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                break;
            case "normal":
                tvshareSetFontSizeX.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeZ.setTextColor(context.getResources().getColor(R.color.color_df3838));
                tvshareSetFontSizeD.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeTD.setTextColor(context.getResources().getColor(R.color.black));
                tvXSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvZSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_font_size));
                tvDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvTDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                break;
            case "large":
                tvshareSetFontSizeX.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeZ.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeD.setTextColor(context.getResources().getColor(R.color.color_df3838));
                tvshareSetFontSizeTD.setTextColor(context.getResources().getColor(R.color.black));
                tvXSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvZSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_font_size));
                tvTDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                break;
            case "xlarge":
                tvshareSetFontSizeX.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeZ.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeD.setTextColor(context.getResources().getColor(R.color.black));
                tvshareSetFontSizeTD.setTextColor(context.getResources().getColor(R.color.color_df3838));
                tvXSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvZSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_setfontsize_gray));
                tvTDSelect.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_font_size));
                break;
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Closes the dialog without running reset and drops the references to the context, dialog,
     * views and adapters. After this, methods that use the adapters, views or dialog throw
     * NullPointerException until setContext rebuilds them.
     */
    public void release(){
        dismissShowing();
        context = null;
        bottomSheetDialog = null;
        clShareBottomSetFontSize = null;
        llShareBottomSheetTop = null;
        tvShareCancle = null;
        rvBottomSheetShare = null;
        adapter = null;
        toolAdapter = null;
        tvshareSetFontSizeX = null;
        tvshareSetFontSizeZ = null;
        tvshareSetFontSizeD = null;
        tvshareSetFontSizeTD = null;
        tvXSelect = null;
        tvZSelect = null;
        tvDSelect = null;
        tvTDSelect = null;
        llshareSetFontSizeX = null;
        llshareSetFontSizeZ = null;
        llshareSetFontSizeD = null;
        llshareSetFontSizeTD = null;
    }
}
