/*
 * RxJava action that opens the dynamic-detail adding screen for each emitted event, starting it
 * from the promotion tab fragment.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Intent;

import app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailAddingActivity;

import rx.functions.Action1;

class OpenDynamicDetailAction implements Action1 {
    final PromotionTabFragment fragment;

    OpenDynamicDetailAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        // The emitted value carries nothing; only the arrival of the event matters.
        this.openDynamicDetailAdding((Void) o);
    }

    public void openDynamicDetailAdding(Void v) {
        // The fragment's current activity is the Intent's context.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), DynamicDetailAddingActivity.class));
    }
}
