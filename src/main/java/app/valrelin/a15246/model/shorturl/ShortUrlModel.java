package app.valrelin.a15246.model.shorturl;

import android.content.Context;

import app.valrelin.a15246.api.ObservableFactory;

import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class ShortUrlModel {

    private static final String TAG = "ShortUrlModel";

    /**
     * 单例模式
     */
    private ShortUrlModel() {
    }

    public static ShortUrlModel getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance() call. Class loading makes sure
     * INSTANCE is created exactly once, with no explicit locking.
     */
    static class Holder {
        private static ShortUrlModel INSTANCE = new ShortUrlModel();
    }

    /**
     * 短地址
     *
     * @param context Context
     * @param longUrl 长地址
     * @return Observable<String>
     */
    public Observable<String> shortenUrl(Context context, String longUrl) {
        // The context must be an instance of com.trello.rxlifecycle.components.support.RxAppCompatActivity, or this cast
        // throws ClassCastException. The request is bound to that activity's lifecycle, so it ends
        // when the activity does.
        return ObservableFactory.create(context, new ShortUrlOnSubscribe(this, longUrl, context))
                .compose(LifecycleTransformers.bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context)));
    }
}
