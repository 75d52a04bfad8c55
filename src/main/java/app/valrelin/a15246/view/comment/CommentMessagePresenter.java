/*
 * Loads comment message pages. A refresh first resets paging to the first page. Then each call
 * subscribes a CommentMessageSubscriber to a CommentMessageOnSubscribe that is bound to the
 * activity's lifecycle.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class CommentMessagePresenter extends BasePresenter<CommentMessageContract.CommentMessageView> {
    public CommentMessagePresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadMessages(boolean isRefresh) {
        if (isRefresh) {
            // The page counter must be reset before the source reads getIndexPage, or a refresh
            // would fetch the next page instead of the first.
            resetPage();
        }
        Observable.create(new CommentMessageOnSubscribe(this)).compose(LifecycleTransformers.bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))).subscribe(new CommentMessageSubscriber(this, getView(), isRefresh));


    }
}
