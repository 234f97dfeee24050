/*
 * Dialog on a transparent, untitled window that shows one image, whose drawable resource id is
 * taken from the card_desc_id argument.
 */
package com.weltano.sdk.wxview.app.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.weltano.sdk.wxview.R;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;

/**
 * 卡片说明弹窗
 */

public class CardDescribeDialog extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is removed before the content view is inflated and returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View rootView = inflater.inflate(R.layout.txws_travel_dialog_card_describe, container, false);
        ImageView ivCardDescribe = rootView.findViewById(R.id.iv_card_describe);
        // With no arguments, or no card_desc_id key, the id is 0, which leaves the image empty.
        ivCardDescribe.setImageResource(getArguments() != null ? getArguments().getInt("card_desc_id") : 0);
        return rootView;
    }
}
