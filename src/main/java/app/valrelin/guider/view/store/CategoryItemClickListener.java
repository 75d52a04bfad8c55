/*
 * Handles a tap on a category row by moving the adapter's highlight to that row, then passing the
 * same position to the owner's selection listener, which must already be set.
 */
package app.valrelin.guider.view.store;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsCategoryView owner;

    CategoryItemClickListener(GoodsCategoryView view) {
        this.owner = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.owner.adapter.setSelectedPosition(position);
        this.owner.listener.onCategorySelected(position);
    }
}
