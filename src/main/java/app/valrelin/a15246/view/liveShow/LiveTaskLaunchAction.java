/*
 * Rx action run on a launch click that starts fetching the live task for the bound bean through a
 * new LiveTaskPresenter.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.presenter.liveShow.LiveTaskPresenter;

import rx.functions.Action1;

class LiveTaskLaunchAction implements Action1 {

    final LiveTaskLauchItemView view;
    final LiveTaskBean bean;

    LiveTaskLaunchAction(LiveTaskLauchItemView view, LiveTaskBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void call(Object o) {
        onLaunchClicked((Void) o);
    }

    public void onLaunchClicked(Void v) {
        // A fresh presenter is created on each click with the item view's context, and the numeric
        // live id is sent as a string.
        LiveTaskPresenter liveTaskPresenter = new LiveTaskPresenter(view.context);
        liveTaskPresenter.fetchLiveTask(String.valueOf(bean.getLiveId()));
    }
}
