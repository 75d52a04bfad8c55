/*
 * Opens the level introduction page when any cell of the next-level privilege difference grid in
 * MyLevelActivity is tapped; the tapped position is not consulted.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DiffItemClickListener implements BaseQuickAdapter.OnItemClickListener {

  final MyLevelActivity activity;

  DiffItemClickListener(MyLevelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    PageNavigator.openGuiderLevelIntro(activity);
  }
}
