/*
 * Handles a tap on the all-categories row by first clearing the presenter's selection with reset()
 * and then calling apply().
 */
package app.valrelin.a15246.view.liveShow.addcommodity.category;

import android.view.View;

 class CategoryAllClickListener implements View.OnClickListener {
    final CategoryViewImpl panel;

    CategoryAllClickListener(CategoryViewImpl panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.presenter.reset();
        panel.presenter.apply();
    }
}
