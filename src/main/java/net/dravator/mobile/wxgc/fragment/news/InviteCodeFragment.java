/*
 * Invite code entry screen: a text field with a clear icon that is visible only while the field
 * holds text, and a submit button whose click shows a short toast.
 */
package net.dravator.mobile.wxgc.fragment.news;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravator.xinhuasdk.base.fragment.HBaseFragment;

import mobile.xinhuamm.common.util.HToast;

import net.dravator.mobile.wxgc.R;

public class InviteCodeFragment extends HBaseFragment{
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_code;
    }

    @Override
    protected void initData() {
        super.initData();
       // The icon's visibility is recomputed after every edit, including the one made by the clear
       // click.
       etInviteCode.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable editable) {
               // The check reads the field directly rather than the editable argument; both hold
               // the same text.
               if (TextUtils.isEmpty(etInviteCode.getText().toString())) {
                   ivClear.setVisibility(View.GONE);
               } else {
                   ivClear.setVisibility(View.VISIBLE);
               }
           }
       });
    }
    @OnClick({R.id.ivClear, R.id.btnSubmit})
    void onViewClicked(View view) {
        if(view.getId() == R.id.ivClear){
            // Setting empty text fires afterTextChanged, which then hides ivClear.
            etInviteCode.setText("");
        }else if(view.getId() == R.id.btnSubmit){
            HToast.showShort("提交");
        }
    }
}
