/*
 * On subscribe, requests the current guider's private info, with the repository's activity as the
 * callback context. Html5UrlCallback delivers the result to the subscriber.
 */
package app.valrelin.a15246.model.guiderTalk;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class Html5UrlOnSubscribe implements Observable.OnSubscribe<String>{
    final GuiderTalkRepository repository;

    Html5UrlOnSubscribe(GuiderTalkRepository repository){
        this.repository = repository;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscribeHtml5Url(subscriber);
    }

    public void subscribeHtml5Url(Subscriber<? super String> subscriber){
        Html5UrlCallback callback = new Html5UrlCallback(this, repository.activity, subscriber);
        // The guider id is read from AppPrefs.cachedGuider at subscription time, not when the
        // Observable was built.
        GuiderApi.getInstance().getGuiderPrivateInfo(AppPrefs.cachedGuider.getGuiderId(), callback);
    }
}
