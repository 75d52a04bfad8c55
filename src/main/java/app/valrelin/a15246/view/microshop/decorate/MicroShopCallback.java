/*
 * Turns the shop-list reply into a MicroShopBean whose module rows come from the model's parser,
 * then emits it once and completes. Failures become errors whose message is the reply's message or
 * the numeric status code.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.MicroShopBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class MicroShopCallback extends HttpCallback {
    final MicroShopFetcher parent;
    final Subscriber subscriber;

    MicroShopCallback(MicroShopFetcher parent, Context context, boolean showLoading, boolean isCancelable, Subscriber subscriber) {
        super(context, showLoading, isCancelable);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        MicroShopBean microShop = null;
        // A null reply or an empty data string emits null instead of a bean.
        if (result != null && !StringUtils.isEmpty(result.getData())) {
            //解析微店数据
            microShop = JsonHelper.getInstance().fromJson(result.getData(), MicroShopBean.class);
            //解析装修首页模块
            String modularDataList = result.getString("homeDataList");
            // The module array is read from the reply separately. If it is absent or empty, the
            // model keeps its previous rows, and those are what the bean receives.
            parent.repository.parseModularList(modularDataList);
            microShop.setHomeDataList(parent.repository.homeDataList);
        }
        // onNext followed by onCompleted, so the subscriber sees one value per reply.
        subscriber.onNext(microShop);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // For example, status 500 becomes an error whose message is "500", which the subscriber
        // shows as a toast.
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult result) {
        subscriber.onError(new Throwable(result.getMessage()));
    }
}
