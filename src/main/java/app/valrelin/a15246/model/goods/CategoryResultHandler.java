package app.valrelin.a15246.model.goods;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ServiceError;
import com.sylarix.module.common.ResponseData;
import com.sylarix.module.common.StandardCallback;

import rx.Subscriber;

class CategoryResultHandler extends StandardCallback {
    final CategoryLoader parent;
    final Subscriber subscriber;

    CategoryResultHandler(CategoryLoader parent, Context context, boolean showLoading, boolean interceptError, Subscriber subscriber) {
        super(context, showLoading, interceptError);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onResult(ResponseData json) throws Exception {
        // Emits the entire result string. The goods-list handler, by contrast, picks out only
        // itemList.
        subscriber.onNext(json.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(ResponseData json) {
        ServiceError serviceError = new ServiceError();
        serviceError.setType(2);
        serviceError.setMessage(json.getMessage());
        // Errors reach the listener directly. The subscriber is neither errored nor completed on
        // this path.
        parent.callback.onCategoriesError(json.getMessage());
    }
}
