// Stand-in for the MVP framework com.jess.arms (not served): what a view holds of its presenter.
package com.jess.arms.mvp;

public interface IPresenter {

    /**
     * Called by BaseActivity/BaseFragment when the view is destroyed.
     */
    void onDestroy();
}
