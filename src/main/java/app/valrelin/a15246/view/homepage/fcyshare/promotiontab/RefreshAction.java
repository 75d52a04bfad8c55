/*
 * Rx action that ignores its Void argument and calls the fragment's shareMiniProgram() each time
 * it fires.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import rx.functions.Action1;

class RefreshAction implements Action1<Void> {

    final PromotionTabFragment fragment;

    RefreshAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.shareMiniProgram();
    }
}
