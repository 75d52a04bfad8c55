/*
 * Generic MVP view for choosing categories: B types the items shown and selected, C the category,
 * and D the entries of the main list.
 */
package app.valrelin.guider.view.store;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import java.util.List;

public interface CategorySelectView<B, C, D> extends BaseView {

    /**
     * 显示列表
     */
    void showList(List<D> list);

    /**
     * 选择具体的某个位置
     */
    void selectPosition(int position);

    /**
     * 显示某个项目
     */
    void showItems(List<B> item);

    /**
     * 显示选择的Item
     */
    void showSelectedItem(B bean);


    void showCategory(C c);
}
