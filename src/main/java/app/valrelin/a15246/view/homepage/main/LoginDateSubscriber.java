package app.valrelin.a15246.view.homepage.main;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

class LoginDateSubscriber extends RequestSubscriber {
    final HomepagePresenter presenter;

    LoginDateSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.saveServerTime((HttpResult) value);
    }

    public void saveServerTime(HttpResult result) {
        String currentTime = null;

        try {
            currentTime = result.getString("serverTime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PreferencesUtils.putString(this.presenter.mContext, "CUSTOMER_LOGIN_DATE", currentTime);
    }

    public void _onError(Throwable throwable) {
        Logger.print(new Object[]{throwable.getMessage()});
    }
}
