/*
 * Moves a tapped tag from the owning popup's unselected list into its selected list and refreshes
 * both tag adapters. A tag whose customer count is zero is not moved; a toast is shown instead.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.view.View;
import android.widget.Toast;

import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

//未选择列表的点击事件
class DeselectTagClickListener implements TagFlowLayout.OnTagClickListener {

    final TagEditPopup owner;

    DeselectTagClickListener(TagEditPopup owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes owner.unselectedTags directly, so the unselected adapter must be backed
        // by that same list for the index to point at the tapped tag.
        LabelBean model = owner.unselectedTags.get(position);
        //人数为0时不可点击，进行提示
        if (model.getTagCustNum() != 0) {
            owner.unselectedTags.remove(position);
            owner.selectedTags.add(model);
            // Both adapters are refreshed because the tag has left one list and joined the other.
            owner.selectedAdapter.notifyDataChanged();
            owner.unselectedAdapter.notifyDataChanged();
        } else {
            Toast.makeText(owner.activity, "无法添加人数为0的标签，不能被选中", Toast.LENGTH_SHORT).show();
        }
        // Returning false tells TagFlowLayout the click was not consumed.
        return false;
    }
}
