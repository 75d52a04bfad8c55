/*
 * Handles taps on child views inside history list rows.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.HistoryArchiveBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Only taps on detail_iv act. They pass that row's HistoryArchiveBean to showDetailDialog.
 */
class HistoryItemClickListener
    implements BaseQuickAdapter.OnItemChildClickListener
{
    final HistoryPerformanceActivity activity;

    HistoryItemClickListener(HistoryPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i)
    {
        // The row is looked up in activity.adapter by position before the id is checked, so every
        // child tap reads the item, whichever view it hit.
        HistoryArchiveBean item = activity.adapter.getItem(i);
        switch (view.getId())
        {
        // Taps on any other child view are ignored.
        default:
            return;

        case R.id.detail_iv: 
            activity.showDetailDialog(item);
            return;
        }
    }
}
