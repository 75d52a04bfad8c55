package app.valrelin.a15246.view.homepage.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomTabClickListener2 extends DebouncingOnClickListener {
    final DgMainActivity$$ViewBinder binder;
    final DgMainActivity activity;

    BottomTabClickListener2(DgMainActivity$$ViewBinder binder, DgMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.clickBottomTab(view);
    }
}
