package app.valrelin.a15246.view.customerGroup;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerGroup.CustomerGroupListBean;

import rx.Observable;
import rx.Subscriber;

class CustomerGroupListOnSubscribe implements Observable.OnSubscribe {
    final CustomerGroupPresenter presenter;
    final int listType;

    CustomerGroupListOnSubscribe(CustomerGroupPresenter presenter, int listType) {
        this.presenter = presenter;
        this.listType = listType;
    }

    @Override
    public void call(Object o) {
        fetchGroups((Subscriber<? super CustomerGroupListBean>) o);
    }

    /**
     * Runs at subscription time and reads page index and size from the presenter then.
     * AppPrefs.cachedGuider must be set. The callback delivers the result to the subscriber.
     */
    public void fetchGroups(Subscriber<? super CustomerGroupListBean> subscriber) {
        GuiderApi.getInstance().getGuiderGroupList(AppPrefs.cachedGuider.getGuiderId(), presenter.getIndexPage(), presenter.getPageSize(), listType, new CustomerGroupListCallback(this, presenter.mContext, subscriber));
    }
}
