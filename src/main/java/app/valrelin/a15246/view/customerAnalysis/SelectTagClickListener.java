/*
 * Moves a tapped tag from the popup's selected list back to its unselected list and refreshes both
 * adapters, with no customer-count check.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.view.View;

import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

//选中列表的删除事件
class SelectTagClickListener implements TagFlowLayout.OnTagClickListener {

    final TagEditPopup owner;

    SelectTagClickListener(TagEditPopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The bean is read before remove(position) shifts the later items down.
        LabelBean model = owner.selectedTags.get(position);
        owner.selectedTags.remove(position);
        // The tag is appended at the end of the unselected list, not returned to its earlier
        // position.
        owner.unselectedTags.add(model);

        owner.selectedAdapter.notifyDataChanged();
        owner.unselectedAdapter.notifyDataChanged();
        return false;
    }

}
