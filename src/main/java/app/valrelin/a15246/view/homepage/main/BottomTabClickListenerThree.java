package app.valrelin.a15246.view.homepage.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BottomTabClickListenerThree extends DebouncingOnClickListener {
    final DgMainActivity$$ViewBinder binder;
    final DgMainActivity activity;

    BottomTabClickListenerThree(DgMainActivity$$ViewBinder binder, DgMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.clickBottomTab(view);
    }
}
