/*
 * Delivers the final tab list to the view through the presenter. The single emission is cast to
 * TemplateTabListBean and passed to showTabs, and any error from either request goes to
 * showLoadError with its message.
 */
package app.valrelin.a15246.view.homepage.maintab;

import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class MainTabSubscriber extends RequestSubscriber {

    final MainTabPresenter presenter;

    MainTabSubscriber(MainTabPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        TemplateTabListBean tabs = (TemplateTabListBean) o;
        onTabsLoaded(tabs);
    }

    public void onTabsLoaded(TemplateTabListBean tabs) {
        presenter.getView().showTabs(tabs);
    }

    @Override
    public void _onError(Throwable throwable) {
        presenter.getView().showLoadError(throwable.getMessage());
    }
}
