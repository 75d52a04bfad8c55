/*
 * Handles taps on the unselected-tag layout, which has two modes kept in the adapter's editable
 * flag. Outside edit mode, a tap moves the tag into the selected list and sets tagsChanged.
 * Tapping the trailing last item switches to edit mode, where each tap on a deletable tag queues
 * it in activity.tags for the save step. Both adapters are redrawn after every tap.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.view.flowlayout.TagLayout;

class CustomerTagItemClickListener implements TagLayout.OnTagClickListener {
  final CustomerTagActivity activity;

  CustomerTagItemClickListener(CustomerTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagClick(TagLayout parent, View view, int position) {
    NewCustomerTagBean.Tag tag = activity.unselectedTagAdapter.getTags().get(position);
    // Entering edit mode removes the last item, so it is not shown while the user deletes tags.
    if (tag.isLastItem()) {
      //点击末项进入删除模式
      activity.unselectedTagAdapter.setEditable(true);
      activity.addTag.setText("保存");
      activity.tvUnSelect.setText("（点击删除）");
      activity.unselectedTagAdapter.getTags().remove(position);
    } else {
      if (!activity.unselectedTagAdapter.isEditable()) {
        //添加标签到新增关注列表
        activity.tagsChanged = true;
        NewCustomerTagBean.Tag removeTag = activity.unselectedTagAdapter.getTags().remove(position);
        activity.selectedTagAdapter.getTags().add(removeTag);
      } else {
        // Tags of type 1 cannot be deleted and stay in place. Any other type is dropped from the
        // list and queued for removal.
        if (NumberUtils.toInt(tag.getTagType()) != 1) {
          //删除标签
          activity.unselectedTagAdapter.getTags().remove(position);
          if (CollectionUtils.isEmpty(activity.unselectedTagAdapter.getTags())) {
            activity.unselectedTagAdapter.getTags().clear();
          }
          activity.tags.add(tag);
        }
      }
      // A list left empty or holding only the last item is cleared, so a lone last item is never shown.
      if (CollectionUtils.isEmpty(activity.unselectedTagAdapter.getTags()) || (activity.unselectedTagAdapter.getTags().size() == 1 && activity.unselectedTagAdapter.getTags().get(0).isLastItem())) {
        activity.unselectedTagAdapter.getTags().clear();
      }
    }
    // Both lists are redrawn because the tap may have changed either one.
    activity.unselectedTagAdapter.notifyDataChanged();
    activity.selectedTagAdapter.notifyDataChanged();
  }
}
