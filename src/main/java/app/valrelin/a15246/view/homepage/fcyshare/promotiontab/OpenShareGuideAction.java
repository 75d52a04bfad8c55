/*
 * Share-dialog action listener that opens the help center page with the fragment's context
 * whenever the dialog's title is tapped.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.config.PageNavigator;

class OpenShareGuideAction implements ShareDialog.ActionListener {
    final PromotionTabFragment fragment;

    OpenShareGuideAction(PromotionTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        PageNavigator.openHelpCenter(this.fragment.getContext());
    }
}
