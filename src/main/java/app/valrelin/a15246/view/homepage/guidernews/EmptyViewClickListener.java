/*
 * Click handler for the empty-result image on the search screen: it asks the refresh layout to
 * start a refresh, and that refresh reloads the first page.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.view.View;

class EmptyViewClickListener implements View.OnClickListener {

    final GuiderNewsSearchActivity activity;

    EmptyViewClickListener(GuiderNewsSearchActivity target) {
        this.activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.mSmartRefreshLayout.autoRefresh();
    }
}
