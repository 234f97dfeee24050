/*
 * Lets the user reorder, add and remove channels in a TabPickerView, and hands the resulting
 * channel list back to the caller through setResult. initData asks the presenter for all channels,
 * and handleAllChannelList keeps the subscribed list, a working copy of it and the unsubscribed
 * list, then gives them to the picker through a data manager created on first use. Picker
 * callbacks send a subscribe request on each insert and, once anything has changed, save the full
 * ordered id list on restore. Tapping a channel or leaving the screen returns the list.
 */
package net.dravator.mobile.wxgc.activity.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;

import com.dravator.xinhuasdk.base.activity.HBaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.channel.AddSubscribeResult;
import mobile.dravator.model.channel.AddSubscribeShowWxResult;
import mobile.dravator.model.channel.ChannelListData;
import mobile.dravator.model.channel.SaveSubscribeResult;

import net.dravator.mobile.presenter.news.ChannelEditPresenter;
import net.dravator.mobile.presenter.news.ChannelEditWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.MainActivity;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.view.TabPickerView;

public class ChannelEditActivity extends HBaseTitleActivity implements ChannelEditWrapper.ViewModel {
    @BindView(R.id.tabPickerView)
    TabPickerView mViewTabPicker;
    private ChannelEditWrapper.Presenter mPresenter;
    private TabPickerView.TabPickerDataManager mTabPickerDataManager;
    /**
     * Filled only by a successful handleAllChannelList; until then these lists are null.
     */
    public List<ChannelListData> noList;
    public List<ChannelListData> yesList;
    /**
     * A separate copy of yesList that feeds the picker's active set, so yesList keeps the list as
     * loaded plus any inserted channels.
     */
    public List<ChannelListData> onTopList;
    private String channelId;
    private String userId;

    /**
     * Set once onRestore has saved a change; it decides whether leaving returns onTopList or
     * yesList.
     */
    private boolean confirm = false;

    /**
     * The context is cast to Activity so that a result can be requested, and the caller receives
     * it under REQUEST_CODE_CHANNEL_EDIT.
     */
    public static void startActivity(Context context, String channelId) {
        Intent intent = new Intent(context, ChannelEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, MainActivity.REQUEST_CODE_CHANNEL_EDIT);
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.all_channel);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setBackBtn(true, R.mipmap.iv_back);
        mTitleBar.setTitleColor(getResources().getColor(R.color.mainColor));
        mTitleBar.setTitleBarBackgroundRes(R.color.white);
        mViewTabPicker.setOnTabPickingListener(new TabPickerView.OnTabPickingListener() {

            // Set by any remove, insert or move and never reset, so every later restore saves the
            // order again.
            private boolean isChangeIndex = false;

            @Override
            public void onSelected(int pos) {
                Log.i("devlog","onSelected");
                Intent intent = new Intent();
                // The cast requires the active data set to be an ArrayList, and pos indexes into
                // that same list for the selected channel.
                final ArrayList<ChannelListData> datas = (ArrayList<ChannelListData>) mTabPickerDataManager.getActiveDataSet();
                intent.putParcelableArrayListExtra("channelList", datas);
                intent.putExtra("selectChannel", datas.get(pos));
                ChannelEditActivity.this.setResult(Activity.RESULT_OK, intent);
                ChannelEditActivity.this.finish();
            }

            @Override
            public void onRemove(int pos, ChannelListData object) {
                isChangeIndex = true;
                Log.i("devlog","onRemove");
            }

            @Override
            public void onInsert(ChannelListData object) {
                isChangeIndex = true;
                // The inserted channel is also appended to yesList, so it is returned even when no
                // save has happened.
                yesList.add(object);
                // The device IMEI and the stored user id identify whose subscription is changed.
                mPresenter.addSubscribe(object.id, PhoneUtils.getIMEI(ChannelEditActivity.this), userId);
                Log.i("devlog","onInsert");
            }

            @Override
            public void onMove(int from, int to) {
                isChangeIndex = true;
                Log.i("devlog","onMove");
            }

            @Override
            public void onRestore(List<ChannelListData> activeList, List<ChannelListData> unActiveList) {
                Log.i("devlog","onRestore");

                // Nothing is saved unless the user removed, inserted or moved a channel.
                if(isChangeIndex){
                    confirm = true;
                    String idStr = "";
                    // Active channel ids are joined with commas in their current order, so ids 3,
                    // 7 and 9 give "3,7,9", and an empty list gives "".
                    for (int i = 0; i < activeList.size(); i++) {
                        if (i != 0) {
                            idStr = idStr + "," + activeList.get(i).id;
                        } else {
                            idStr = "" + activeList.get(i).id;
                        }
                    }
                    mPresenter.saveSubscribe(idStr, PhoneUtils.getIMEI(ChannelEditActivity.this), userId);
                }

            }
        });
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            channelId = bundle.getString("channelId");
        }
        return super.initBundle(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new ChannelEditPresenter(this, this);
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        // The answer arrives in handleAllChannelList.
        mPresenter.getAllChannelList(PhoneUtils.getIMEI(this), channelId, userId);
    }

    @Override
    public void setPresenter(ChannelEditWrapper.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void handleAllChannelList(AddSubscribeShowWxResult result) {
        // On a null or failed result, the picker never gets a data manager.
        if (result != null && result.isSucc()) {
            yesList = result.yesList;
            onTopList = new ArrayList<>();
            onTopList.addAll(yesList);
            noList = result.noList;
            mViewTabPicker.setTabPickerManager(initTabPickerManager());
        }
    }

    @Override
    public void handleAddSubscribeRet(AddSubscribeResult result) {
    }

    @Override
    public void handleSaveSubscribeRet(SaveSubscribeResult result) {
    }

    public TabPickerView.TabPickerDataManager initTabPickerManager() {
        // The manager is built once; its methods read onTopList and noList each time they are
        // called, not when the manager is created.
        if (mTabPickerDataManager == null) {
            mTabPickerDataManager = new TabPickerView.TabPickerDataManager() {

                @Override
                public List<ChannelListData> setupActiveDataSet() { //返回默认串台

                    return onTopList;

                }

                @Override
                public List<ChannelListData> setupUnActiveDataSet() {    //返回更多串台

                    return noList;
                }
            };
        }
        return mTabPickerDataManager;
    }

    @Override
    public void scrollToFinishActivity() {
        Intent intent = new Intent();
        // Returns the edited order only after a save; otherwise it returns yesList, which is null
        // if loading never succeeded.
        intent.putParcelableArrayListExtra("channelList", confirm ? (ArrayList<ChannelListData>)onTopList : (ArrayList<ChannelListData>)yesList);
        ChannelEditActivity.this.setResult(Activity.RESULT_OK, intent);
        super.scrollToFinishActivity();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    public void onBackPressed() {
        // Back goes through scrollToFinishActivity so that the channel list is set as the result
        // before the screen closes.
        scrollToFinishActivity();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_channel_edit;
    }

}
