/*
 * Sends a user's invite code and passes the reply back to the view model. setInviteCode packs its
 * inputs into a Bundle tagged "SENDINVITECODE" and hands it to requestData. handleReply gets a
 * Bundle back, checks for the same tag and forwards the parcelable stored under "ret". start hands
 * this presenter to the view model before it calls onStart.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.user.SetInviteCodeResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：邀请码Presenter
 *
 */
public class InviteCodePresenter extends BasePresenter implements InviteCodeWrapper.Presenter {
    /**
     * Receives this presenter in start and every invite-code result from handleReply.
     */
    private InviteCodeWrapper.ViewModel    viewModel;

    public InviteCodePresenter(Context context, InviteCodeWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void setInviteCode(String inviteCode, String userId) {
        Bundle bundle = new Bundle();
        // handleReply matches on this exact tag, so changing it here but not there makes the reply
        // be ignored.
        bundle.putString("requestCode", "SENDINVITECODE");
        bundle.putString("inviteCode", inviteCode);
        bundle.putString("userId", userId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // Bundles carrying the app's own Parcelable classes need the app class loader, or
            // getParcelable can fail to find SetInviteCodeResult when it unparcels.
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            if (requestCode.equals("SENDINVITECODE")) {
                // If "ret" is missing, getParcelable returns null and the view model gets null;
                // any other type stored there makes the cast throw.
                SetInviteCodeResult result = (SetInviteCodeResult) bundle.getParcelable("ret");
                viewModel.handleSetInviteCodeResult(result);
            }
        }
    }
}
