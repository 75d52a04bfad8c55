/*
 * Adds a presenter to BaseActivity: the subclass supplies it through createPresenter, it is
 * attached with this screen as its view, and it is detached and destroyed along with the screen.
 */
package app.valrelin.a15246.base;

import android.os.Bundle;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.framework.mvp.base.MvpView;

/**
 * An activity with a presenter: createPresenter makes it before the set-up hooks run, and it
 * stays attached to this screen until onDestroy.
 */
public abstract class BaseActivity2<P extends MvpPresenter> extends BaseActivity implements MvpView {

    private P presenter;

    protected abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is made and attached before super.onCreate, so the set-up hooks that
        // BaseActivity.onCreate calls can already use getPresenter. A null presenter is allowed
        // and skipped.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before it is destroyed, and both happen before the base
        // onDestroy tears the screen down.
        if (presenter != null) {
            presenter.detachView();
            presenter.destroy();
        }
        super.onDestroy();
    }
}
