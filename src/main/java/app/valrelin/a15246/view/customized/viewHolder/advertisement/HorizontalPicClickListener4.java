/*
 * Debounced click handler storing the view binder and a SmaillPicHorizontalViewHolder; rapid
 * repeat taps are filtered by DebouncingOnClickListener, and each accepted tap sends its view to
 * the holder's onViewClicked.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HorizontalPicClickListener4 extends DebouncingOnClickListener {
    final SmaillPicHorizontalViewHolder$$ViewBinder binder;
    final SmaillPicHorizontalViewHolder holder;

    HorizontalPicClickListener4(SmaillPicHorizontalViewHolder$$ViewBinder binder, SmaillPicHorizontalViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
