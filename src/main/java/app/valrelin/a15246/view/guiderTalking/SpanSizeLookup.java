/*
 * Tells a GridLayoutManager how many columns each position takes, using the header-footer
 * adapter's position checks.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.support.v7.widget.GridLayoutManager;

/**
 * 页眉页脚占满整行
 */
class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final HeaderFooterAdapter adapter;
    final GridLayoutManager layoutManager;

    SpanSizeLookup(HeaderFooterAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = adapter.isHeaderPosition(position) || adapter.isFooterPosition(position);
        // A header or footer spans all columns; each inner item takes a single column.
        return isHeaderOrFooter ? layoutManager.getSpanCount() : 1;
    }
}
