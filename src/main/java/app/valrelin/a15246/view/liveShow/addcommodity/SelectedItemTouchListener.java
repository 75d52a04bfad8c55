/*
 * Turns a long press on a selected row into a drag through the activity's ItemTouchHelper and then
 * vibrates the device. Plain item clicks do nothing.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.support.v7.widget.RecyclerView;

import app.valrelin.a15246.view.liveShow.addcommodity.touch.RecyclerTouchListener;

import com.sylarix.androidframe.common.device.VibrateUtil;

class SelectedItemTouchListener extends RecyclerTouchListener {
    final LiveShowSelectedCommodityActivity activity;

    SelectedItemTouchListener(LiveShowSelectedCommodityActivity liveShowSelectedCommodityActivity, RecyclerView view) {
        super(view);
        activity = liveShowSelectedCommodityActivity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Relies on initView having set itemTouchHelper before this listener was added.
     */
    @Override
    public void onItemLongPress(RecyclerView.ViewHolder viewHolder) {
        //设置可以被拖动
        activity.itemTouchHelper.startDrag(viewHolder);
        //长按之后震动
        VibrateUtil.vibrate(activity.getApplicationContext(), 100L);
    }

}
