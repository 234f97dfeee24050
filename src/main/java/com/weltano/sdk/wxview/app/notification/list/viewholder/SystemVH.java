/*
 * Binds one system notification row: the message text plus an unread marker shown only while the
 * notification is unread, with no image or click handling.
 */
package com.weltano.sdk.wxview.app.notification.list.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Notification;

/**
 * Description: 系统消息类型VH
 */
public class SystemVH extends RecyclerView.ViewHolder {
    private TextView mContentView = null;
    private View mUnReadView = null;

    public SystemVH(View view) {
        super(view);

        mContentView = (TextView) view.findViewById(R.id.tv_system_content);
        mUnReadView = view.findViewById(R.id.view_unread);
    }

    public void bindView(Notification notification) {
        // A null notification leaves the row's previous content in place.
        if (notification == null) {
            return;
        }
        mContentView.setText(notification.getMsgContent());

        if (notification.hasReaded()) {
            mUnReadView.setVisibility(View.GONE);
        } else {
            mUnReadView.setVisibility(View.VISIBLE);
        }
    }
}
