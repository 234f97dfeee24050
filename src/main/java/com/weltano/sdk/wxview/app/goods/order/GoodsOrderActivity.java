/*
 * Runs an order form for one goods spec. It takes a spec from the launch intent, asks the
 * presenter to reload it by id, and when renderGoodSpec arrives it resets the ticket count and
 * travelers before filling the header, date, stock and traveler hint. The ticket count, the cap
 * mTicketValidMax (the smaller of buy limit and stock) and the traveler list are shared by the
 * counter buttons, the traveler picker result and bus events. Each change to them ends in
 * checkEnableForCommit, which decides whether the buy button is enabled. Commit checks the phone
 * and, for one-to-one specs, the traveler count, then passes everything to the presenter.
 */
package com.weltano.sdk.wxview.app.goods.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.app.goods.GoodsGuiderAdapter;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.common.Constants;
import com.weltano.sdk.wxview.event.AddGuiderEvent;
import com.weltano.sdk.wxview.event.DeleteGuiderEvent;
import com.weltano.sdk.wxview.event.UpdateGuiderEvent;
import com.weltano.sdk.wxview.net.NetWork;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftHideKeyBoardUtil;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.RegexUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOrderActivity extends BaseActivity implements GoodsOrderContract.View {


    /**
     * Request code for the traveler picker opened in showAddGuider; onActivityResult only handles
     * results carrying this code.
     */
    private final int REQ_CHOOSE_TOURIST = 1;
    /**
     * 页面顶部方案信息
     * **/
    private TextView mGoodsNameView = null;
    private TextView mGoodsPriceView = null;
    private TextView mTravelDateView = null;
    private TextView mTicketCountView = null;
    private TextView mAmountView = null; //当前库存信息

    /**
     * 页面中部游客信息
     * **/
    private RecyclerView mGuiderRecyclerView = null;
    private EditText mContractPhoneView = null;
    private ImageView mContractDelView = null;

    /**
     * 页面底部购买按钮
     * **/
    private TextView mMoneyTotalView = null;
    private TextView mAddGuiderDescView = null;
    private TextView mBuyView = null;
    private LinearLayout mBottomGroupView = null;
    //presenter层
    private GoodsOrderContract.Present mPresent = null;
    //交易方案
    private GoodsSpec mGoodsSpec = null;
    //游客列表适配器
    private GoodsGuiderAdapter mAdapter = null;
    //购买票数,默认值为1,必须大于等于1
    private int mTicketsCount = 1;
    //最多可购买票数
    private int mTicketValidMax = 0;
    //购买游客列表
    private ArrayList<Guider> mGuiderList = new ArrayList<>();
    //已选中的游客ID集合
    private HashSet<Integer> mSelectedIds = new HashSet<>();
    //当前选中的出行时间
    private Date mTravelDate = null;
    //当前存活的实例,销毁时置空
    public static Activity INSTANCE = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_goods_order);
    }

    @Override
    protected void bindViews() {
        mGoodsNameView = findViewById(R.id.tv_goods_name);
        mGoodsPriceView = findViewById(R.id.tv_goods_price);
        mTravelDateView = findViewById(R.id.tv_travel_date);
        mTicketCountView = findViewById(R.id.tv_buy_count);
        mAmountView = findViewById(R.id.tv_amount);

        mGuiderRecyclerView = findViewById(R.id.recyclerview);
        mContractPhoneView = findViewById(R.id.et_contract_phone);
        mContractDelView = findViewById(R.id.iv_phone_del);

        mMoneyTotalView = findViewById(R.id.tv_total_sum);
        mAddGuiderDescView = findViewById(R.id.tv_add_traveler_desc);
        mBuyView = findViewById(R.id.tv_commit);
        mBottomGroupView = findViewById(R.id.ll_bottom);
        
        // 禁用recyclerview嵌套滑动
        mGuiderRecyclerView.setNestedScrollingEnabled(false);
        // Until the first traveler selection arrives no adapter is attached, so the list shows
        // nothing and mAdapter stays null; the event and result handlers create it lazily.
        mGuiderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Static handle to the live screen, readable by other code while it exists; onDestroy sets
        // it back to null.
        INSTANCE = this;
        //软键盘监听
        SoftHideKeyBoardUtil.assistActivity(this, new Callback() {
            @Override
            public void callback(final Object object) {
                // First callback of the keyboard helper: while it applies, the bottom buy bar is
                // hidden and the phone clear icon is shown.
                if (mBottomGroupView != null) {
                    mBottomGroupView.setVisibility(View.GONE);
                }
                if (mContractDelView != null) {
                    mContractDelView.setVisibility(View.VISIBLE);
                }
            }
        }, new Callback() {
            @Override
            public void callback(final Object object) {
                // Second callback restores the bottom bar, hides the clear icon and drops focus
                // from the phone field.
                if (mBottomGroupView != null) {
                    mBottomGroupView.setVisibility(View.VISIBLE);
                }
                if (mContractDelView != null) {
                    mContractDelView.setVisibility(View.INVISIBLE);
                }
                mContractPhoneView.clearFocus();
            }
        });
        //注册总线
        EventBus.getDefault().register(this);
        // Bus registration comes before the presenter starts loading, so traveler events are
        // received from the start; onDestroy undoes it.
        mPresent = new GoodsOrderPresent(this);
        Intent intent = getIntent();
        // The launching intent must carry a GoodsSpec under "goods_spec"; only its id is used
        // here, and the screen is filled later when the presenter calls renderGoodSpec.
        mGoodsSpec = (GoodsSpec) intent.getSerializableExtra("goods_spec");
        mPresent.loadGoodSpecById(mGoodsSpec.getGoodsSpecId());
    }

    /**
     * Fills the header, default travel date (the spec's first buyable day), contact phone, stock
     * text and ticket display from mGoodsSpec; renderGoodSpec calls it after resetting the count
     * to 1.
     */
    private void initForStart() {
        if (mGoodsSpec != null) {
            // A missing price is shown as 0 rather than failing.
            float price = mGoodsSpec.getGoodsPrice() == null ? 0f :
                    mGoodsSpec.getGoodsPrice().floatValue();
            showOrderHead(mGoodsSpec.getGoodsSpecName(), price);
            showTravelDate(mGoodsSpec.getBuyStartDay());
            //联系手机号初始化为当前用户的手机号,可编辑
            mContractPhoneView.setText(mPresent.getUserPhone());
            //当前库存信息
            mAmountView.setText(StringUtils.getStringById(this,
                    R.string.txws_travel_order_amount, String.valueOf(mGoodsSpec.getGoodsStoreNum())));
            //当前购买数量信息,默认为1张,顺手加一下
            showTicketCount(mTicketsCount);
            //添加游客说明
            switch (mGoodsSpec.getTravelersMsgType()) {
                // Traveler-info mode picks the hint text; a mode matching none of the three cases
                // leaves the hint view as it was.
                case Constants.TravelersMsgType.NONE:
                    mAddGuiderDescView.setVisibility(View.GONE);
                    break;
                case Constants.TravelersMsgType.ONLY_ONE:
                    mAddGuiderDescView.setVisibility(View.VISIBLE);
                    mAddGuiderDescView.setText(StringUtils.getStringById(this,
                            R.string.txws_travel_visitor_info_desc));
                    break;
                case Constants.TravelersMsgType.ONE_TO_ONE:
                    mAddGuiderDescView.setVisibility(View.VISIBLE);
                    mAddGuiderDescView.setText(StringUtils.getStringById(this,
                            R.string.txws_travel_visitor_info_one_to_one));
                    break;
            }
        }
    }

    @Override
    protected void setListener() {
        mContractPhoneView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Whitespace-only input counts as empty, so the clear icon stays hidden for it.
                if (TextUtils.isEmpty(mContractPhoneView.getText().toString().trim())) {
                    mContractDelView.setVisibility(View.INVISIBLE);
                } else {
                    mContractDelView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Dispatches by view id; a click flagged by CommonUtils.isFastDoubleClick is dropped before
     * any branch runs.
     */
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (R.id.iv_back == v.getId()) {
            finish();
        }
        if (R.id.rl_add_visitor == v.getId()) {
            showAddGuider();
        }
        if (R.id.rl_goods_title == v.getId()) {
            showDestineInstruction();
        }
        if (R.id.tv_travel_date == v.getId()) {
            showTravelDateChoose();
        }
        if (R.id.tv_count_add == v.getId()) {
            addTicket();
        }
        if (R.id.tv_count_sub == v.getId()) {
            subTicket();
        }
        if (R.id.tv_commit == v.getId()) {
            doCommit();
        }
        if (R.id.iv_phone_del == v.getId()) {
            mContractPhoneView.setText("");
            mContractDelView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Works out how many travelers the picker must return for the current mode. For example,
     * ONE_TO_ONE with 3 tickets gives min = max = 3, ONLY_ONE always gives exactly 1, and NONE
     * allows 0 up to mTicketValidMax.
     */
    private void showAddGuider() {
        int validCount = 0;
        int min = 0;
        int max = 0;

        switch (mGoodsSpec.getTravelersMsgType()) {
            case Constants.TravelersMsgType.NONE:
                max = mTicketValidMax;
                validCount = 0;
                min = 0;
                break;
            case Constants.TravelersMsgType.ONLY_ONE:
                validCount = 1;
                min = 1;
                max = 1;
                break;
            case Constants.TravelersMsgType.ONE_TO_ONE:
                validCount = mTicketsCount;
                min = validCount;
                max = validCount;
                break;
        }
        // The current selected ids go to the picker; its answer comes back through
        // onActivityResult under REQ_CHOOSE_TOURIST.
        ARouter.getInstance().build("/travel/visitors")
                .withBoolean("comment_from_order", true)
                .withSerializable("selected_ids", mSelectedIds)
                .withInt("max", max)
                .withInt("min", min)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                .navigation(this, REQ_CHOOSE_TOURIST);
    }

    private void showDestineInstruction() {
        // The instructions URL is built from the server address and goods id, with "-1" as the id
        // when no spec is loaded.
        String url = StringUtils.getStringById(this, R.string.txws_travel_url_destine_instruction,
                NetWork.getServer(), mGoodsSpec == null ? "-1" : String.valueOf(mGoodsSpec.getGoodsId()));
        ARouter.getInstance().build("/user/instructions").withString("title",
                StringUtils.getStringById(this, R.string.txws_travel_redetermined_instructions))
                .withString("webview_url", url)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                .navigation(this);
    }

    /**
     * The trimmed phone must pass RegexUtils.isPhone. For ONE_TO_ONE the traveler count must equal
     * the ticket count exactly: 3 tickets with 2 travelers is refused with a toast, even though
     * checkEnableForCommit already allowed the button.
     */
    private void doCommit() {
        String contractPhone = mContractPhoneView.getText().toString().trim();
        if (!RegexUtils.isPhone(contractPhone)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mGoodsSpec.getTravelersMsgType() == Constants.TravelersMsgType.ONE_TO_ONE) {
            if (mTicketsCount != mGuiderList.size()) {
                Toast.makeText(this, "游客数量需要与购票数量一致哦~", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        mPresent.createOrder(mGoodsSpec, contractPhone, mTicketsCount, mTravelDate, mGuiderList);
    }

    /**
     * The count never goes below 1: at 1 a toast is shown and the value is kept.
     */
    private void subTicket() {
        if (mTicketsCount <= 1) {
            Toast.makeText(this, "至少购买一张票", Toast.LENGTH_SHORT).show();
        } else {
            mTicketsCount -= 1;
            showTicketCount(mTicketsCount);
        }
        //刷新|确定是否可提交订单
        checkEnableForCommit();
    }

    /**
     * Stock is checked before the cap. With buy limit 5 and stock 3 the cap is 3, so pressing add
     * at 3 shows "最多购买3张票" and the count stays 3.
     */
    private void addTicket() {
        if (mGoodsSpec.getGoodsStoreNum() <= 0) {
            Toast.makeText(this, "库存不足", Toast.LENGTH_SHORT).show();
        } else {
            if (mTicketsCount >= mTicketValidMax) {
                Toast.makeText(this,
                        "最多购买" + mTicketValidMax + "张票", Toast.LENGTH_SHORT).show();
            } else {
                ++mTicketsCount;
                showTicketCount(mTicketsCount);
            }
        }
        //刷新|确定是否可提交订单
        checkEnableForCommit();
    }

    /**
     * The picker is limited to the spec's buy start and end days, each falling back to today when
     * missing, and opens on the start day; only year, month and day columns are shown.
     */
    private void showTravelDateChoose() {
        Calendar start = Calendar.getInstance();
        if ((mGoodsSpec != null) && (mGoodsSpec.getBuyStartDay() != null)) {
            start.setTime(mGoodsSpec.getBuyStartDay());
        }
        Calendar end = Calendar.getInstance();
        if ((mGoodsSpec != null) && (mGoodsSpec.getBuyEndDay() != null)) {
            end.setTime(mGoodsSpec.getBuyEndDay());
        }
        Calendar selectedDay = Calendar.getInstance();
        if ((mGoodsSpec != null) && (mGoodsSpec.getBuyStartDay() != null)) {
            selectedDay.setTime(mGoodsSpec.getBuyStartDay());
        }

        //正式开始初始化界面
        TimePickerView timeView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date goes through showTravelDate, which stores it in mTravelDate for
                // doCommit.
                showTravelDate(date);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .setRangDate(start, end)
                .setLabel("", "", "", "", "", "")
                .build();
        timeView.setDate(selectedDay);
        timeView.show();
    }

    /**
     * An empty or null name keeps the previous title; the price is formatted with
     * CommonUtils.getMoneyOmmited into the money string.
     */
    @Override
    public void showOrderHead(String name, float price) {
        if (!TextUtils.isEmpty(name)) {
            mGoodsNameView.setText(name);
        }
        String priceText = StringUtils.getStringById(this,
                R.string.txws_travel_money, CommonUtils.getMoneyOmmited(price));
        mGoodsPriceView.setText(priceText);
    }

    @Override
    public void showTravelDate(Date date) {
        // A null date is ignored, so mTravelDate and the label keep their previous value.
        if (date != null) {
            mTravelDate = date;
            mTravelDateView.setText(DateFormatUtils.format(mTravelDate,
                    DateFormatUtils.FORMAT_YMD_1));
        }
    }

    @Override
    public void showTotal(float sum) {
        // The total is formatted the same way as the unit price, then shown through
        // CommonUtils.showMoney.
        String sumText = StringUtils.getStringById(this, R.string.txws_travel_money,
                CommonUtils.getMoneyOmmited(sum));
        CommonUtils.showMoney(sumText, mMoneyTotalView);
    }

    @Override
    public void renderGoodSpec(GoodsSpec spec) {
        this.mGoodsSpec = spec;
        mTicketsCount = 1;
        mGuiderList.clear();
        mSelectedIds.clear();
        if (this.mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        initForStart();
        mTicketValidMax = Math.min(mGoodsSpec.getBuyLimit(),
                mGoodsSpec.getGoodsStoreNum());
        //刷新|确定是否可提交订单
        checkEnableForCommit();
    }

    @Override
    public void backToFront() {
        finish();
    }

    /**
     * Negative counts are ignored. The total is price times count in BigDecimal, converted to
     * float at the end: a price of 12.5 with 3 tickets shows 37.5, and a missing price gives 0.
     */
    public void showTicketCount(int count) {
        if (count < 0) {
            return;
        }
        mTicketCountView.setText(String.valueOf(count));
        BigDecimal price = mGoodsSpec.getGoodsPrice() == null ? BigDecimal.ZERO : mGoodsSpec.getGoodsPrice();
        showTotal(price.multiply(new BigDecimal(count)).floatValue());
    }

    /**
     * Without a spec, or with a cap of 0, the button is off. NONE needs 1 to cap tickets. ONLY_ONE
     * also needs exactly one traveler in the adapter. ONE_TO_ONE needs between 1 and cap
     * travelers; exact equality with the ticket count is checked in doCommit. An unknown mode
     * leaves the button as it was.
     */
    private void checkEnableForCommit() {
        if (mGoodsSpec == null) {
            mBuyView.setEnabled(false);
            return;
        }
        if (mTicketValidMax == 0) {
            mBuyView.setEnabled(false);
            return;
        }
        switch (mGoodsSpec.getTravelersMsgType()) {
            case Constants.TravelersMsgType.NONE:
                if ((mTicketsCount > 0) && (mTicketsCount <= mTicketValidMax)) {
                    mBuyView.setEnabled(true);
                } else {
                    mBuyView.setEnabled(false);
                }
                break;
            case Constants.TravelersMsgType.ONLY_ONE:
                if ((mTicketsCount > 0) && (mTicketsCount <= mTicketValidMax)
                        && (mAdapter != null) && (mAdapter.getItemCount() == 1)) {
                    mBuyView.setEnabled(true);
                } else {
                    mBuyView.setEnabled(false);
                }
                break;
            case Constants.TravelersMsgType.ONE_TO_ONE:
                if ((mTicketsCount > 0) && (mTicketsCount <= mTicketValidMax)
                        && (mAdapter != null)
                        && (mAdapter.getItemCount() > 0)
                        && (mAdapter.getItemCount() <= mTicketValidMax)) {
                    mBuyView.setEnabled(true);
                } else {
                    mBuyView.setEnabled(false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除注册
        EventBus.getDefault().unregister(this);
        // Clearing the static handle keeps it from pointing at a destroyed screen.
        INSTANCE = null;
    }

    /**
     * 游客选择完毕后会回显数据
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddGuider(AddGuiderEvent event) {
        // The event list replaces the selection entirely, and a null event or empty list empties
        // it. mGuiderList is cleared and refilled in place rather than reassigned, so it stays the
        // instance handed to the adapter.
        mGuiderList.clear();
        mSelectedIds.clear();
        if ((event != null) && !CommonUtils.isListEmpty(event.getGuiderList())) {
            for (Guider guider : event.getGuiderList()) {
                mGuiderList.add(guider);
                mSelectedIds.add(guider.getTravelerId());
            }
        }
        if (mAdapter == null) {
            mAdapter = new GoodsGuiderAdapter(this, mGuiderList);
            mGuiderRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        //刷新|确定是否可提交订单
        checkEnableForCommit();
    }

    /**
     * 游客选择界面删除了从这里回显过来
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteGuider(DeleteGuiderEvent event) {
        // Removes the first traveler whose id matches the event's id. An event that matches
        // nothing leaves the list alone but still re-runs the commit check.
        if (event == null) {
            return;
        }
        if ((mAdapter != null) && !CommonUtils.isListEmpty(mGuiderList)) {
            Guider underDeleted = null;
            for (Guider guider : mGuiderList) {
                if (guider.getTravelerId() == event.getGuiderId()) {
                    underDeleted = guider;
                    break;
                }
            }

            if (underDeleted != null) {
                mGuiderList.remove(underDeleted);
                mAdapter.notifyDataSetChanged();
            }
        }
        //刷新|确定是否可提交订单
        checkEnableForCommit();
    }

    /**
     * 游客选择界面修改了从这里回显过来
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateGuider(UpdateGuiderEvent event) {
        // Copies the name, certificate number and mobile onto the matching entry in place; the
        // traveler count does not change, so the commit state is not re-checked.
        if ((event != null) && (event.getGuider() != null)
                && (mAdapter != null) && !CommonUtils.isListEmpty(mGuiderList)) {
            Guider newGuider = event.getGuider();
            for (Guider guider : mGuiderList) {
                if (guider.getTravelerId() == newGuider.getTravelerId()) {
                    guider.setTravelerName(newGuider.getTravelerName());
                    guider.setTravelerCertNo(newGuider.getTravelerCertNo());
                    guider.setTravelerMobile(newGuider.getTravelerMobile());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as cancelling the picker, keeps the current
        // selection.
        if (resultCode != RESULT_OK) {
            return;
        }
        if ((requestCode == REQ_CHOOSE_TOURIST) && (data != null)) {
            mGuiderList.clear();
            mSelectedIds.clear();
            // The "guider" extra must hold the list of chosen travelers; it replaces mGuiderList
            // and mSelectedIds the same way onAddGuider does.
            ArrayList<Guider> guiderList = (ArrayList<Guider>) data.getSerializableExtra("guider");
            for (Guider guider : guiderList) {
                mGuiderList.add(guider);
                mSelectedIds.add(guider.getTravelerId());
            }
            if (mAdapter == null) {
                mAdapter = new GoodsGuiderAdapter(this, mGuiderList);
                mGuiderRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            //刷新|确定是否可提交订单
            checkEnableForCommit();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
