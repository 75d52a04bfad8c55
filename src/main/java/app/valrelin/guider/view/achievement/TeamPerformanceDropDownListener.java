/*
 * Applies a period picked from the drop-down. It stores the position as the fragment's dateType,
 * reloads with refresh true and the position as text, and relabels the filter view.
 */
package app.valrelin.guider.view.achievement;

import android.widget.TextView;

import app.valrelin.a15246.view.customView.DropDownMenuView;

class TeamPerformanceDropDownListener implements DropDownMenuView.OnMenuSelectListener {

    final TeamPerformanceFragment fragment;
    final TextView view;

    TeamPerformanceDropDownListener(TeamPerformanceFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onMenuSelected(String item, int position) {

        fragment.dateType = position;

        fragment.loadData(true, "" + position);

        String menuText = "";
        // Position 0 is labelled today and position 1 yesterday. Any other position, such as 2, is
        // labelled this month.
        if (position == 0) {
            menuText = "今日";
        } else if (position == 1){
            menuText = "昨日";
        } else {
            menuText = "本月";
        }

        view.setText(menuText);
    }
}
