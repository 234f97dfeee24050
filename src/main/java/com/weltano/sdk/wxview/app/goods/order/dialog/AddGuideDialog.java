/*
 * Bottom dialog for picking the travellers on an order and for adding new ones. It has two panels,
 * the list panel (rl_choose_guider) holding a RecyclerView fed by GuiderAdapter and the add panel
 * (rl_add_guider) with name and ID-number fields, and showSlide swaps between them. onCreateDialog
 * builds the window, binds views and listeners, then builds the adapter and loads the user's
 * traveller list from the server. The selected-id set passed to setSelectedIds is shared with the
 * adapter, so it has to be set before the dialog is created. Confirm posts an AddGuiderEvent with
 * the selected travellers over EventBus and dismisses; an added traveller is put at the top of the
 * list.
 */
package com.weltano.sdk.wxview.app.goods.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.event.AddGuiderEvent;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;
import com.yunzhou.libcommon.net.http.HttpError;
import com.yunzhou.libcommon.utils.PixelUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class AddGuideDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "AddGuideDialog";

    private EmptyRecyclerView mRecyclerView = null;
    private EditText mNameView = null;
    private ImageView mDelNameView = null;
    private EditText mIdNumView = null;
    private ImageView mDelIdView = null;
    private TextView mAddConfirmView = null;
    private RelativeLayout mLeftGroupView = null;
    private RelativeLayout mRightGroupView = null;

    private GuiderAdapter mAdapter = null;
    /**
     * The same list object is given to the adapter, so adding to it and then calling a notify
     * method is what updates the display.
     */
    private List<Guider> mGuiderList = new ArrayList<>();

    /**
     * Stays null until setSelectedIds is called; the adapter keeps whatever set it gets, so
     * selections made in the list go straight into this one (or into the adapter's own empty set
     * when this is null).
     */
    private Set<Integer> mSelectedIds = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.txws_BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Order matters here: the content view must be set before initViews looks up children,
        // listeners need those views, and progressLogic needs mRecyclerView.
        dialog.setContentView(R.layout.txws_travel_fragment_add_user);

        dialog.setCanceledOnTouchOutside(true);

        configWindow(dialog);

        initViews(dialog);

        setListener(dialog);

        progressLogic();

        return dialog;
    }

    private void progressLogic() {
        Context context = getContext();
        // With no context or no logged-in user, progressLogic returns before building an adapter;
        // mAdapter then stays null, and doConfirm only dismisses.
        if (context == null) {
            return;
        }

        UserBean user = UserManager.getInstance().getUser(context);
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return;
        }

        // With no arguments the count is unlimited; if arguments exist but lack "max",
        // Bundle.getInt returns 0, and the adapter then refuses every new selection.
        int maxCount = Integer.MAX_VALUE;
        if (getArguments() != null) {
            maxCount = getArguments().getInt("max");
        }

        mAdapter = new GuiderAdapter(context, mGuiderList, mSelectedIds, maxCount);
        mRecyclerView.setAdapter(mAdapter);

        loadGuiderList(context, user.getUserId());
    }

    public void setSelectedIds(Set<Integer> selectedIds) {
        // Clearing and refilling keeps the same set instance, so an adapter that already holds it
        // sees the new ids; selectedIds must not be null, since addAll would throw.
        if (mSelectedIds == null) {
            mSelectedIds = new HashSet<>();
        } else {
            mSelectedIds.clear();
        }
        mSelectedIds.addAll(selectedIds);
    }

    private void loadGuiderList(Context context, String userId) {
        MallNetWork.requestTravelerList(context, userId, new ParseJsonCallback<List<Guider>>(getContext()) {
            @Override
            protected void onFailed(HttpError errorInfo) {
                super.onFailed(errorInfo);
            }

            @Override
            protected void onSuccess(long id, List<Guider> data) {
                // Results are appended, not swapped in, so each call adds to what is already
                // listed; a null or empty result changes nothing, and failures get only the base
                // class's handling.
                if (!CommonUtils.isListEmpty(data)) {
                    mGuiderList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void configWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.txws_AnimBottom);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity=Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width, anchored to the bottom, and 315 dp tall converted to pixels.
            params.height= PixelUtils.dip2px(315);
            window.setAttributes(params);
        }
    }

    private void initViews(Dialog dialog) {
        mRecyclerView = dialog.findViewById(R.id.recycler_guider);
        mNameView = dialog.findViewById(R.id.et_guider_name);
        mDelNameView = dialog.findViewById(R.id.iv_del_guider_name);
        mIdNumView = dialog.findViewById(R.id.et_guider_id);
        mDelIdView = dialog.findViewById(R.id.iv_del_guider_id);
        mAddConfirmView = dialog.findViewById(R.id.tv_confirm_add_guider);
        mLeftGroupView = dialog.findViewById(R.id.rl_choose_guider);
        mRightGroupView = dialog.findViewById(R.id.rl_add_guider);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
        mRecyclerView.setEmptyView(R.drawable.icon_empty_record, R.string.txws_travel_empty_describe_guider);

        // The empty view is looked up in the RecyclerView's parent, where setEmptyView is expected
        // to have put it, and its image is hidden so only the text shows.
        ViewGroup emptyViewGroup = (ViewGroup) mRecyclerView.getParent();
        emptyViewGroup.findViewById(R.id.iv_no_data_img).setVisibility(View.GONE);
    }

    /**
     * Both fields share one focus listener, while each gets its own text watcher tied to its own
     * clear button.
     */
    private void setListener(Dialog dialog) {
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        dialog.findViewById(R.id.tv_add_new_guider).setOnClickListener(this);
        dialog.findViewById(R.id.iv_add_back).setOnClickListener(this);

        mAddConfirmView.setOnClickListener(this);
        mDelNameView.setOnClickListener(this);
        mDelIdView.setOnClickListener(this);
        mNameView.setOnFocusChangeListener(mFocusChangeListener);
        mNameView.addTextChangedListener(getTextWatcher(mNameView, mDelNameView));
        mIdNumView.setOnFocusChangeListener(mFocusChangeListener);
        mIdNumView.addTextChangedListener(getTextWatcher(mIdNumView, mDelIdView));
    }

    private TextWatcher getTextWatcher(EditText editText, final View delView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button tracks the trimmed text, so a field holding only spaces hides
                // it; every change then re-evaluates the add button.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    delView.setVisibility(View.GONE);
                } else {
                    delView.setVisibility(View.VISIBLE);
                }

                checkEnableForLogin();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Visibility here uses the untrimmed text, unlike the watcher: a focused field holding
            // "  " shows its clear button here, but the next edit hides it.
            String input = ((EditText)v).getText().toString();
            boolean inputEmpty = TextUtils.isEmpty(input);

            // Any field other than the name field maps to the ID clear button.
            View delView = v.getId() == R.id.et_guider_name ? mDelNameView : mDelIdView;

            if (hasFocus) {
                if (inputEmpty) {
                    delView.setVisibility(View.GONE);
                } else {
                    delView.setVisibility(View.VISIBLE);
                }
            } else {
                delView.setVisibility(View.GONE);
            }
        }
    };

    private void checkEnableForLogin() {
        String name = mNameView.getText().toString().trim();
        String idNum = mIdNumView.getText().toString().trim();
        // Only a cheap length check runs here, needing a non-blank name and exactly 18 characters
        // of ID; the full ID check runs in addGuider.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNum) || idNum.length() != 18) {
            mAddConfirmView.setEnabled(false);
        } else {
            mAddConfirmView.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        // One debounce covers every button, so a quick second tap on any of them is dropped.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int viewId = view.getId();

        if (R.id.tv_confirm == viewId) {
            doConfirm();
        } else if (R.id.tv_add_new_guider == viewId) {
            showSlide(true);
        } else if (R.id.iv_add_back == viewId) {
            // The keyboard is hidden through the name field before the panel slides away.
            SoftKeyboardUtils.hideSoftInput(getContext(), mNameView);

            showSlide(false);
        } else if (R.id.tv_confirm_add_guider == viewId) {
            SoftKeyboardUtils.hideSoftInput(getContext(), mNameView);

            addGuider();
        } else if (R.id.iv_del_guider_name == viewId || R.id.iv_del_guider_id == viewId) {
            deleteInput(view);
        }
    }

    /**
     * 点击确定
     */
    private void doConfirm() {
        // mAdapter is null when progressLogic returned early; the dialog then closes without
        // posting an event.
        if (mAdapter == null) {
            dismiss();
            return;
        }
        List<Guider> selectedGuiders = mAdapter.getSelectedGuiders();
        // The event lists travellers in list order, not in the order they were ticked.
        EventBus.getDefault().post(new AddGuiderEvent(selectedGuiders));
        dismiss();
    }

    /**
     * 添加游客
     */
    private void addGuider() {
        String name = mNameView.getText().toString().trim();
        String idNum = mIdNumView.getText().toString().trim();

        // The format check runs before the context and user checks, so a bad ID always gets a
        // toast.
        if (!CommonUtils.isIdCardNumValid(idNum)) {
            Toast.makeText(getContext(), "身份证格式错误", Toast.LENGTH_SHORT).show();
            return;
        }

        final Context context = getContext();
        if (context == null) {
            return;
        }

        UserBean user = UserManager.getInstance().getUser(context);
        if (user == null || TextUtils.isEmpty(name) || TextUtils.isEmpty(idNum)) {
            return;
        }

        // The button is disabled while the request runs so it can't be sent twice; the failure and
        // success callbacks turn it back on.
        mAddConfirmView.setEnabled(false);
        MallNetWork.addTraveller(context, user.getUserId(), name, idNum, null, new ParseJsonCallback<Guider>(getContext()) {
            @Override
            protected void onFailed(HttpError errorInfo) {
                super.onFailed(errorInfo);
                mAddConfirmView.setEnabled(true);
            }

            @Override
            protected void onSuccess(long id, Guider data) {
                mAddConfirmView.setEnabled(true);
                if (data != null) {
                    clearInput();
                    // The new traveller goes in at index 0 and the list scrolls there; it is not
                    // selected automatically.
                    mGuiderList.add(0, data);
                    mAdapter.notifyItemInserted(0);
                    showSlide(false);
                    mRecyclerView.scrollToPosition(0);
                } else {
                    Toast.makeText(context, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onServerError(int code, String msg) {
                // A server error only shows the server's message.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 删除输入内容
     */
    private void deleteInput(View view) {
        EditText et;
        // Any view other than the name clear button clears the ID field.
        if (view.getId() == R.id.iv_del_guider_name) {
            et = mNameView;
        } else {
            et = mIdNumView;
        }

        et.setText("");
        view.setVisibility(View.GONE);
    }

    /**
     * True slides the list panel out and the add panel in; false does the reverse.
     */
    private void showSlide(boolean isLeftToRight) {
        Animation shrinkAnim = null;
        Animation shrinkAnim2 = null;
        Animation expendAnim = null;
        Animation expendAnim2 = null;

        // Animations are loaded only while attached to an activity; without one the panels still
        // switch, just with no animation.
        if (getActivity() != null) {
            shrinkAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.txws_slide_left_to_left);
            shrinkAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.txws_slide_lelt_to_right);
            expendAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.txws_slide_right_to_left);
            expendAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.txws_slide_right_to_right);
        }

        if (isLeftToRight) {
            if (shrinkAnim != null) {
                mLeftGroupView.startAnimation(shrinkAnim);
            }
            mLeftGroupView.setVisibility(View.GONE);

            if (expendAnim != null) {
                mRightGroupView.startAnimation(expendAnim);
            }
            mRightGroupView.setVisibility(View.VISIBLE);
        } else {
            if (shrinkAnim2 != null) {
                mRightGroupView.startAnimation(shrinkAnim2);
            }
            mRightGroupView.setVisibility(View.GONE);

            if (expendAnim2 != null) {
                mLeftGroupView.startAnimation(expendAnim2);
            }
            mLeftGroupView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清空输入框
     */
    private void clearInput() {
        mNameView.setText("");
        mIdNumView.setText("");
        // INVISIBLE here, unlike GONE elsewhere, keeps the buttons' space in the layout.
        mDelNameView.setVisibility(View.INVISIBLE);
        mDelIdView.setVisibility(View.INVISIBLE);
    }
}
