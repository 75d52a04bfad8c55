package app.valrelin.guider.view.store;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SearchGoodsActivity activity;
    SearchClickListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    /**
     * Every click goes to finishPage, and the clicked view is not passed along.
     */
    @Override
    public void onClick(View v) {
        activity.finishPage();
    }
}
