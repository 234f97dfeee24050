/*
 * Shows a titled screen whose back, share and notify controls either navigate or open popups.
 * onCreate reads an "index" extra, defaulting to 1, that picks the title and is later forwarded to
 * TwoActivity. onClick finishes the activity, opens a full-screen share popup, or opens a bottom
 * notify popup. Each popup reports a tap through IChoseIndex, whose callback shows a toast or
 * starts TwoActivity. The notify popup also closes itself after three seconds.
 */
package net.dravator.mobile.wxgc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import net.dravator.mobile.wxgc.R;

public class OneActivity extends AppCompatActivity implements View.OnClickListener {
    private int index;
    private ImageView iv_back, iv_share;
    private TextView tv_title;

    private TextView tv_nofiy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);

        // A missing extra yields 1, so the title falls back to the first branch.
        index = getIntent().getIntExtra("index", 1);


        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_share = findViewById(R.id.iv_share);
        tv_nofiy = findViewById(R.id.tv_nofiy);


        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tv_nofiy.setOnClickListener(this);


        // Any value other than 1, such as 0 or 2, takes the second title.
        if (index == 1) {
            tv_title.setText("旅游");
        } else {
            tv_title.setText("工会");
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;

            case R.id.iv_share:
                showSHare(this, iv_share, new IChoseIndex() {
                    @Override
                    public void onchose(int index) {
                        Toast.makeText(OneActivity.this, "分享微博", Toast.LENGTH_SHORT).show();

                    }
                });

                break;


            case R.id.tv_nofiy:

                showNofiy(this, tv_nofiy, new IChoseIndex() {
                    @Override
                    public void onchose(int index) {

                        Intent intent = new Intent(OneActivity.this, TwoActivity.class);
                        // OneActivity.this.index is needed because the callback's parameter is
                        // also named index and shadows the field. The value forwarded is the extra
                        // read in onCreate, not the popup's argument.
                        intent.putExtra("index", OneActivity.this.index);
                        startActivity(intent);
                    }
                });

                break;

        }


    }


    /**
     * Callback for popup taps. Both popups here always pass 1, so the callers ignore the argument.
     */
    public static interface IChoseIndex {
        void onchose(int index);
    }


    public void showSHare(Activity context, View view, final IChoseIndex iOption) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.click_share);
        View v = contentView.findViewById(R.id.view);
        // -1 for width and height is MATCH_PARENT, so the popup covers the screen; true makes it
        // focusable so it takes input.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, -1, -1, true);

        mPopupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.partTranslucent));
        mPopupWindow.setOutsideTouchable(true);


        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


        // This view works as a backdrop: tapping it closes the popup without calling the callback.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();

            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets a caller pass no callback; the popup still closes either
                // way.
                if (iOption != null) {
                    iOption.onchose(1);
                }
                mPopupWindow.dismiss();

            }
        });

    }



    public void showNofiy(Activity context, View view, final IChoseIndex iOption) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_nofiy, null);
        View layView = contentView.findViewById(R.id.nofit_lay);
        // -2 is WRAP_CONTENT height, so only the notify content shows at the bottom, and outside
        // touches do not dismiss it.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, -1, -2, true);

        mPopupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.activityblack));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setAnimationStyle(R.style.dialogAnim);

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        layView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iOption != null) {
                    iOption.onchose(1);
                }
                mPopupWindow.dismiss();

            }
        });

        // Posted through a Handler on the calling thread, normally the main thread, so the popup
        // closes after 3000 ms whether or not the user tapped it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();

            }
        }, 3000);

    }

}
