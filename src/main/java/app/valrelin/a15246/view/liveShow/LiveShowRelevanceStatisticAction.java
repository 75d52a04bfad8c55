/*
 * Applies parsed statistics to the related-items screen: it stops the loading indicator, then
 * gives the adapter the item list together with the total order amount formatted through the
 * R.string.money format string.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveItemStatisticBean;

import rx.functions.Action1;

class LiveShowRelevanceStatisticAction implements Action1<LiveItemStatisticBean> {
  final LiveShowRelevanceActivity activity;

  LiveShowRelevanceStatisticAction(LiveShowRelevanceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(LiveItemStatisticBean bean) {
    activity.stopLoading();
    activity.adapter.setData(bean.getItemList(), activity.getString(R.string.money, bean.getTotalOrderAmount()));
  }
  
}
