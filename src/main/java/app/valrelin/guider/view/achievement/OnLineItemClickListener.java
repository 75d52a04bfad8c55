/*
 * Handles a tap on a row of the online list. It opens ArchieveCommissionDetailActivity with the
 * row's object as the serialized "orderBean" extra and orderDetailType 1.
 */
package app.valrelin.guider.view.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.valrelin.a15246.view.commission.ArchieveCommissionDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class OnLineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final OnLineAchievementFragment fragment;

    OnLineItemClickListener(OnLineAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.setClass(fragment.activity, ArchieveCommissionDetailActivity.class);
        Bundle bundle = new Bundle();
        // The item is read from the fragment's adapter rather than the adapter argument. The cast
        // needs the row object to be Serializable, otherwise ClassCastException is thrown.
        bundle.putSerializable("orderBean", (Serializable) fragment.adapter.getItem(position));
        intent.putExtra("orderDetailType", 1);
        intent.putExtras(bundle);
        fragment.activity.startActivity(intent);
    }
}
