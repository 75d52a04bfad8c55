/*
 * Final step of the black-list stream: each emitted item is cast to a list of
 * BlackListCustomerBean and passed to the presenter's view for display. Errors reach _onError,
 * which does nothing.
 */
package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.model.javabean.comment.BlackListCustomerBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

import java.util.List;

class BlackListSubscriber extends RequestSubscriber {

    final BlackListPresenter presenter;

    BlackListSubscriber(BlackListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        this.showBlackList((List) o);
    }

    public void showBlackList(List<BlackListCustomerBean> list) {
        presenter.getView().showBlackList(list);
    }

    @Override
    public void _onError(Throwable e) {
    }

}
