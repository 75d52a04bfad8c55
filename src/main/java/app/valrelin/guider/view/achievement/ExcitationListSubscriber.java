/*
 * Receives the parsed excitation list and hands it to the activity to fill its header and level
 * views. An error does nothing here, leaving the screen as it was.
 */
package app.valrelin.guider.view.achievement;

import app.valrelin.a15246.model.javabean.achievement.AchievementExcitationListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class ExcitationListSubscriber extends RequestSubscriber
{
    final AchievementExcitationActivity activity;

    ExcitationListSubscriber(AchievementExcitationActivity activity, BaseView baseView)
    {
        super(baseView);
        this.activity = activity;
    }

    public void _onError(Throwable throwable)
    {
    }

    /**
     * obj is cast to AchievementExcitationListBean, the type ExcitationListCallback emits.
     */
    public void _onNext(Object obj)
    {
        handleList((AchievementExcitationListBean)obj);
    }

    public void handleList(AchievementExcitationListBean bean)
    {
        // The bean goes to bindHeader first. Only then does showLevels render it from the same
        // bean.
        activity.bindHeader(bean);
        activity.showLevels(bean);
    }
}
