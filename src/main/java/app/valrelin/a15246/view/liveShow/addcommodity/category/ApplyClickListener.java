/*
 * Forwards each tap to the owning panel's presenter apply(), reading the panel's presenter field
 * at the moment of the click.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.category;

import android.view.View;

 class ApplyClickListener implements View.OnClickListener {
    final CategoryViewImpl panel;

    ApplyClickListener(CategoryViewImpl panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.presenter.apply();
    }
}
