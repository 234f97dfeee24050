/*
 * Screen where the user writes a text comment for an order and publishes it. The order, list
 * position and order type arrive as Intent extras. The order's first goods spec supplies the
 * preview image and name, and its goods id goes to the presenter with the trimmed text. Input is
 * capped at COMMENT_MAX characters and a counter label tracks the length while typing. On success
 * the presenter calls back, and the screen returns RESULT_OK with the position, the type and the
 * order marked as commented, so the caller can update that row.
 */
package com.weltano.sdk.wxview.app.order.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.GoodsSpec;
import com.weltano.sdk.wxview.bean.Order;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.SoftKeyboardUtils;
import com.yunzhou.libcommon.utils.StringUtils;

public class OrderCommentActivity extends BaseActivity implements OrderCommentContract.View {
    /**
     * Used both by the input length filter and as the second argument of the counter label, so
     * typing 37 characters gives the label 37 and 150.
     */
    private final int COMMENT_MAX = 150;

    private ImageView mPreviewView = null;
    private TextView mGoodsNameView = null;
    private EditText mCommentView = null;
    private TextView mCommentCountView = null;

    private OrderCommentContract.Present mPresent = null;
    private Order mOrder = null;
    private int mItemPosition = 0;//当前view正在展示的位置
    private int mOrderType = 0; //当前订单状态

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_order_comment);
    }

    @Override
    protected void bindViews() {
        mPreviewView = (ImageView) findViewById(R.id.iv_preview);
        mGoodsNameView = (TextView) findViewById(R.id.tv_goods_name);
        mCommentView = (EditText) findViewById(R.id.et_goods_comment);
        mCommentCountView = (TextView) findViewById(R.id.tv_text_count);

        InputFilter[] filters = {new InputFilter.LengthFilter(COMMENT_MAX)};
        mCommentView.setFilters(filters);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mOrder = (Order) getIntent().getSerializableExtra("order");
        // Both default to -1 when the extra is missing; they are only passed back unchanged in the
        // result.
        mItemPosition = getIntent().getIntExtra("item_position", -1);
        mOrderType = getIntent().getIntExtra("order_type", -1);
        mPresent = new OrderCommentPresent(this);

        if(mOrder != null) {
            // Only the first goods spec is shown; with no specs the name is blank and the image
            // request gets an empty path.
            GoodsSpec goodsSpec = !CommonUtils.isListEmpty(mOrder.getGoodsSpecs()) ? mOrder.getGoodsSpecs().get(0) : null;

            Glide.with(this)
                    .load(goodsSpec == null ? "" : goodsSpec.getGoodsImg())
                    .placeholder(R.drawable.icon_img_holder)
                    .centerCrop()
                    .into(mPreviewView);
            mGoodsNameView.setText(goodsSpec != null ? goodsSpec.getGoodsName() : "");
        }
        // Counter starts at 0 of 150 before any text is typed.
        showCommentTextCount(0, COMMENT_MAX);
    }

    @Override
    protected void setListener() {
        mCommentView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of using s and count, so the counter shows the
                // length after the filter and never exceeds 150.
                int num = mCommentView.getText().toString().length();
                showCommentTextCount(num, COMMENT_MAX);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns early when CommonUtils.isFastDoubleClick reports a quick repeat tap, so a double tap
     * on publish sends one request.
     */
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (R.id.iv_back == id) {
            finish();
        } else if (R.id.tv_publish_comment == id) {
            // Trimmed, so text made only of spaces counts as empty and gets the toast instead of a
            // request.
            String content = mCommentView.getText().toString().trim();
            if(TextUtils.isEmpty(content)) {
                Toast.makeText(this, "评论内容不能为空哦~", Toast.LENGTH_SHORT).show();
                return;
            }

            // Without an order or any goods spec, publish does nothing and shows no message.
            if (mOrder != null && !CommonUtils.isListEmpty(mOrder.getGoodsSpecs())) {
                SoftKeyboardUtils.hideSoftInput(this, mCommentView);
                mPresent.uploadComment(mOrder.getUserId(), mOrder.getOrderId(), mOrder.getGoodsSpecs().get(0).getGoodsId(), content);
            }
        }
    }

    @Override
    public void doForCommentSuccess() {
        Intent intent = new Intent();
        intent.putExtra("item_position", mItemPosition);
        intent.putExtra("order_type", mOrderType);
        // mOrder is non-null here because uploadComment is only reached after the null check in
        // onClick.
        mOrder.setCommentFlag(1);
        intent.putExtra("order", mOrder);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Fills the counter label from a string resource, passing the current and maximum lengths as
     * text.
     */
    private void showCommentTextCount(int commnetSize, int maxSize) {
        String text = StringUtils.getStringById(this, R.string.txws_travel_comment_count,
                String.valueOf(commnetSize), String.valueOf(maxSize));
        mCommentCountView.setText(text);
    }
}
