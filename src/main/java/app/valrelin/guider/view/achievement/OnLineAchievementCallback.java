/*
 * Receives the result of one online achievement page request. On success it advances the
 * presenter's page, parses the data into OnLineAchievementBean, sets each order's header text,
 * then passes the refresh flag and the bean to showOnLineAchievement. Errors go to showError as
 * the status code in text or as the result's message.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.OnLineAchievementBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class OnLineAchievementCallback extends HttpCallback {

    final OnLineAchievementPresenter presenter;
    final boolean refresh;

    OnLineAchievementCallback(OnLineAchievementPresenter presenter, Context mContext, boolean refresh) {
        super(mContext);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(HttpResult result) {
        // The page advances before parsing, so a later load-more requests the following page.
        presenter.addPage();

        OnLineAchievementBean bean = JsonHelper.getInstance().fromJson(result.getData(), OnLineAchievementBean.class);

        presenter.markTopFloatStr(bean);

        presenter.getView().showOnLineAchievement(refresh, bean);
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
