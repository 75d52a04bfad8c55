/*
 * Switches back from the end-live dialog to the live resume dialog, dismissing the former before
 * showing the latter again.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

class MainFragmentDismissClickListener implements View.OnClickListener{
    final MainFragment fragment;

    MainFragmentDismissClickListener(MainFragment mainFragment){
        fragment = mainFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.liveEndDialog.dismiss();
        fragment.liveResumeDialog.show();
    }
}
