/*
 * Handles taps on the selected-tag layout. The tapped tag goes back to the front of the unselected
 * list, tagsChanged is set, and both adapters are redrawn.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.model.javabean.customer.NewCustomerTagBean;

import com.sylarix.androidframe.view.flowlayout.TagLayout;

class CustomerTagMoveListener implements TagLayout.OnTagClickListener {
  final CustomerTagActivity activity;

  CustomerTagMoveListener(CustomerTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTagClick(TagLayout parent, View view, int position) {
    activity.tagsChanged = true;
    //删除已选标签中的选中项，添加到未选标签中
    NewCustomerTagBean.Tag removeTag = activity.selectedTagAdapter.getTags().remove(position);
    activity.unselectedTagAdapter.getTags().add(0, removeTag);
    // A size of 1 means the unselected list was empty before this insert, so appendDivider runs
    // only in that case.
    if (activity.unselectedTagAdapter.getTags().size() == 1) {
      activity.appendDivider(activity.unselectedTagAdapter.getTags());
    }
    activity.selectedTagAdapter.notifyDataChanged();
    activity.unselectedTagAdapter.notifyDataChanged();
  }
}
