/*
 * Screen that lists the user's travellers and, when opened from an order, lets the user pick some
 * and return them. A TouristListPresent loads the list and then calls showTourist, which attaches
 * a TouristAdapter over the presenter's own list. Adding and editing open the "/tourist/edit"
 * route and return through onActivityResult, which patches that shared list and notifies the
 * adapter. In order mode the picked travellers are returned in a "guider" extra with RESULT_OK.
 */
package com.weltano.sdk.wxview.app.tourist.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.ArrayList;
import java.util.Set;

public class TouristListActivity extends BaseActivity implements TouristListContract.View {

    private EmptyRecyclerView mRecyclerView = null;
    private TextView mChooseConfirm = null;

    private TouristListContract.Present mPresent = null;
    private TouristAdapter mAdapter = null;

    /**
     * Order-mode settings are read from the intent in processLogic. getAdapter reads them, so they
     * must be set before showTourist builds the adapter.
     */
    private boolean mFromOrder = false;
    private Set<Integer> mSelectedIds = null;
    private int mChooseMax = 0;
    private int mChooseMin = 0;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_tourist_list);
    }

    @Override
    protected void bindViews() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mChooseConfirm = findViewById(R.id.tv_choose_confirm);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearDecoration());
        mRecyclerView.setEmptyView(R.drawable.icon_empty_record, R.string.txws_travel_empty_describe_guider);
        // The empty view sits in the recycler view's parent. Hiding its image leaves only the
        // description text.
        ViewGroup emptyLayout = (ViewGroup) mRecyclerView.getParent();
        emptyLayout.findViewById(R.id.iv_no_data_img).setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new TouristListPresent(this);
        mPresent.loadTourist();

        mFromOrder = getIntent().getBooleanExtra("comment_from_order", false);
        if (mFromOrder) {
            mChooseConfirm.setVisibility(View.VISIBLE);
            mChooseMax = getIntent().getIntExtra("max", 0);
            mChooseMin = getIntent().getIntExtra("min", 0);
            mSelectedIds = (Set<Integer>) getIntent().getSerializableExtra("selected_ids");
        } else {
            mChooseConfirm.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        // Ignores a tap that comes too soon after the previous one.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.rl_add_visitor == id) {
            goToAdd();
        } else if (R.id.tv_choose_confirm == id) {
            doChooseTouristFinish();
        }
    }

    private void doChooseTouristFinish() {
        // No adapter means the list was never shown. Finishing without setResult hands the caller
        // RESULT_CANCELED.
        if (mAdapter == null) {
            finish();
            return;
        }
        // A minimum of 0 skips this check. Example: min 2 with one traveller ticked shows the
        // toast and keeps the screen open.
        if (mChooseMin > 0) {
            if (CommonUtils.isListEmpty(mAdapter.getSelectedGuiders()) || mAdapter.getSelectedGuiders().size() < mChooseMin) {
                Toast.makeText(this, "最少添加" + mChooseMin + "个游客", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The cast holds because getSelectedGuiders builds an ArrayList, which can also go into
        // the intent as a Serializable extra.
        ArrayList<Guider> guiders = (ArrayList<Guider>) mAdapter.getSelectedGuiders();
        Intent intent = new Intent();
        intent.putExtra("guider", guiders);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showTourist() {
        // An existing adapter is reused so its selection set is kept.
        if (mAdapter == null) {
            mAdapter = (TouristAdapter) getAdapter();
        }
        mRecyclerView.setAdapter(mAdapter);

        // In order mode an empty list leads straight to the add screen.
        if (mFromOrder && mAdapter.getItemCount() <= 0) {
            goToAdd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        // request codes: 1 = add, 2 = edit; options in the result: 2 = edited, 3 = deleted
        if (requestCode == 1) {
            doAddSuccess(data);
        } else if (requestCode == 2 && null != data) {
            // The default of -1 matches neither option, so a result without this extra is ignored.
            int options = data.getIntExtra("tourist_options", -1);
            if (options == Constants.TouristOptions.EDIT) {
                doEditSuccess(data);
            } else if (options == Constants.TouristOptions.DELETE) {
                doDeleteSuccess(data);
            }
        }
    }

    private void doDeleteSuccess(Intent data) {
        if (data == null) return;
        Guider guider = (Guider) data.getSerializableExtra("guider");
        if (guider == null) return;
        // Matches by ID, because the Guider read from the result is a separate object from the one
        // held in the list.
        int index = findCurrentIndexById(guider.getTravelerId());
        if (index < 0) return;
        // The presenter's list is the adapter's list, so removing here and then notifying keeps
        // them in step.
        mPresent.getDataList().remove(index);
        mAdapter.notifyItemRemoved(index);

        // Outside order mode nothing can be ticked, so there is no selection to clear.
        if (mFromOrder) {
            mAdapter.removeSelectedId(guider.getTravelerId());
        }
    }

    private int findCurrentIndexById(int travelerId) {
        for (int i = 0; i < mPresent.getDataList().size(); i++){
            if (travelerId == mPresent.getDataList().get(i).getTravelerId()) {
                return i;
            }
        }
        return -1;
    }

    private void doEditSuccess(Intent data) {
        if (data == null) return;
        Guider guider = (Guider) data.getSerializableExtra("guider");
        if (guider == null) return;
        int index = findCurrentIndexById(guider.getTravelerId());
        if (index < 0) return;
        // Copies fields onto the existing object, so the list keeps the same instance and its
        // ID-based selection stays.
        Guider currentGuider = mPresent.getDataList().get(index);
        currentGuider.setTravelerName(guider.getTravelerName());
        currentGuider.setTravelerCertNo(guider.getTravelerCertNo());
        currentGuider.setTravelerMobile(guider.getTravelerMobile());
        mAdapter.notifyItemChanged(index);
    }

    private void doAddSuccess(Intent data) {
        if (data == null) return;
        Guider guider = (Guider) data.getSerializableExtra("guider");
        if (guider == null) return;
        // New travellers go to the top of the list and are not ticked automatically.
        mPresent.getDataList().add(0, guider);
        if (mAdapter != null) {
            mAdapter.notifyItemInserted(0);
        } else {
            mAdapter = (TouristAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Order mode gives multi-select with the incoming selection and limit. Otherwise it gives
     * single mode, where tapping a row opens the editor.
     */
    private RecyclerView.Adapter getAdapter() {
        if (mFromOrder) {
            return new TouristAdapter(this, mPresent.getDataList(), false, mSelectedIds, mChooseMax);
        } else {
            return new TouristAdapter(this, mPresent.getDataList(), true, null, 0);
        }
    }

    private void goToAdd() {
        // option 1 = add; also used as the request code
        ARouter.getInstance().build("/tourist/edit")
                .withInt("tourist_options", Constants.TouristOptions.ADD)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                .navigation(this, 1);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
