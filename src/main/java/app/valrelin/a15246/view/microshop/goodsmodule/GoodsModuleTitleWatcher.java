/*
 * Passes the trimmed text of the title field to GoodsModuleHeadView.updateTitle after every
 * change, so the previews never show leading or trailing spaces.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the module title as it is typed (or set by an icon choice) in both style previews.
 */
class GoodsModuleTitleWatcher implements TextWatcher {
    final GoodsModuleHeadView view;

    GoodsModuleTitleWatcher(GoodsModuleHeadView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A field holding only spaces reaches updateTitle as an empty title.
        view.updateTitle(s.toString().trim());
    }
}
