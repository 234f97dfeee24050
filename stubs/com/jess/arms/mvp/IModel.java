// Stand-in for the MVP framework com.jess.arms (not served): the model side of a presenter.
package com.jess.arms.mvp;

public interface IModel {

    /**
     * Called by BasePresenter.onDestroy.
     */
    void onDestroy();
}
