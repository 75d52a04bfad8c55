/*
 * Last stage of the protocol stream built by LoginPresenter.fetchProtocol. It reads the protocol
 * title from the reply and hands it to preferences and the login view.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

/**
 * Handles the protocol reply. A non-empty title is stored and passed to the view through
 * onProtocolTitleLoaded.
 */
class ProtocolSubscriber extends RequestSubscriber{

    final LoginPresenter presenter;

    ProtocolSubscriber(LoginPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        handleProtocol((HttpResult)o);
    }

    /**
     * Errors get no handling here, so a failed lookup leaves the stored title and the view as they
     * were.
     */
    @Override
    public void _onError(Throwable throwable) {

    }

    public void handleProtocol(HttpResult result){
        try {
            // getString throws JSONException when the key is missing, and the catch then skips
            // both the store and the view update.
            String protocolTitle = result.getString("protocolTitle");
            if (!StringUtils.isEmpty(protocolTitle)) {
                // Stored before the view is told, so AppPrefs holds the same title that the view
                // shows.
                AppPrefs.setProtocolTitle(protocolTitle);
                presenter.getView().onProtocolTitleLoaded(protocolTitle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
