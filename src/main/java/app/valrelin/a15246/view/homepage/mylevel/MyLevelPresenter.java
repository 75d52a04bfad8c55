/*
 * Builds and subscribes to the level request: the observable runs LevelRequestOnSubscribe, is tied
 * to the activity's lifecycle with a loading state, and delivers its result to LevelSubscriber.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.content.Context;

import app.valrelin.a15246.api.ObservableFactory;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

/**
 * 我的等级，权益页
 */
public class MyLevelPresenter extends BasePresenter<MyLevelContract.MyLevelView> {

    public MyLevelPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadLevel() {
        // mContext must be an RxAppCompatActivity because the lifecycle binding casts it;
        // MyLevelActivity supplies itself as the context in buildPresenter.
        ObservableFactory.create(mContext, new LevelRequestOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new LevelSubscriber(this, getView()));
    }
}
