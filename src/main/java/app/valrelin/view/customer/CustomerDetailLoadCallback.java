/*
 * Receives the customer detail response for CustomerDetailLoadTask and parses the result string
 * into a CustomerInfoDetailBean. It hands the bean to the waiting subscriber as one item followed
 * by completion, and turns an HTTP error into onError.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerInfoDetailBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerDetailLoadCallback extends HttpCallback {

    final CustomerDetailLoadTask task;
    final Subscriber             subscriber;

    CustomerDetailLoadCallback(CustomerDetailLoadTask customerDetailLoadTask, Context context, Subscriber subscriber) {
        super(context);
        this.task = customerDetailLoadTask;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult baseJavaBean) throws Exception {
        // If fromJson throws, onResult leaves through its throws clause before onNext, so this
        // method sends the subscriber neither an item nor completion.
        CustomerInfoDetailBean detailBean = JsonHelper.getInstance().fromJson(baseJavaBean.getResult(), CustomerInfoDetailBean.class);
        subscriber.onNext(detailBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code is dropped; subscribers get a plain Throwable.
        subscriber.onError(new Throwable());
    }
}
