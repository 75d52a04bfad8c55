/*
 * Success action of loadDynamics that passes the parsed GuiderTalkingDynamicBean to the activity
 * on the main thread.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

class DynamicSubscriber implements rx.functions.Action1 {
    final GuiderTalkingPresenter presenter;

    DynamicSubscriber(GuiderTalkingPresenter guiderTalkingPresenter) {
        this.presenter = guiderTalkingPresenter;

    }

    @Override
    public void call(Object bean) {
        showDynamic((GuiderTalkingDynamicBean) bean);
    }

    public void showDynamic(GuiderTalkingDynamicBean data) {
        // The same setDynamicData also receives null from the error path of loadDynamics.
        presenter.activity.setDynamicData(data);
    }

}
