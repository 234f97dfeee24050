/*
 * Builds a loading dialog's view in code, with no layout file: a dark rounded panel holding a
 * spinner above a white text line. The text lives in mMessage, so setMessage works both before the
 * dialog is first shown and after. onCreate reads mMessage when it builds the view, and later
 * setMessage calls write straight into the TextView it created.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with a short text on a dark rounded panel.
 */
public class ProgresDialog extends Dialog {
    private TextView mMessageView;
    /**
     * Default text, kept until setMessage replaces it; onCreate copies whatever this holds at that
     * moment into the TextView.
     */
    private CharSequence mMessage = "加载中...";

    public ProgresDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is set, so this comes ahead
        // of setContentView; asking for it afterwards makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // One base unit of 16dp: the panel gets twice this on its sides and once above and below,
        // and the text sits half of it below the spinner.
        int padding = dp(16);
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(8));
        panel.setBackground(background);
        panel.addView(new ProgressBar(getContext()));
        mMessageView = new TextView(getContext());
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setPadding(0, padding / 2, 0, 0);
        mMessageView.setText(mMessage);
        panel.addView(mMessageView);
        setContentView(panel);
        // The window's own background is made transparent so only the rounded panel shows, not a
        // square frame around it.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Before onCreate there is no TextView yet, so only mMessage is stored and onCreate applies it
     * later; after onCreate the view is updated at once.
     */
    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    /**
     * Converts dp to pixels and truncates; at density 2.75, dp(16) gives 44.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
