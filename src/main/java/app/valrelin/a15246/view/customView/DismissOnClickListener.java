/*
 * Closes a drop-down menu's popup window when the attached view is clicked.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

/**
 * Holds the menu so that each click can reach its current popupWindow.
 */
class DismissOnClickListener implements View.OnClickListener {
    final DropDownMenuView dropDownMenu;

    DismissOnClickListener(DropDownMenuView dropDownMenu) {
        this.dropDownMenu = dropDownMenu;
    }

    @Override
    public void onClick(View view) {
        dropDownMenu.popupWindow.dismiss();
    }
}
