package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.presenter.liveShow.LiveTaskPresenter;

/**
 * Click handler for the live-end dialog. It dismisses the dialog first, then ends the live show
 * with this live task id through a new LiveTaskPresenter.
 */
class DismissingClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final String liveTaskId;

    DismissingClickListener(MainFragment mainFragment, String liveTaskId) {
        this.fragment = mainFragment;
        this.liveTaskId = liveTaskId;
    }

    @Override
    public void onClick(View v) {
        this.fragment.liveEndDialog.dismiss();
        new LiveTaskPresenter(this.fragment.getActivity()).endLive(this.liveTaskId, true);
    }
}
