/*
 * Connects CustomGoodsModel to CustomGoodsActivity. loadData subscribes to the model's observable,
 * parses each JSON string it emits into one CustomGoodsBean and inserts it into the activity,
 * which serves both as the request context and as the DataView.
 */
package app.valrelin.a15246.presenter;

import app.valrelin.a15246.model.customgoods.CustomGoodsModel;
import app.valrelin.a15246.model.javabean.message.CustomGoodsBean;
import app.valrelin.a15246.view.guiderTalking.DataView;
import app.valrelin.a15246.view.message.CustomGoodsActivity;

import com.alibaba.fastjson.JSON;

import rx.Subscriber;

/**
 * Loads the goods types a customer can pick and hands them to the screen.
 */
public class CustomGoodsPresenter {

    private final CustomGoodsActivity activity;
    private final DataView<CustomGoodsBean> view;
    private final CustomGoodsModel model = new CustomGoodsModel();

    public CustomGoodsPresenter(CustomGoodsActivity activity) {
        this.activity = activity;
        this.view = activity;
    }

    public void loadData() {
        model.loadCustomGoods(activity).subscribe(new Subscriber<String>() {
            @Override
            public void onNext(String json) {
                // Null or empty JSON is skipped. Each bean is inserted at index 0, so if several
                // are emitted the latest one ends up first.
                CustomGoodsBean goods = json == null || json.length() == 0 ? null : JSON.parseObject(json, CustomGoodsBean.class);
                if (goods != null) {
                    view.addItem(goods, 0);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }
}
