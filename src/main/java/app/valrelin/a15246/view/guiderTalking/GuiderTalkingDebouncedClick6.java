/*
 * Listener created by GuiderTalkingActivity$$ViewBinder. Its ButterKnife debouncing base holds off
 * further clicks until a re-enable it posts has run, and it forwards every accepted click, with
 * its view, to the activity's onClick.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuiderTalkingDebouncedClick6 extends DebouncingOnClickListener {
    final GuiderTalkingActivity target;
    final GuiderTalkingActivity$$ViewBinder binder;

    GuiderTalkingDebouncedClick6(GuiderTalkingActivity$$ViewBinder guiderTalkingActivity$$ViewBinder, GuiderTalkingActivity guiderTalkingActivity) {
        this.binder = guiderTalkingActivity$$ViewBinder;
        this.target = guiderTalkingActivity;
    }

    @Override
    public void doClick(View v) {
        this.target.onClick(v);
    }
}
