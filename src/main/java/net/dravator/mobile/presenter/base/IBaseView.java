/*
 * Contract for a view that is handed its presenter, of type T.
 */
package net.dravator.mobile.presenter.base;

public interface IBaseView<T> {

    void setPresenter(T presenter);
}
