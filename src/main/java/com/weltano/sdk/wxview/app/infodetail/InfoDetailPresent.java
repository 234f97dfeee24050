/*
 * Loads one information item by id through InfoNetWork and keeps the returned Information as the
 * state the other methods share. It pushes that item's title, content URL, comment count, like
 * count, like flag and collection flag to the view. The like, collect and subscribe actions first
 * check that a user is logged in. They then read the current flag in mInformation to choose
 * between adding and removing. Their success callbacks edit mInformation in place and redraw the
 * view, so the next tap reads the new flag. Comments and goods previews are loaded by separate
 * requests and handed to the view as they arrive.
 */
package com.weltano.sdk.wxview.app.infodetail;

import android.text.TextUtils;
import android.widget.Toast;

import com.weltano.sdk.wxview.bean.Comment;
import com.weltano.sdk.wxview.bean.InfoComment;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.BroadUtils;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.ArrayList;
import java.util.List;

public class InfoDetailPresent implements
InfoDetailContract.Present{

    /**
     * The view this presenter reports to. It is set in the constructor and cleared by destroy.
     */
    private InfoDetailContract.View mView = null;

    /**
     * The list passed to showComments. It is the same instance every time, refilled in place
     * rather than replaced, so the view may keep a reference to it.
     */
    private List<Comment> mCommentList = null;

    /**
     * The last item returned by loadInfoDetail, null until a request succeeds. doLike, doCollect
     * and doSubscribe do nothing while it is null.
     */
    private Information mInformation = null;

    /**
     * The comment list is created here, so loadComments can hand the view a non-null list even
     * when its first request fails.
     */
    public InfoDetailPresent(InfoDetailContract.View view) {
        mView = view;
        mCommentList = new ArrayList<>();
    }

    @Override
    public void loadInfoDetail(int infoId) {

        // On failure only the base callback runs, and mInformation keeps whatever value it had
        // before. A successful response with a null bean also leaves every state unchanged.
        InfoNetWork.loadInfoDetail(mView.getViewContext(), infoId, new
            ParseJsonCallback<Information>(mView.getViewContext()) {
                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                }

                @Override
                protected void onSuccess(long code, Information bean) {
                    if (bean != null) {
                        // The item is stored before any view call, so an action triggered from the
                        // redrawn screen already finds it.
                        mInformation = bean;
                        // 加载详情
                        loadContent(bean.getInfoDetailUrl());

                        // 设置标题
                        mView.setTitle(mInformation.getInfoTitle());

                        mView.showCommentCount(bean.getCommentsNumber());

                        // The count and the liked flag are passed together, so the view can draw
                        // the number and the button state from one call.
                        mView.showLikeCount(bean.getLikeNumber(), bean.isLiked());

                        mView.showCollection(bean.isCollected());
                    }
                }
            });

    }

    /**
     * Does nothing for a null or empty URL. Otherwise it hands the view the URL with one extra
     * query parameter.
     */
    private void loadContent(String contentUrl) {
        if (TextUtils.isEmpty(contentUrl)) {
            return;
        }
        // The parameter is joined with "&", so it extends a query string that is already present.
        // For example, "detail?id=5" becomes "detail?id=5&isShow=false".
        StringBuilder url = new StringBuilder(contentUrl).append("&isShow=false");
        mView.loadContent(url.toString());
    }

    @Override
    public void loadComments(int infoId) {
        // The id is sent as a string, and only page 1 is requested.
        InfoNetWork.listInfoComment(mView.getViewContext(),
                String.valueOf(infoId), 1, new ParseJsonCallback<List<InfoComment>>
                (mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        // Even on failure the view gets the list, holding what earlier loads left
                        // in it. On a first load that list is empty.
                        mView.showComments(mCommentList);
                    }

                    @Override
                    protected void onSuccess(long code, List<InfoComment> list) {
                        // A null or empty result keeps the previous comments rather than clearing
                        // them. A non-empty result replaces the whole list.
                        if (!CommonUtils.isListEmpty(list)) {
                            mCommentList.clear();
                            mCommentList.addAll(list);
                        }
                        mView.showComments(mCommentList);

                    }
                });
    }

    @Override
    public void doLike() {

        // A missing user only broadcasts a login request. No like request is sent and the flag
        // stays unchanged.
        if (!isUserLogin()) {
            BroadUtils.broadLogin(mView.getViewContext());
            return;
        }

        // Reads the field once, so the null check and the id both come from the same object.
        Information bean = mInformation;
        if (bean != null) {

            // The current flag picks the request. Because each success callback flips the flag,
            // repeated taps alternate between liking and unliking.
            if (bean.isLiked()) {
                // 取消点赞
                requestCancelLike(bean.getInfoId());
            } else {
                // 添加点赞
                requestLike(bean.getInfoId());
            }
        }
    }

    @Override
    public void requestLike(int infoId) {
        // The like button stays disabled while the request is in flight. The failure callback
        // re-enables it, and so does the success callback when mInformation is set.
        mView.enableDoLike(false);
        InfoNetWork.likeInfo(mView.getViewContext(), infoId,
                new ParseJsonCallback<String>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        Toast.makeText(mView.getViewContext(), "点赞失败,稍后再试", Toast
                                .LENGTH_SHORT).show();
                        mView.enableDoLike(true);
                    }

                    @Override
                    protected void onSuccess(long code, String result) {
                        Toast.makeText(mView.getViewContext(), "点赞+1", Toast
                                .LENGTH_SHORT).show();

                        // The count is updated locally, with no new fetch. For example, a like
                        // count of 12 becomes 13 and is shown with liked set to true.
                        // enableDoLike(true) sits inside the null check.
                        if (mInformation != null) {
                            mInformation.setLiked(true);
                            mInformation.setLikeNumber(mInformation.getLikeNumber() + 1);
                            mView.showLikeCount(mInformation.getLikeNumber(), mInformation
                                    .isLiked());
                            mView.enableDoLike(true);
                        }
                    }
                });

    }

    @Override
    public void requestCancelLike(int infoId) {
        // Same flow as requestLike, using the cancel endpoint with the opposite adjustment.
        mView.enableDoLike(false);
        InfoNetWork.cancelLikeInfo(mView.getViewContext(), infoId,
                new ParseJsonCallback<String>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        Toast.makeText(mView.getViewContext(), "取消点赞失败,稍后再试", Toast
                                .LENGTH_SHORT).show();
                        mView.enableDoLike(true);
                    }

                    @Override
                    protected void onSuccess(long code, String result) {
                        Toast.makeText(mView.getViewContext(), "点赞-1", Toast
                                .LENGTH_SHORT).show();
                        if (mInformation != null) {
                            mInformation.setLiked(false);
                            // The count is decremented locally. For example, 13 becomes 12 and is
                            // shown with liked set to false.
                            mInformation.setLikeNumber(mInformation.getLikeNumber() - 1);

                            mView.showLikeCount(mInformation.getLikeNumber(), mInformation
                                    .isLiked());
                            mView.enableDoLike(true);
                        }
                    }
                });
    }

    @Override
    public void doCollect() {

        // Same login gate as doLike.
        if (!isUserLogin()) {
            BroadUtils.broadLogin(mView.getViewContext());
            return;
        }

        Information bean = mInformation;
        if (bean != null) {

            // The collection flag alone chooses the request. Collections keep no count.
            if (bean.isCollected()) {
                // 取消收藏
                requestCancelCollect(bean.getInfoId());
            } else {
                // 添加收藏
                requestCollect(bean.getInfoId());
            }
        }
    }

    @Override
    public void requestCollect(int infoId) {
        // The collection button is disabled until a callback re-enables it. On success, that only
        // happens when mInformation is set.
        mView.enableDoCollection(false);
        InfoNetWork.collectInfo(mView.getViewContext(), infoId,
                new ParseJsonCallback<String>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        mView.enableDoCollection(true);
                        Toast.makeText(mView.getViewContext(), "收藏失败,稍后再试", Toast
                                .LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(long code, String result) {
                        Toast.makeText(mView.getViewContext(), "收藏成功", Toast
                                .LENGTH_SHORT).show();
                        if (mInformation != null) {
                            // Only the flag changes here, and showCollection draws the new state.
                            mInformation.setCollected(true);
                            mView.showCollection(mInformation.isCollected());
                            mView.enableDoCollection(true);
                        }
                    }
                });
    }

    @Override
    public void requestCancelCollect(int infoId) {
        // Mirror of requestCollect, clearing the flag on success.
        mView.enableDoCollection(false);
        InfoNetWork.cancelCollectInfo(mView.getViewContext(), infoId,
                new ParseJsonCallback<String>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        Toast.makeText(mView.getViewContext(), "取消收藏失败,稍后再试", Toast
                                .LENGTH_SHORT).show();
                        mView.enableDoCollection(true);
                    }

                    @Override
                    protected void onSuccess(long code, String result) {
                        Toast.makeText(mView.getViewContext(), "取消收藏成功", Toast
                                .LENGTH_SHORT).show();
                        if (mInformation != null) {
                            mInformation.setCollected(false);
                            mView.showCollection(mInformation.isCollected());
                            mView.enableDoCollection(true);
                        }
                    }
                });
    }

    @Override
    public void doSubscribe(String userId) {

        // Same login gate as the other actions.
        if (!isUserLogin()) {
            BroadUtils.broadLogin(mView.getViewContext());
            return;
        }

        Information bean = mInformation;
        if (bean != null) {


            // The subscribed flag comes from mInformation, while the target of the request is the
            // userId argument.
            if (bean.isSubscribed()) {
                // 取消订阅
                requestCancelSubscribe(userId);
            } else {
                // 添加订阅
                requestSubscribe(userId);
            }
        }
    }

    @Override
    public void requestSubscribe(String userId) {

        // An empty userId sends nothing and leaves the shown state unchanged.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // Unlike the like and collect requests, this disables no button and changes no shown state
        // before the request. The view is updated only in the callbacks.
        InfoNetWork.subscribe(mView.getViewContext(), userId, new
            ParseJsonCallback<Boolean>(mView.getViewContext()) {
                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                    Toast.makeText(mView.getViewContext(), "订阅失败,稍后再试",
                        Toast.LENGTH_SHORT).show();
                    // A failed request records the item as not subscribed and shows that state.
                    mInformation.setSubscribed(false);
                    mView.showSubscribeState(false);
                }

                @Override
                protected void onSuccess(long code, Boolean b) {
                    // The result is a Boolean. Null and false are handled like a failure and leave
                    // the item shown as not subscribed.
                    if (b != null && b) {
                        Toast.makeText(mView.getViewContext(), "订阅成功",
                            Toast.LENGTH_SHORT).show();
                        mInformation.setSubscribed(true);
                        mView.showSubscribeState(true);

                    } else {
                        Toast.makeText(mView.getViewContext(), "订阅失败,稍后再试",
                            Toast.LENGTH_SHORT).show();
                        mInformation.setSubscribed(false);
                        mView.showSubscribeState(false);
                    }

                }
            });
    }

    @Override
    public void requestCancelSubscribe(String userId) {
        // The unsubscribed state is shown before the request is sent. With an empty userId,
        // nothing is sent and the shown state does not change.
        // onFailed, or a false result, switches it back to subscribed.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        mView.showSubscribeState(false);

        InfoNetWork.cancelSubscribe(mView.getViewContext(), userId, new
            ParseJsonCallback<Boolean>(mView.getViewContext()) {
                @Override
                protected void onFailed(HttpError error) {
                    super.onFailed(error);
                    Toast.makeText(mView.getViewContext(), "取消订阅失败,稍后再试",
                        Toast.LENGTH_SHORT).show();
                    mInformation.setSubscribed(true);
                    mView.showSubscribeState(true);
                }

                @Override
                protected void onSuccess(long code, Boolean b) {
                    // Only an explicit true confirms the cancel. Null or false restores the
                    // subscribed state that existed before the request.
                    if (b != null && b) {
                        Toast.makeText(mView.getViewContext(), "取消订阅成功",
                            Toast.LENGTH_SHORT).show();
                        mInformation.setSubscribed(false);
                        mView.showSubscribeState(false);
                    } else {
                        Toast.makeText(mView.getViewContext(), "取消订阅失败,稍后再试",
                            Toast.LENGTH_SHORT).show();
                        mInformation.setSubscribed(true);
                        mView.showSubscribeState(true);
                    }

                }
            });
    }

    @Override
    public boolean isUserLogin() {
        // A user counts as logged in only when a stored user exists and its userId is non-empty.
        UserBean userBean = UserManager.getInstance().getUser(mView.getViewContext());
        return (userBean != null && !TextUtils.isEmpty(userBean.getUserId()));
    }

    @Override
    public void requestGoodsList(int infoId) {
        // The list reaches the view exactly as received, which may be null or empty. A failure
        // leaves the view untouched.
        InfoNetWork.requestGoodsPreview(mView.getViewContext(), infoId,
                new ParseJsonCallback<List<TravelGoods>>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                    }

                    @Override
                    protected void onSuccess(long code, List<TravelGoods> list) {
                        mView.showGoodsList(list);
                    }
                });

    }


    /**
     * No work on start. Loading is driven by explicit calls to loadInfoDetail, loadComments and
     * requestGoodsList.
     */
    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference, so the presenter no longer holds the screen after it is
        // destroyed.
        mView = null;
    }

    @Override
    public Information getInformation() {
        // Returns null until loadInfoDetail has succeeded. After that it reflects every like,
        // collection and subscribe change made since.
        return mInformation;
    }


}
