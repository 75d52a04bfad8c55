/*
 * Handles the guider private info response. It stores the ldyHtml5Url field through
 * AppPrefs.setH5BaseUrl, then emits the whole result string and completes.
 */
package app.valrelin.a15246.model.guiderTalk;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class Html5UrlCallback extends HttpCallback {
    final Html5UrlOnSubscribe parent;
    final Subscriber subscriber;

    Html5UrlCallback(Html5UrlOnSubscribe parent, Context context, Subscriber subscriber){
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The URL is stored before emitting, so reminder descriptions built from
        // AppPrefs.getH5BaseUrl use this base.
        AppPrefs.setH5BaseUrl(result.getString("ldyHtml5Url"));
        subscriber.onNext(result.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {

    }
}
