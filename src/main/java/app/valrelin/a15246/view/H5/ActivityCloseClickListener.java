/*
 * Click handler that the title bar installs on its close view. Any click finishes the given
 * activity through finishAnimated, whichever view was clicked.
 */
package app.valrelin.a15246.view.H5;

import android.view.View;

import com.sylarix.module.base.BaseActivity;

class ActivityCloseClickListener implements View.OnClickListener {
    final TitleBarController titleBar;
    final BaseActivity target;

    ActivityCloseClickListener(TitleBarController titleBar, BaseActivity target) {
        this.titleBar = titleBar;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.finishAnimated();
    }
}
