/*
 * Click handler that calls only reset() on the panel's presenter, unlike the all-categories
 * handler, which follows reset() with apply().
 */
package app.valrelin.a15246.view.liveShow.addcommodity.category;

import android.view.View;

 class ResetClickListener implements View.OnClickListener {

    final CategoryViewImpl panel;

    ResetClickListener(CategoryViewImpl panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.presenter.reset();
    }
}
