/*
 * Receives the store URL request's outcome: a String result hides loading and is shown as the
 * title, while an error hides loading and shows the exception's message.
 */
package app.valrelin.guider.view.store;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class StorePresenterSubscriber extends RequestSubscriber {
    final StorePresenter presenter;
    StorePresenterSubscriber(StorePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }
    @Override
    public void _onError(Throwable e) {
        presenter.getView().hideLoading();
        // getMessage may return null, which is passed to showError as it is.
        presenter.getView().showError(e.getMessage());
    }
    @Override
    public void _onNext(Object o) {
        onDataLoaded((String) o);
    }
    
    public void onDataLoaded(String title){
        presenter.getView().hideLoading();
        presenter.getView().showTitle(title);
    }
    
}
