/*
 * Adds a presenter to BaseFragment: createPresenter supplies it once per fragment instance, it is
 * attached with this page as its view, and onDestroy detaches and destroys it.
 */
package app.valrelin.a15246.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.framework.mvp.base.MvpView;

/**
 * A fragment with a presenter: createPresenter makes it in onCreate, and it stays attached to
 * this page until onDestroy.
 */
public abstract class BaseFragment2<V extends BaseView, P extends MvpPresenter> extends BaseFragment
        implements MvpView {

    /**
     * Null until onCreate, and null throughout if createPresenter returns null.
     */
    private P presenter;

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Made after the base onCreate but before onCreateView, so every set-up hook in
        // onViewCreated can use getPresenter. Because it is tied to onCreate, the presenter
        // survives the view being destroyed and made again.
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before it is destroyed, and both happen before the base
        // onDestroy unregisters the receiver.
        if (presenter != null) {
            presenter.detachView();
            presenter.destroy();
        }
        super.onDestroy();
    }
}
