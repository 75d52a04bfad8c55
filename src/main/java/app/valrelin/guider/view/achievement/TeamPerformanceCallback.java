/*
 * Turns the team achievement HTTP response into Rx events for one subscriber. On success it
 * advances the presenter's page, parses TeamAchieveListBean, emits it and completes. On a status
 * error it signals an error carrying no details.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.TeamAchieveListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class TeamPerformanceCallback extends HttpCallback {

    final TeamPerformanceOnSubscribe parent;
    final Subscriber subscriber;

    TeamPerformanceCallback(TeamPerformanceOnSubscribe parent, Context mContext, Subscriber subscriber) {
        super(mContext);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {

        parent.presenter.addPage();

        TeamAchieveListBean bean = JsonHelper.getInstance().fromJson(response.getData(), TeamAchieveListBean.class);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int status) {
        // Only the status-code overload is overridden here, and the status value is dropped from
        // the Throwable.
        subscriber.onError(new Throwable());
    }
}
