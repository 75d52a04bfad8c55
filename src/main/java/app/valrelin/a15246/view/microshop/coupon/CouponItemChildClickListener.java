/*
 * Handles delete, move-to-top and move-up taps on rows of the edit coupon list by changing the
 * activity's editAdapter data and scrolling the list.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.view.View;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final EditCouponActivity activity;

    CouponItemChildClickListener(EditCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.delete_tv:
                // remove drops the row at the tapped position.
                activity.editAdapter.remove(position);
                break;
            case R.id.top_tv:
                // swapItems trades places with row 0 rather than shifting the other rows down; a
                // full refresh follows because both swapped rows change.
                activity.editAdapter.swapItems(position, 0);
                activity.editAdapter.notifyDataSetChanged();
                activity.mRecyclerView.smoothScrollToPosition(0);
                break;
            case R.id.up_tv:
                // Swaps with the row above and refreshes just those two rows.
                activity.editAdapter.swapItems(position, position - 1);
                activity.editAdapter.notifyItemChanged(position);
                activity.editAdapter.notifyItemChanged(position - 1);
                // Moving into row 0 scrolls to the top so the moved row stays in view.
                if (position == 1) {
                    activity.mRecyclerView.smoothScrollToPosition(0);
                }
                break;
        }
    }
}
