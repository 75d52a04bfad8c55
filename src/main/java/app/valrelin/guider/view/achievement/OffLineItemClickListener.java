/*
 * Opens the achievement detail screen when an offline record is tapped, passing the record's
 * achievement type and record ID as intent extras.
 */
package app.valrelin.guider.view.achievement;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OffLineItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final OffLineAchievementFragment fragment;

  OffLineItemClickListener(OffLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The item is read by position from the fragment's own adapter; the adapter argument is not
    // consulted.
    OffLineAchievementBean.StoreOrderBean bean = fragment.adapter.getItem(position);
    Intent intent = new Intent();
    intent.setClass(fragment.getActivity(), AchievementDetailActivity.class);
    // The detail activity reads these same extra key strings, so both sides must change together.
    intent.putExtra("AchievementType", bean.getArchievementType());//业绩类型
    intent.putExtra("AchievementId", bean.getRecordId());//业绩ID
    fragment.startActivity(intent);
  }
}
