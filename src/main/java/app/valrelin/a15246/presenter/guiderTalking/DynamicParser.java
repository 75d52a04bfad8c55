/*
 * Rx map step of GuiderTalkingPresenter.loadDynamics that parses the JSON string of a dynamics
 * page into a GuiderTalkingDynamicBean.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class DynamicParser implements Func1 {
    final GuiderTalkingPresenter presenter;

    DynamicParser(GuiderTalkingPresenter guiderTalkingPresenter) {
        this.presenter = guiderTalkingPresenter;
    }

    @Override
    public Object call(Object o) {
        // The cast expects the repository to emit a String. Anything else throws, and the error
        // goes to loadDynamics' error action.
        return parseDynamic((String) o);
    }

    public GuiderTalkingDynamicBean parseDynamic(String data) {

        JsonHelper util = JsonHelper.getInstance();
        return util.fromJson(data, GuiderTalkingDynamicBean.class);
    }

}
