/*
 * Shows a button whose click toggles a popup list of the entries read from the layout. Picking an
 * item puts its text on the button, closes the popup and reports a 1-based position to the
 * listener. The entries come only from the XML attribute, so a button built in code with no
 * attributes never opens a list.
 */
package mobile.dravator.alivcplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * Button that opens a drop-down list of its entries (android:entries) and shows the chosen one.
 * Positions count from 1, as the player's video quality values do.
 */
public class SpinnerButton extends Button {

    /**
     * Told which entry was chosen.
     */
    public interface OnSpinnerClickListener {
        void onspinnerClick(int position);
    }

    private CharSequence[] mEntries;
    private OnSpinnerClickListener mListener;
    private PopupWindow mPopup;

    public SpinnerButton(Context context) {
        this(context, null);
    }

    public SpinnerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The default of 0 comes back when the attribute is absent or is not a resource
            // reference; mEntries then stays null and openSpinner returns early.
            int entriesId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
            if (entriesId != 0) {
                mEntries = context.getResources().getTextArray(entriesId);
            }
        }
        // A click closes a popup that is showing; otherwise it builds and shows a fresh one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null && mPopup.isShowing()) {
                    closeSpinner();
                } else {
                    openSpinner();
                }
            }
        });
    }

    public void setOnSpinnerClickListener(OnSpinnerClickListener listener) {
        mListener = listener;
    }

    public void closeSpinner() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    private void openSpinner() {
        if (mEntries == null || mEntries.length == 0) {
            return;
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mEntries));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(mEntries[position]);
                closeSpinner();
                if (mListener != null) {
                    // The adapter index is 0-based, so adding 1 reports the third entry as 3.
                    mListener.onspinnerClick(position + 1);
                }
            }
        });
        // Each opening builds a new popup as wide as the button and replaces the previous
        // reference; the final true makes it focusable.
        mPopup = new PopupWindow(list, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.showAsDropDown(this);
    }
}
