/*
 * Bridges the HTTP reply for a page of SMS records into an RxJava subscriber. On success it
 * advances the presenter's page, parses the JSON into SendSMSRecordListBean, emits it and
 * completes. A status-code error becomes onError.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class SmsRecordListCallback extends HttpCallback {
    final SmsRecordListOnSubscribe parent;
    final Subscriber subscriber;

    SmsRecordListCallback(SmsRecordListOnSubscribe smsRecordListOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.parent = smsRecordListOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // addPage runs before parsing, so the next request asks for the following page even if
        // parsing then throws.
        parent.presenter.addPage();
        SendSMSRecordListBean data = JsonHelper.getInstance().fromJson(result.getResult(), SendSMSRecordListBean.class);
        subscriber.onNext(data);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The Throwable carries no message.
        subscriber.onError(new Throwable());
    }
}
