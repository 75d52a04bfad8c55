package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.presenter.liveShow.LiveTaskPresenter;

/**
 * Click handler for the live-end dialog. It dismisses the dialog first, then ends the live show
 * with this title through a new LiveTaskPresenter.
 */
class DismissingClickListener implements View.OnClickListener {
    final MainFragment fragment;
    final String title;

    DismissingClickListener(MainFragment mainFragment, String str) {
        this.fragment = mainFragment;
        this.title = str;
    }

    @Override
    public void onClick(View v) {
        this.fragment.liveEndDialog.dismiss();
        new LiveTaskPresenter(this.fragment.getActivity()).endLive(this.title, true);
    }
}
