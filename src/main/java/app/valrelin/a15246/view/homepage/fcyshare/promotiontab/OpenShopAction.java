/*
 * Rx action that ignores its Void argument and starts MyNewShopActivity from the fragment's
 * activity each time it fires.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Intent;

import app.valrelin.guider.view.store.MyNewShopActivity;

import rx.functions.Action1;

class OpenShopAction implements Action1<Void> {

    final PromotionTabFragment fragment;

    OpenShopAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        // getActivity() serves as the Intent's context, so the fragment must be attached when this
        // runs.
        fragment.startActivity(new Intent(fragment.getActivity(), MyNewShopActivity.class));
    }
}
