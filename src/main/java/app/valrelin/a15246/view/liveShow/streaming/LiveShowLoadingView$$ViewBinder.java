/*
 * Binds the four views of LiveShowLoadingView for ButterKnife. Each is looked up as a required
 * view and stored in the matching target field, with no click listeners; unbind sets all four
 * fields back to null.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowLoadingView$$ViewBinder<T extends app.valrelin.a15246.view.liveShow.streaming.LiveShowLoadingView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup throws if source lacks the id, and the quoted text names the field in the
        // error. A layout missing any of the four views therefore fails at bind time.
        view = finder.findRequiredView(source, R.id.live_show_loading_bg_iv, "field 'liveShowLoadingBgIv'");
        target.liveShowLoadingBgIv = finder.castView(view, R.id.live_show_loading_bg_iv, "field 'liveShowLoadingBgIv'");
        view = finder.findRequiredView(source, R.id.live_show_loading_iv, "field 'liveShowLoadingIv'");
        target.liveShowLoadingIv = finder.castView(view, R.id.live_show_loading_iv, "field 'liveShowLoadingIv'");
        view = finder.findRequiredView(source, R.id.live_show_loading_tv, "field 'liveShowLoadingTv'");
        target.liveShowLoadingTv = finder.castView(view, R.id.live_show_loading_tv, "field 'liveShowLoadingTv'");
        view = finder.findRequiredView(source, R.id.layout_live_show_progress_iv, "field 'layoutLiveShowProgressIv'");
        target.layoutLiveShowProgressIv = finder.castView(view, R.id.layout_live_show_progress_iv, "field 'layoutLiveShowProgressIv'");
    }

    @Override
    public void unbind(T target) {
        target.liveShowLoadingBgIv = null;
        target.liveShowLoadingIv = null;
        target.liveShowLoadingTv = null;
        target.layoutLiveShowProgressIv = null;
    }
}
