/*
 * Turns the layout-type request into an Observable source. Each subscription issues a new
 * GuiderApi request whose callback feeds that subscriber, so resubscribing repeats the network
 * call.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customized.CustomerLayoutTypeBean;

import rx.Observable;
import rx.Subscriber;

class CustomerLayoutOnSubscribe implements Observable.OnSubscribe<CustomerLayoutTypeBean> {

    final MainTabModel model;
    final Context context;

    CustomerLayoutOnSubscribe(MainTabModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super CustomerLayoutTypeBean> subscriber) {
        fetchCustomerLayout(subscriber);
    }

    public void fetchCustomerLayout(Subscriber<? super CustomerLayoutTypeBean> subscriber) {
        // The loading indicator and error info are both on for this first request, unlike the
        // follow-up template-tab request.
        GuiderApi.getInstance().getGuiderLayoutType(new CustomerLayoutCallback(this, context, true, true, subscriber));
    }

}
