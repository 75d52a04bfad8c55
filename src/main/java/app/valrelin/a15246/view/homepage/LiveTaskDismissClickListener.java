/*
 * Closes the fragment's live resume dialog and opens its end-live dialog for the bean's live id,
 * converted to a string, in that order.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

class LiveTaskDismissClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final LiveTaskBean bean;

    LiveTaskDismissClickListener(MainFragment mainFragment, LiveTaskBean taskBean){
        fragment = mainFragment;
        bean = taskBean;
    }

    @Override
    public void onClick(View v) {
        fragment.liveResumeDialog.dismiss();
        fragment.showEndLiveDialog(String.valueOf(bean.getLiveId()));
    }
}
