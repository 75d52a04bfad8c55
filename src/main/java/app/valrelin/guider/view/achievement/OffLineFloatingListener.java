/*
 * Supplies the sticky group header label for each list position, read from the offline fragment's
 * adapter data and formatted through the fragment's formatDate.
 */
package app.valrelin.guider.view.achievement;

import android.text.TextUtils;


import com.sylarix.androidframe.common.util.CollectionUtils;

class OffLineFloatingListener implements com.gavin.com.library.listener.GroupListener {
  final OffLineAchievementFragment fragment;

  OffLineFloatingListener(OffLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String getGroupName(int position) {
    String date = "";
    // An empty list, a position past the end of the data or a null item all yield an empty label
    // instead of failing.
    if (CollectionUtils.isNotEmpty(fragment.adapter.getData()) && position < fragment.adapter.getData().size()) {
      if (fragment.adapter.getData().get(position) != null)
        date = fragment.formatDate(fragment.adapter.getData().get(position).getTopFloatStr());
    }
    if (TextUtils.isEmpty(date))
      date = "";
    return date;
  }
}
