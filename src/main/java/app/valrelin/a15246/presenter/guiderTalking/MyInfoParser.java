/*
 * Rx map step of GuiderTalkingPresenter.loadInfo that parses the JSON string from fetchHtml5Url
 * into a MyInfoBean.
 */
package app.valrelin.a15246.presenter.guiderTalking;

import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;

import rx.functions.Func1;

class MyInfoParser implements Func1 {
    final GuiderTalkingPresenter presenter;

    MyInfoParser(GuiderTalkingPresenter guiderTalkingPresenter) {
        this.presenter = guiderTalkingPresenter;
    }

    @Override
    public Object call(Object o) {
        // The cast expects a String from upstream. A ClassCastException goes to loadInfo's error
        // action, which inserts null.
        return parseInfo((String) o);
    }

    public MyInfoBean parseInfo(String data) {

        JsonHelper util = JsonHelper.getInstance();
        return util.fromJson(data, MyInfoBean.class);
    }

}
