/*
 * Lifecycle contract: start opens a presenter's service work, stop ends it.
 */
package net.dravator.mobile.presenter.base;

public interface IBasePresenter {

    void start();

    void stop();
}
