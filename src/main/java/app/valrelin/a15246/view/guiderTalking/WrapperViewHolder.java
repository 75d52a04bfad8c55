/*
 * Plain holder for header and footer views, keeping a reference to the adapter that created it.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class WrapperViewHolder extends RecyclerView.ViewHolder {
    final HeaderFooterAdapter adapter;

    WrapperViewHolder(HeaderFooterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
