package app.valrelin.a15246.model.customgoods;

import android.content.Context;

import com.sylarix.module.common.Logger;
import com.sylarix.module.common.ResponseData;
import com.sylarix.module.common.StandardCallback;

import rx.Subscriber;

class CustomGoodsResultHandler extends StandardCallback {
    final CustomGoodsSource parent;
    final Subscriber subscriber;

    CustomGoodsResultHandler(CustomGoodsSource parent, Context context, Subscriber subscriber) {
        // Uses the single-argument StandardCallback constructor, so the base class's default
        // loading and error settings apply.
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onResult(ResponseData json) throws Exception {
        Logger.log("CustomGoodsWork", "CustomGoodsBean=" + json.getResult());

        // The result is emitted as a raw unparsed string and the stream completes right after.
        subscriber.onNext(json.getResult());
        subscriber.onCompleted();
    }
}
