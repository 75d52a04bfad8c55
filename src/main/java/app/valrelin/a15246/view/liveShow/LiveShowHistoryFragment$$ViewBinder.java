/*
 * Binds the list and refresh layout of the history fragment to its fields by id and casts each
 * one. unbind clears both fields.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowHistoryFragment$$ViewBinder<T extends LiveShowHistoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_live, "field 'rcvLive'");
        target.rcvLive = finder.castView(view, R.id.rcv_live, "field 'rcvLive'");
        view = finder.findRequiredView(source, R.id.srl_live, "field 'srlLive'");
        target.srlLive = finder.castView(view, R.id.srl_live, "field 'srlLive'");
    }

    @Override
    public void unbind(T target) {
        target.rcvLive = null;
        target.srlLive = null;
    }
}
