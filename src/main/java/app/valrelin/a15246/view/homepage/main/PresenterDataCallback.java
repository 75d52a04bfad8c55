package app.valrelin.a15246.view.homepage.main;

import android.content.Context;

import rx.Subscriber;

class PresenterDataCallback extends SubscriberCallback {
    final PresenterDataOnSubscribe source;

    PresenterDataCallback(PresenterDataOnSubscribe source, Context context, Subscriber subscriber) {
        super(context, subscriber);
        this.source = source;
    }
}
