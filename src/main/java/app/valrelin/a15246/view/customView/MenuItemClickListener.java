/*
 * Handles a tap on a drop-down menu row. It marks the selection, refreshes the list, closes the
 * popup and reports the choice.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import app.valrelin.a15246.model.javabean.homepage.MenuBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DropDownMenuView dropDownMenu;

    MenuItemClickListener(DropDownMenuView dropDownMenu) {
        this.dropDownMenu = dropDownMenu;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection is matched by type, not by position. Every item whose type equals the tapped
        // item's type is selected and all others are cleared. For example, types [1,2,3] with a
        // tap at position 1 select only the type-2 item.
        for (MenuBean item : dropDownMenu.adapter.getData()) {
            if (dropDownMenu.adapter.getData().get(position).getType() == item.getType()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
        }
        // The list is redrawn before the popup closes, so it shows the new selection the next time
        // it opens.
        dropDownMenu.adapter.notifyDataSetChanged();
        dropDownMenu.popupWindow.dismiss();
        // The title and type are read from the tapped row. A null menuListener only skips this
        // report.
        if (dropDownMenu.menuListener != null) {
            dropDownMenu.menuListener.onMenuSelected(dropDownMenu.adapter.getData().get(position).getTitle(), dropDownMenu.adapter.getData().get(position).getType());
        }
    }
}
