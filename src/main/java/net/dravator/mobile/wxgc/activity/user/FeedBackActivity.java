/*
 * Collects feedback text and a contact value and submits them through a FeedBackWrapper presenter,
 * closing the screen on success. A text watcher keeps a live character counter, caps the content
 * at 500 characters and enables the submit text only while content is non-empty. On submit, the
 * content must be non-empty and the contact must pass at least one of the cellphone, email or QQ
 * checks. The presenter reports back through handleFeedbackResult, and it is started and stopped
 * with the activity's onStart and onStop.
 */
package net.dravator.mobile.wxgc.activity.user;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.dravator.model.user.FeedbackResult;

import net.dravator.mobile.presenter.user.FeedBackPresenter;
import net.dravator.mobile.presenter.user.FeedBackWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.RegexValidateUtil;
import net.dravator.mobile.wxgc.view.ToastView;

public class FeedBackActivity extends HBaseActivity implements FeedBackWrapper.ViewModel {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.etFeedBackContent)
    EditText etFeedBackContent;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.etPhoneNum)
    EditText etPhoneNum;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    private FeedBackWrapper.Presenter presenter;

    private static final int MAXLENGTH = 500;

    @Override
    protected int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity serves as both context and view model for the presenter; setPresenter may
        // later replace this instance.
        presenter = new FeedBackPresenter(this, this);
        tvTitle.setText(getString(R.string.mine_feedback));
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        etFeedBackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cap that is enforced comes from this local, not from MAXLENGTH.
                int nMaxSize = 500;
                int len = 0;
                len = s.toString().length();
                // For any length within the limit, the else branch overwrites this text, so it
                // only stays on the over-limit pass.
                String tip = "500/500";
                tvNum.setText(tip);

                // Over the limit, the excess characters just before the cursor (the ones just
                // entered) are removed in one edit. Editing s runs this watcher again, and that
                // pass shows "500/500" and updates the button.
                if (len > nMaxSize) {
                    ToastView.showToast("输入内容超过最大字数  " + nMaxSize);
                    int excess = len - nMaxSize;
                    int end = etFeedBackContent.getSelectionEnd();
                    // Example: 503 characters with the cursor at 503 gives excess 3 and deletes
                    // 500 to 503. With the cursor at 2, end is below excess, so the last three
                    // characters are removed instead.
                    if (end < excess || end > len) {
                        end = len;
                    }
                    s.delete(end - excess, end);
                } else {
                    tvNum.setText(s.toString().length() + "/" + nMaxSize);
                    // The raw length is used here, so content made only of spaces still enables
                    // submit; checkInput trims it and rejects it on submit.
                    if (s.toString().length() > 0) {
                        tvSubmit.setEnabled(true);
                        tvSubmit.setBackgroundResource(R.drawable.bg_txt_red_new);
                    } else {
                        tvSubmit.setEnabled(false);
                        tvSubmit.setBackgroundResource(R.drawable.bg_txt_gray_new);
                    }
                }
            }
        });


    }


    @OnClick({R.id.ivLeft, R.id.tvSubmit})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finishactivity(this);
                break;
            case R.id.tvSubmit:
                // Both values are trimmed before checking and again before sending, so surrounding
                // whitespace never reaches the presenter.
                if (checkInput(etFeedBackContent.getText().toString().trim(), etPhoneNum.getText().toString().trim())) {
                    presenter.feedback(etFeedBackContent.getText().toString().trim(), etPhoneNum.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // presenter must already be non-null here, which initData or setPresenter provides.
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(FeedBackWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleFeedbackResult(FeedbackResult result) {
        // A null result is ignored without any message. A failed result shows the message it
        // carries and keeps the screen open.
        if (null != result) {
            if (result.isSucc()) {
                ToastView.showToast(getString(R.string.feedback_success));
                finishactivity(this);
            } else {
                ToastView.showToast(result.msg);
            }
        }
    }


    /**
     * Returns true only when content is non-empty and the contact matches at least one of the
     * three formats. Checks stop at the first failure, and each failure shows its own toast.
     */
    private boolean checkInput(String content, String wayContact) {
        if (TextUtils.isEmpty(content)) {
            ToastView.showToast(getString(R.string.feedback_content_not_empty));
            return false;
        }
        if (!RegexValidateUtil.checkCellphone(wayContact)
                && !RegexValidateUtil.checkEmail(wayContact)
                && !RegexValidateUtil.checkQQ(wayContact)) {
            ToastView.showToast("联系方式有误");
            return false;
        }
        return true;
    }
}
