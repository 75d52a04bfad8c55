/*
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs. Each accepted click is
 * passed to SystemSettingActivity.doClickBiz with the clicked view.
 */
package app.valrelin.view.settting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BizClickListener7 extends DebouncingOnClickListener {

    final SystemSettingActivity$$ViewBinder binder;
    private final SystemSettingActivity activity;

    BizClickListener7(SystemSettingActivity$$ViewBinder binder, SystemSettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.doClickBiz(view);
    }
}
