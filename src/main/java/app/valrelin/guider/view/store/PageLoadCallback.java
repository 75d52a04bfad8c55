/*
 * Handles the drawer's queued page loads: appends the slice carried in the message to the visible
 * brands, refreshes the grid and lets the scroll listener request again.
 */
package app.valrelin.guider.view.store;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class PageLoadCallback implements Handler.Callback {
    final GoodsSecondDrawerView.ScrollLoadListener scrollListener;

    PageLoadCallback(GoodsSecondDrawerView.ScrollLoadListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public boolean handleMessage(Message message) {
        // message.obj is the slice from subBrands; addAll copies its elements into visibleBrands.
        this.scrollListener.getDrawerView().visibleBrands.addAll((List) message.obj);
        this.scrollListener.getDrawerView().brandAdapter.notifyDataSetChanged();
        // Reset only after the append, so onScroll sees the new total and does not request the
        // same slice twice.
        this.scrollListener.canLoad = true;
        return false;
    }
}
