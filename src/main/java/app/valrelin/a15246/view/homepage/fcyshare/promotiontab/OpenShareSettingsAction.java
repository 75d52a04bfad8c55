/*
 * RxJava action that opens the guider news page through PageNavigator for each emitted event.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.config.PageNavigator;

import rx.functions.Action1;

class OpenShareSettingsAction implements Action1 {
    final PromotionTabFragment fragment;

    OpenShareSettingsAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        this.openShareSettings((Void) o);
    }

    public void openShareSettings(Void v) {
        // Passes the fragment's activity and false as the second argument.
        PageNavigator.openGuiderNews(this.fragment.getActivity(), false);
    }
}
