/*
 * Presenter for the tourist edit screen. Each action sends one MallNetWork request and reports
 * back through the TouristEditContract.View it holds. On success it calls the view's matching
 * method, and edit and delete also post an EventBus event for other subscribers. Server errors and
 * unsuccessful results show a toast, and destroy drops the view reference.
 */
package com.weltano.sdk.wxview.app.tourist.edit;

import android.text.TextUtils;
import android.widget.Toast;

import com.weltano.sdk.wxview.bean.Guider;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.event.DeleteGuiderEvent;
import com.weltano.sdk.wxview.event.UpdateGuiderEvent;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP--游客编辑Present实现
 */

public class TouristEditPresent implements TouristEditContract.Present {

    /**
     * Set by the constructor and cleared by destroy; every response callback reads it when the
     * response arrives.
     */
    private TouristEditContract.View mView;

    public TouristEditPresent(TouristEditContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void addTourist(String travelerName, String travelerCertNo, String phone) {
        // Returns silently, with no request and no toast, when the name or ID is empty, or when no
        // stored user with a non-empty id is found.
        if (TextUtils.isEmpty(travelerName) || TextUtils.isEmpty(travelerCertNo)) {
            // 添加游客信息参数必须都不为空
            return;
        }

        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            // 没有进行登录
            return;
        }

        MallNetWork.addTraveller(mView.getViewContext(), user.getUserId(), travelerName, travelerCertNo, phone, new ParseJsonCallback<Guider>(mView.getViewContext()) {

            @Override
            protected void onSuccess(long l, Guider guider) {
                // A success response that parses to no Guider is still treated as failure: only a
                // toast is shown, and the screen stays open.
                if (guider != null) {
                    mView.doAddSuccess(guider);
                    Toast.makeText(mView.getViewContext(), "添加成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mView.getViewContext(), "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onServerError(int code, String message) {
                Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailed(HttpError error) {
                // Transport failures are left entirely to ParseJsonCallback's own handling.
                super.onFailed(error);
            }
        });
    }

    @Override
    public void updateTourist(final int travelId, final String travelerName, final String travelerCertNo, final String phone) {
        MallNetWork.updateTraveller(mView.getViewContext(), travelId, travelerName, travelerCertNo, phone, new ParseJsonCallback<Boolean>(mView.getViewContext()) {

            @Override
            protected void onSuccess(long l, Boolean aBoolean) {
                if (aBoolean) {
                    // 游客信息修改成功
                    Guider guider = new Guider();
                    guider.setTravelerId(travelId);
                    guider.setTravelerName(travelerName);
                    guider.setTravelerCertNo(travelerCertNo);
                    guider.setTravelerMobile(phone);
                    // The view is notified before the UpdateGuiderEvent is posted and before the
                    // toast is shown.
                    mView.doEditSuccess(guider);

                    // 需要通知外界更新游客信息
                    EventBus.getDefault().post(new UpdateGuiderEvent(guider));
                    Toast.makeText(mView.getViewContext(), "保存成功", Toast.LENGTH_SHORT).show();
                } else {
                    // 修改失败
                    Toast.makeText(mView.getViewContext(), "保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onServerError(int code, String message) {
                Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }
        });
    }

    @Override
    public void deleteTourist(final int travelId) {
        MallNetWork.deleteTraveller(mView.getViewContext(), travelId, new ParseJsonCallback<Boolean>(mView.getViewContext()) {

            @Override
            protected void onSuccess(long l, Boolean aBoolean) {
                if (aBoolean) {
                    // 删除成功
                    Toast.makeText(mView.getViewContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    // The toast is shown before doDeleteSuccess; the event that follows carries
                    // only the id, not the Guider.
                    mView.doDeleteSuccess();

                    // 发送事件，通知更新列表
                    EventBus.getDefault().post(new DeleteGuiderEvent(travelId));
                } else {
                    // 删除失败
                    Toast.makeText(mView.getViewContext(), "删除失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onServerError(int code, String message) {
                // Unlike add and update, a server error here runs the base handler before showing
                // this toast.
                super.onServerError(code, message);
                Toast.makeText(mView.getViewContext(), message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }
        });
    }

    @Override
    public void destroy() {
        // 断开View的引用
        mView = null;
    }
}
