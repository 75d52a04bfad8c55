/*
 * Success action of loadInfo that inserts the parsed MyInfoBean into the activity's list on the
 * main thread.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

class MyInfoSubscriber implements rx.functions.Action1 {
    final GuiderTalkingPresenter presenter;

    MyInfoSubscriber(GuiderTalkingPresenter guiderTalkingPresenter) {
        this.presenter = guiderTalkingPresenter;

    }

    @Override
    public void call(Object info) {
        showInfo((MyInfoBean) info);
    }

    public void showInfo(MyInfoBean data) {
        // Position 0 is also the slot where loadInfo's error path inserts null.
        presenter.activity.addItem(data, 0);
    }

}
