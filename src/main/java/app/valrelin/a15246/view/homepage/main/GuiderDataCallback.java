package app.valrelin.a15246.view.homepage.main;

import android.content.Context;

import rx.Subscriber;

class GuiderDataCallback extends SubscriberCallback {
    final GuiderDataOnSubscribe source;

    GuiderDataCallback(GuiderDataOnSubscribe source, Context context, Subscriber subscriber) {
        super(context, subscriber);
        this.source = source;
    }
}
