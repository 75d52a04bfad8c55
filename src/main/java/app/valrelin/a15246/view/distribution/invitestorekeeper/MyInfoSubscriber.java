/*
 * Receives the loaded MyInfoBean at the end of the info stream and passes it to the presenter's
 * view through showInfo.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class MyInfoSubscriber extends RequestSubscriber {
    final StorekeeperInfoPresenter presenter;
    MyInfoSubscriber(StorekeeperInfoPresenter presenter,BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object object) {
        // Items arrive untyped, so this cast relies on the fetcher emitting only MyInfoBean
        // values.
        showMyInfo((MyInfoBean) object);
    }

    @Override
    public void _onError(Throwable throwable) {
    }

    public void showMyInfo(MyInfoBean bean) {
        presenter.getView().showInfo(bean);
    }
}
