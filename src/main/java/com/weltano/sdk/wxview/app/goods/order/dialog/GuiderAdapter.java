/*
 * RecyclerView adapter that lists travellers, each with a check mark, and tracks the selection as
 * a set of traveller ids rather than row positions. Tapping a row toggles its id in that set,
 * capped at maxCount with a toast, and then rebinds the row so the check image follows.
 * getSelectedGuiders walks the list in order and returns the travellers whose id is in the set.
 * The list and the set are held by reference, so changes made by the owning dialog show after it
 * calls a notify method.
 */
package com.weltano.sdk.wxview.app.goods.order.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GuiderAdapter extends RecyclerView.Adapter<GuiderAdapter.GuiderVH> {
    private Context mContext = null;
    private List<Guider> mDatas = null;
    /**
     * Keyed by traveller id so a selection stays with its traveller when rows are inserted or
     * removed.
     */
    private Set<Integer> mSelectedIds = null;

    private int maxCount;

    public GuiderAdapter(Context mContext, List<Guider> mDatas, Set<Integer> selectedIds, int maxCount) {
        this.mContext = mContext;
        this.mDatas = mDatas;

        this.maxCount = maxCount;

        // A null set gives the adapter a private empty set, which the caller then can't see.
        if (selectedIds == null) {
            mSelectedIds = new HashSet<>();
        } else {
            mSelectedIds = selectedIds;
        }
    }

    @Override
    public GuiderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_guider, parent, false);
        return new GuiderVH(view);
    }

    @Override
    public void onBindViewHolder(GuiderVH holder, int position) {
        final Guider guider = mDatas.get(position);
        // checked is fixed at bind time and captured by the callbacks, so each toggle has to
        // rebind the row to refresh both the image and the captured value.
        final boolean checked = mSelectedIds.contains(guider.getTravelerId());
        holder.bindView(mContext, guider, checked, new Callback() {
            @Override
            public void callback(Object o) {
                if (checked) {
                    mSelectedIds.remove(guider.getTravelerId());
                } else {
                    // With maxCount 2 and two ids already selected, a third tap shows the toast
                    // and leaves the set unchanged.
                    if (mSelectedIds.size() >= maxCount) {
                        Toast.makeText(mContext, "最多可添加" + maxCount + "个游客", Toast.LENGTH_SHORT).show();
                    } else {
                        mSelectedIds.add(guider.getTravelerId());
                    }
                }
                // The current adapter position is used instead of the bound position, since rows
                // may have moved since binding.
                notifyItemChanged(holder.getAdapterPosition());
            }
        }, new Callback() {
            @Override
            public void callback(Object o) {
                // The id and the row are removed locally before the server delete is sent, and
                // neither server callback puts them back.
                if (mSelectedIds.contains(guider.getTravelerId())) {
                    mSelectedIds.remove(guider.getTravelerId());
                }
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mDatas.size()) {
                    mDatas.remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());
                }

                MallNetWork.deleteTraveller(mContext, guider.getTravelerId(), new ParseJsonCallback<Boolean>(mContext) {
                    @Override
                    protected void onFailed(HttpError errorInfo) {
                        super.onFailed(errorInfo);
                    }

                    @Override
                    protected void onSuccess(long id, Boolean data) {

                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<Guider> getSelectedGuiders() {
        List<Guider> result = new ArrayList<>();
        // Selected ids with no matching traveller in the list are skipped.
        for (Guider guider : mDatas) {
            if (mSelectedIds.contains(guider.getTravelerId())) {
                result.add(guider);
            }
        }
        return result;
    }

    protected static class GuiderVH extends RecyclerView.ViewHolder {
        private View mRootView = null;
        private ImageView mCheckStateView = null;
        private TextView mNameView = null;
        private TextView mIdNumView = null;
        private ImageView mDelView = null;

        private GuiderVH(View itemView) {
            super(itemView);

            mRootView = itemView;

            mCheckStateView = itemView.findViewById(R.id.iv_check_state);
            mNameView = itemView.findViewById(R.id.tv_guider_name);
            mIdNumView = itemView.findViewById(R.id.tv_guider_id);
            mDelView = itemView.findViewById(R.id.iv_delete);
            // The delete icon is hidden when the holder is created, and bindView leaves it hidden.
            mDelView.setVisibility(View.INVISIBLE);
        }

        public void bindView(Context context, Guider guider, boolean isChecked, final Callback onCheck, final Callback onDelete) {
            // A null context or guider returns without touching the row's views.
            if (context == null || guider == null) {
                return;
            }

            mNameView.setText(guider.getTravelerName());
            mIdNumView.setText(guider.getTravelerCertNo());

            if (isChecked) {
                mCheckStateView.setImageResource(R.drawable.icon_payment_checked);
            } else {
                mCheckStateView.setImageResource(R.drawable.icon_payment_unchecked);
            }

            // Only onCheck is attached; each bind sets a new listener, replacing the last one.
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCheck != null) {
                        onCheck.callback(null);
                    }
                }
            });
        }

    }
}
