/*
 * Handles the result of a tag save. On success it leaves delete mode, clears the deletions queued
 * in activity.tags, and restores the button and hint texts. On failure it only shows an error tip,
 * so edit mode and the queue stay as they were.
 */
package app.valrelin.view.customer;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class CustomerTagSaveSubscriber extends RequestSubscriber {
  final CustomerTagActivity activity;

  CustomerTagSaveSubscriber(CustomerTagActivity activity, BaseView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void _onNext(Object result) {
    handleTagSaved((String) result);
  }

  public void handleTagSaved(String result) {
    activity.tags.clear();
    activity.unselectedTagAdapter.setEditable(false);
    activity.addTag.setText("新建标签");
    activity.tvUnSelect.setText("（点击添加）");
    // Entering edit mode removed the trailing last item. appendDivider is applied only to a
    // non-empty list, which matches the item listener's rule that a lone last item is never shown.
    if (!CollectionUtils.isEmpty(activity.unselectedTagAdapter.getTags())) {
      activity.appendDivider(activity.unselectedTagAdapter.getTags());
    }
    activity.unselectedTagAdapter.notifyDataChanged();
  }

  @Override
  public void _onError(Throwable throwable) {
    ToastUtil.showErrorTip(activity);
  }
}
