/*
 * Tree node that carries the checked flag CategoryPresenter uses as a category's selection state.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import com.sylarix.androidframe.customView.TreeNode;

public class CategoryNode extends TreeNode {
    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
