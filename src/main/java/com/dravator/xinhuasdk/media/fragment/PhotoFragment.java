/*
 * Shows the confirm-or-retry overlay for a captured photo and passes the user's choices to a
 * Command set with setCommand. After a capture the host calls showPreview with the image and then
 * showMenuContainer to reveal the buttons. OK asks the Command to save. Retry hides the overlay
 * and the preview and then asks the Command to retry. Each forward, including takePhoto, is
 * skipped while no Command is set.
 */
package com.dravator.xinhuasdk.media.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.fragment.HBaseFragment;

public class PhotoFragment extends HBaseFragment implements View.OnClickListener {
    private View menu_container;
    private ImageButton ibtn_ok, ibtn_retry;
    private ImageView iv_preview;
    /**
     * Stays null until setCommand is called, so every forward below checks it first.
     */
    private Command delegator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_menu;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        menu_container = root.findViewById(R.id.menu_container);
        ibtn_ok = root.findViewById(R.id.btn_ok);
        ibtn_ok.setOnClickListener(this);
        ibtn_retry = root.findViewById(R.id.btn_retry);
        ibtn_retry.setOnClickListener(this);
        iv_preview = root.findViewById(R.id.iv_preview);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
            if (delegator != null)
                delegator.savePhoto();


        } else if (id == R.id.btn_retry) {
            // The menu and the preview are hidden before retry is forwarded, so the next
            // showPreview and showMenuContainer calls start from a hidden overlay.
            menu_container.setVisibility(View.GONE);
            iv_preview.setVisibility(View.GONE);
            if (delegator != null)
                delegator.retry();
        }
    }

    public void setCommand(Command delegator) {
        this.delegator = delegator;
    }

    /**
     * Needs initWidget to have bound iv_preview first; before that, iv_preview is null and this
     * call throws.
     */
    public void showPreview(Bitmap bitmap) {
        iv_preview.setVisibility(View.VISIBLE);
        iv_preview.setImageBitmap(bitmap);
    }

    public void takePhoto() {
        if (delegator != null)
            delegator.takePhoto();
    }

    public void showMenuContainer() {
        menu_container.setVisibility(View.VISIBLE);
    }


    /**
     * Callbacks the host supplies: takePhoto comes only from takePhoto(), savePhoto from the OK
     * button, and retry from the retry button.
     */
    public interface Command {

        void takePhoto();

        void savePhoto();

        void retry();
    }

}
