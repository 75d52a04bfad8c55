/*
 * Lifecycle contract shared by presenters: refresh, and detach, after which GoodsPresenterImpl
 * stops forwarding results to its view.
 */
package app.valrelin.a15246.presenter.goodsselect.contract;

public interface BasePresenter {
    void refresh();
    void detach();
}
