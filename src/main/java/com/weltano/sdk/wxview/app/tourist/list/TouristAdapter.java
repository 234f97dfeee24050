/*
 * Shows a list of travellers and lets the user either open one for editing or tick several,
 * depending on single mode. The adapter holds the caller's traveller list and a set of selected
 * traveller IDs. Selection is keyed by travelerId rather than by position, so it survives rows
 * being inserted or removed. Each view holder binds one row and reports taps through a Callback,
 * which toggles the ID in the set and rebinds the row. Deleting a row asks for confirmation, calls
 * the server, then removes the item from the shared list and the set and posts a
 * DeleteGuiderEvent.
 */
package com.weltano.sdk.wxview.app.tourist.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.event.DeleteGuiderEvent;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class TouristAdapter extends RecyclerView.Adapter<TouristAdapter.TouristVH> {

    private Context mContext = null;
    /**
     * The list object passed in is used as is: the activity passes the presenter's own list, so
     * removals here and there act on the same data.
     */
    private List<Guider> mTouristList = null;

    private boolean isSingleMode;
    /**
     * Upper bound on ticked rows. With 0, which the activity passes in single mode, every attempt
     * to tick is refused with the limit toast.
     */
    private int maxCount;
    /**
     * A set passed in by the caller is used directly, so the caller's set changes as rows are
     * ticked. A null argument gets a fresh empty set instead.
     */
    private Set<Integer> mSelectedIds = null;

    public TouristAdapter(Context context, List<Guider> list, boolean singleMode, Set<Integer> selectedIds, int maxCount) {
        mContext = context;
        mTouristList = list;
        isSingleMode = singleMode;
        this.maxCount = maxCount;
        if (null == selectedIds) {
            mSelectedIds = new HashSet<>();
        } else {
            this.mSelectedIds = selectedIds;
        }
    }

    @NonNull
    @Override
    public TouristVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_tourist, parent, false);
        return new TouristVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TouristVH holder, int position) {
        Guider guider = mTouristList.get(position);
        // The tick state is read from the ID set on every bind, so a recycled holder never keeps a
        // tick from its previous row.
        boolean checked = mSelectedIds.contains(guider.getTravelerId());
        holder.bindViews(mContext, position, mTouristList.get(position), isSingleMode, checked, new Callback() {
            @Override
            public void callback(Object o) {
                // checked is the state at bind time; notifyItemChanged below rebinds the row, so
                // the next tap sees the new state. Example: maxCount 3 with three IDs already
                // selected, tapping an unticked row shows the toast and adds nothing.
                if (checked) {
                    mSelectedIds.remove(guider.getTravelerId());
                } else {
                    if (mSelectedIds.size() >= maxCount) {
                        Toast.makeText(mContext, "最多可添加" + maxCount + "个游客", Toast.LENGTH_SHORT).show();
                    } else {
                        mSelectedIds.add(guider.getTravelerId());
                    }
                }
                // getAdapterPosition is used instead of the bound position because rows above may
                // have been inserted or removed since this row was bound.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTouristList == null ? 0 : mTouristList.size();
    }

    /**
     * Walks the list in display order and keeps travellers whose ID is in the set, so the result
     * follows list order, not tap order. Selected IDs with no matching row are left out. The
     * result is an ArrayList, which the activity casts to.
     */
    public List<Guider> getSelectedGuiders() {
        List<Guider> guiderList = new ArrayList<>();
        for (Guider guider : mTouristList) {
            if (mSelectedIds.contains(guider.getTravelerId())) {
                guiderList.add(guider);
            }
        }
        return guiderList;
    }

    /**
     * The int is autoboxed to Integer, so this removes the set element, not an index. An ID that
     * is not in the set leaves the set unchanged.
     */
    public void removeSelectedId(int travelerId) {
        if (mSelectedIds != null && mSelectedIds.size() > 0 && mSelectedIds.contains(travelerId)) {
            mSelectedIds.remove(travelerId);
        }
    }

    protected class TouristVH extends RecyclerView.ViewHolder {

        private View mRootView = null;

        private ImageView mCheckStateView = null;
        private TextView mNameView = null;
        private TextView mIdView = null;
        private ImageView mEditView = null;
        private ImageView mDeleteView = null;

        public TouristVH(@NonNull View itemView) {
            super(itemView);
            mRootView = itemView;

            mCheckStateView = itemView.findViewById(R.id.iv_check_state);
            mNameView = itemView.findViewById(R.id.tv_name);
            mIdView = itemView.findViewById(R.id.tv_id_number);
            mEditView = itemView.findViewById(R.id.iv_edit);
            mDeleteView = itemView.findViewById(R.id.iv_delete);
        }

        /**
         * Returns without touching any view when context or guider is null. In single mode the
         * tick icon is hidden and a row tap opens the editor. Otherwise both the row and the tick
         * icon fire callback, which toggles the selection.
         */
        public void bindViews(final Context context, final int position, final Guider guider, boolean isSingleMode, boolean checked, final Callback callback) {
            if (context == null || guider == null) {
                return;
            }

            if (isSingleMode) {
                mCheckStateView.setVisibility(View.GONE);
            } else {
                mCheckStateView.setVisibility(View.VISIBLE);
                if (checked) {
                    mCheckStateView.setImageResource(R.drawable.icon_payment_checked);
                } else {
                    mCheckStateView.setImageResource(R.drawable.icon_payment_unchecked);
                }
            }

            mNameView.setText(guider.getTravelerName());
            mIdView.setText(guider.getTravelerCertNo());
            mEditView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context must be an Activity here, because the editor is started for a
                    // result.
                    jumpToEdit(position, guider, (Activity) context);
                }
            });
            mDeleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // context must be a FragmentActivity to supply the fragment manager for the
                    // dialog. The cancel button is given no callback, so nothing runs on cancel.
                    CommonUtils.showConfirmDialog(((FragmentActivity) context).getSupportFragmentManager(), "提示", "删除游客信息?", "确定", new Callback() {
                        @Override
                        public void callback(Object o) {
                            MallNetWork.deleteTraveller(context, guider.getTravelerId(), new ParseJsonCallback<Boolean>(context) {
                                @Override
                                protected void onFailed(HttpError error) {
                                    super.onFailed(error);
                                }

                                @Override
                                protected void onSuccess(long code, Boolean data) {
                                    // data is the server's answer; only true removes the row
                                    // locally, and anything else shows the failure toast.
                                    if (data) {
                                        // The item is looked up again instead of using the bound
                                        // position, since the list may have shifted while the
                                        // request was running. A negative index means it is
                                        // already gone.
                                        int pos = mTouristList.indexOf(guider);
                                        if (pos >= 0) {
                                            mTouristList.remove(pos);
                                            notifyItemRemoved(pos);
                                        }
                                        if (mSelectedIds.contains(guider.getTravelerId())) {
                                            mSelectedIds.remove(guider.getTravelerId());
                                        }

                                        // Broadcasts the deleted ID on the default EventBus for
                                        // any subscriber.
                                        EventBus.getDefault().post(new DeleteGuiderEvent(guider.getTravelerId()));
                                        Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                protected void onServerError(int errNo, String errorMsg) {
                                    super.onServerError(errNo, errorMsg);
                                    Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }, "取消", null);
                }
            });
            mRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isSingleMode) {
                        jumpToEdit(position, guider, (Activity) context);
                    } else {
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                }
            });
            mCheckStateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.callback(null);
                    }
                }
            });
        }

        /**
         * The result comes back to the activity's onActivityResult, which handles request code 2
         * as an edit or delete.
         */
        private void jumpToEdit(int position, Guider guider, Activity activity) {
            // option 2 = edit; also used as the request code
            ARouter.getInstance().build("/tourist/edit")
                    .withInt("tourist_options", Constants.TouristOptions.EDIT)
                    .withSerializable("guider", guider)
                    .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    .navigation(activity, 2);
        }
    }
}
