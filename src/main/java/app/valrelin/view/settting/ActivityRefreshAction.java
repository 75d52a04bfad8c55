/*
 * Adapts an RxJava Action1 to OpinionActivity: each emitted value, cast to Void, triggers the
 * activity's submitOpinion.
 */
package app.valrelin.view.settting;

import rx.functions.Action1;

class ActivityRefreshAction implements Action1 {

    private final OpinionActivity activity;

    ActivityRefreshAction(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        submitOpinion((Void) o);
    }

    public void submitOpinion(Void aVoid) {
        activity.submitOpinion();
    }
}
