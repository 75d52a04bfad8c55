/*
 * Generic contract a presenter drives on its screen: T is the presenter type the view is given,
 * plus toast, status, result and loading-indicator calls and the hosting BaseActivity.
 */
package app.valrelin.a15246.presenter.goodsselect.contract;

import com.sylarix.module.base.BaseActivity;

public interface ContentView<T> {
    void showToast(int resId);

    void showToast(String msg);

    void setPresenter(T presenter);

    BaseActivity getLoader();

    void showStatus(int code, String message);

    void showResult(String message);

    void hideLoading();

    void showLoading();
}
