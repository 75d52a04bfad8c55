/*
 * Presenter for the nickname screen. saveNickname wraps the update request in an Observable, ties
 * it to the activity's lifecycle with a loading indicator on the view, and hands the outcome to
 * SaveNicknameSubscriber, which calls back onSaveSuccess or onSaveFailed.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * 导购昵称编辑页面Presenter
 */
public class NicknameEditPresenter extends BasePresenter<NicknameEditContract.NicknameEditView> {

    NicknameEditPresenter(Context context) {
        super(context);
    }

    void saveNickname(String logoImg, String backImg, String nickname, String
            guiderSignature) {
        // mContext is cast to RxAppCompatActivity, so the presenter must be created with such an
        // activity or this cast throws.
        Observable.unsafeCreate(new SaveNicknameOnSubscribe(this, logoImg, backImg,
                nickname, guiderSignature))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext,
                        getView()))
                .subscribe(new SaveNicknameSubscriber(this, getView(), nickname));
    }

    @Override
    public void destroy() {

    }
}
