/*
 * Contract for a category picker: load categories, expose them as a tree, select items, reset, and
 * apply, which reports the selection as a JSON string to the OnApplyListener. CategoryPresenter
 * implements it.
 */
package app.valrelin.a15246.presenter.goodsselect.impl;

import android.app.Activity;

import app.valrelin.a15246.view.liveShow.addcommodity.category.CategoryView;

import com.sylarix.androidframe.customView.TreeNode;

import java.util.List;

public interface CategorySelector <M>{
    public void setAddCommodityView(CategoryView addCommodityView);

    void loadCategories(Activity activity, int type);
    List<M> getItems();
    void selectItem(CategoryNode node);
    List<TreeNode> getTree();
    boolean isAncestorSelected(CategoryNode node);
    void reset();
    void apply();
    void setApplyListener(OnApplyListener applyListener);

    interface OnApplyListener{
        void onApply(String selectedResult);
    }
}
