package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.module.http.HttpResult;

/**
 * Keeps the shop's H5 base url from the guider's private info; an empty one leaves the stored url.
 */
class Html5UrlSubscriber extends RequestSubscriber {
    final HomepagePresenter presenter;

    Html5UrlSubscriber(HomepagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onNext(Object value) {
        this.saveHtml5Url((HttpResult) value);
    }

    public void saveHtml5Url(HttpResult result) {
        String html5Url = result.getValue("ldyHtml5Url");
        if (!StringUtils.isEmpty(html5Url)) {
            AppPrefs.setH5BaseUrl(html5Url);
        }
    }

    public void _onError(Throwable throwable) {
        Logger.printError(new Object[]{throwable.getMessage()});
    }
}
