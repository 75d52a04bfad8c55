/*
 * Handles row taps in ConsumeOnLineRecordFragment's list by opening the order detail page for the
 * tapped order's tid.
 */
package app.valrelin.view.order;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ConsumeOnLineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ConsumeOnLineRecordFragment fragment;

    ConsumeOnLineItemClickListener(ConsumeOnLineRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The order comes from the fragment's own adapter field, not the adapter parameter, so
        // position indexes that data list directly.
        OrderBean order = fragment.adapter.getData().get(position);
        PageNavigator.openOrderDetail(fragment.getActivity(), order.getTid());
    }
}
