/*
 * Starts the tab load for MainTabFragment and routes the result to MainTabSubscriber, which calls
 * back into this presenter's view.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class MainTabPresenter extends BasePresenter<MainTabContract.MainTabView> {

    private MainTabModel model = new MainTabModel(mContext);

    MainTabPresenter(Context context) {
        super(context);
    }

    void loadTabs() {
        // The cast requires mContext to be an RxAppCompatActivity; otherwise loadTabs throws
        // ClassCastException before subscribing.
        model.loadTemplateTabs(mContext)
                .compose(LifecycleTransformers.bindActivityLoadingToggle(
                        (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new MainTabSubscriber(this, getView()));
    }

    @Override
    public void destroy() {

    }
}
