/*
 * View contract for list screens: content of type M under a fragment tag, plus error and loading
 * states.
 */
package app.valrelin.view.order;

/**
 * 内容视图接口
 */

public interface OrderContentView<M> {

    void showContent(String fragmentTag, M listBean);

    void showErrorView(String msg);

    void showLoadingView();

    void stopLoadingView();
}
