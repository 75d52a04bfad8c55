/*
 * RxJava action that opens the guider-talking screen from the promotion tab fragment each time an
 * event is emitted.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Intent;

import app.valrelin.a15246.view.guiderTalking.GuiderTalkingActivity;

import rx.functions.Action1;

class OpenGuiderTalkingAction implements Action1 {
    final PromotionTabFragment fragment;

    OpenGuiderTalkingAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        // The Void value is ignored; the event alone triggers navigation.
        this.openGuiderTalking((Void) o);
    }

    public void openGuiderTalking(Void v) {
        // The fragment starts the activity, using its host activity as the Intent context.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), GuiderTalkingActivity.class));
    }
}
