/*
 * Rx action for the remind toggle on a launch item: each click passes the bean and its current
 * isOpenRemind value to updateRemind, so the view decides which way to switch.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import rx.functions.Action1;

class LiveTaskRemindAction implements Action1 {

    final LiveTaskLauchItemView view;
    final LiveTaskBean bean;

    LiveTaskRemindAction(LiveTaskLauchItemView view, LiveTaskBean bean) {
        this.view = view;
        this.bean = bean;
    }

    @Override
    public void call(Object o) {
        onRemindClicked((Void) o);
    }

    public void onRemindClicked(Void v) {
        view.updateRemind(bean, bean.getIsOpenRemind());
    }
}
