/*
 * Binds the web activity's views. It looks up the share, back and close views and gives each a
 * debounced listener that forwards to the matching activity method, then fills the activity's
 * title view list. Any missing id makes findRequiredView fail with the given description.
 * Unbinding clears only the list.
 */
package app.valrelin.a15246.view.H5;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class U1CityWebViewNewActivity$$ViewBinder<T extends U1CityWebViewNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_share, "method 'shareData'");
        view.setOnClickListener(new ShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
        view.setOnClickListener(new BackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_close, "method 'onCloseClick'");
        view.setOnClickListener(new CloseClickListener(this, target));
        // The order here must match the indices TitleBarController reads: title, close, share,
        // layout. The close and share views are looked up again, so the list holds the views that
        // just received listeners.
        target.titleViews = ButterKnife.Finder.listOf(new View[]{
            (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleViews'"), 
            (View) finder.findRequiredView(source, R.id.tv_close, "field 'titleViews'"), 
            (View) finder.findRequiredView(source, R.id.iv_head_share, "field 'titleViews'"), 
            (View) finder.findRequiredView(source, R.id.activity_webview_title_layout, "field 'titleViews'")});
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on their views after unbinding.
        target.titleViews = null;
    }
}
