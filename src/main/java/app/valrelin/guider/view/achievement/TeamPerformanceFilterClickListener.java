/*
 * On click of the filter, toggles the drop-down menu with the stored view passed to toggleMenu.
 * The clicked view and the fragment are not used.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.view.customView.DropDownMenuView;

class TeamPerformanceFilterClickListener implements View.OnClickListener {

    final DropDownMenuView dropDownMenu;
    final TeamPerformanceFragment fragment;
    final View view;

    TeamPerformanceFilterClickListener(TeamPerformanceFragment fragment, DropDownMenuView dropDownMenu, View view) {
        this.fragment = fragment;
        this.dropDownMenu = dropDownMenu;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dropDownMenu.toggleMenu(view);
    }
}
