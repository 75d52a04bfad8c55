/*
 * RxJava action that opens the make-poster page through PageNavigator for each emitted event,
 * using the fragment's activity.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

class OpenProfileAction implements Action1 {
    final PromotionTabFragment fragment;

    OpenProfileAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        // The Void payload is cast only to match the handler's signature.
        this.openProfile((Void) o);
    }

    public void openProfile(Void v) {
        PageNavigator.openMakePoster(this.fragment.getActivity());
    }
}
