/*
 * Receives the result of one offline achievement page request. On success it advances the
 * presenter's page, parses the data into OffLineAchievementBean, sets each order's group header
 * text, then gives the bean and the refresh flag to the view. Failures reach the view's showError,
 * either as the status code in text or as the result's message.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class OffLineAchievementCallback extends HttpCallback {

    final OffLineAchievementPresenter presenter;
    final boolean refresh;

    OffLineAchievementCallback(OffLineAchievementPresenter presenter, Context mContext, boolean refresh) {
        super(mContext);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(HttpResult result) {
        // The page advances before parsing, so the next load-more asks for the following page even
        // if the bean turns out empty.
        presenter.addPage();

        OffLineAchievementBean bean = JsonHelper.getInstance().fromJson(result.getData(), OffLineAchievementBean.class);

        presenter.markTopFloatStr(bean);

        presenter.getView().showData(refresh, bean);
    }

    @Override
    public void onError(int status) {
        presenter.getView().showError(String.valueOf(status));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);

        presenter.getView().showError(result.getMessage());
    }
}
