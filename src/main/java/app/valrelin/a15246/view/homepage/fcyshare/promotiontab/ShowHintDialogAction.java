/*
 * Rx action that ignores its Void argument and shows a new ShareDataHintDialog over the fragment's
 * activity each time it fires, so repeated triggers create separate dialogs.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.view.homepage.fcyshare.ShareDataHintDialog;

import rx.functions.Action1;

class ShowHintDialogAction implements Action1<Void> {

    final PromotionTabFragment fragment;

    ShowHintDialogAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        new ShareDataHintDialog(fragment.getActivity()).show();
    }
}
