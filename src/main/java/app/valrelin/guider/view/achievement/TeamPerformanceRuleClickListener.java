/*
 * On click, shows the team performance rule in a message with no title. The rule says refunds are
 * deducted in the month they succeed and the team total can go negative.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

class TeamPerformanceRuleClickListener implements View.OnClickListener{

    final TeamPerformanceFragment fragment;

    TeamPerformanceRuleClickListener(TeamPerformanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showMessageNoTitle("所有直属销售员（含销售员服务的会员）付款即可获得团队业绩，退款成功将会在当月进行业绩的扣减，如果扣减业绩大于获得业绩，则团队业绩会为负数");
    }
}
