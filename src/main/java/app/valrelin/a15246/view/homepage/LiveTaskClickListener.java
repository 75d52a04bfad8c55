/*
 * Resumes a live task: a click dismisses the fragment's resume dialog, then a new
 * LiveTaskPresenter on the fragment's activity fetches the task for the bean's live id as a
 * string.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.presenter.liveShow.LiveTaskPresenter;

class LiveTaskClickListener implements View.OnClickListener{
    final MainFragment fragment;
    final LiveTaskBean bean;

    LiveTaskClickListener(MainFragment mainFragment,LiveTaskBean taskBean){
        fragment = mainFragment;
        bean = taskBean;
    }

    @Override
    public void onClick(View v) {
        fragment.liveResumeDialog.dismiss();
        new LiveTaskPresenter(fragment.getActivity()).fetchLiveTask(String.valueOf(bean.getLiveId()));
    }
}
