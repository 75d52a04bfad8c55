/*
 * Connects a StoreHotNewsHolder to its views. bind looks up six views by resource id through the
 * finder and stores them in the holder's package-visible fields, casting five of them to their
 * declared field types. unbind sets the same six fields back to null so the holder stops referring
 * to those views.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StoreHotNewsHolder$$ViewBinder<T extends StoreHotNewsHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field in ButterKnife's error message if the id is
        // missing from the source or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.hot_news_border_tv, "field 'hotNewsBorderTv'");
        target.hotNewsBorderTv = finder.castView(view, R.id.hot_news_border_tv, "field 'hotNewsBorderTv'");
        view = finder.findRequiredView(source, R.id.hot_news_iv, "field 'hotNewsIv'");
        target.hotNewsIv = finder.castView(view, R.id.hot_news_iv, "field 'hotNewsIv'");
        view = finder.findRequiredView(source, R.id.hot_news_border_view, "field 'hotNewsBorderView'");
        // This field is declared as a plain View, so the found view is stored without a cast.
        target.hotNewsBorderView = view;
        view = finder.findRequiredView(source, R.id.hot_news_message_note_tv, "field 'hotNewsMessageNoteTv'");
        target.hotNewsMessageNoteTv = finder.castView(view, R.id.hot_news_message_note_tv, "field 'hotNewsMessageNoteTv'");
        view = finder.findRequiredView(source, R.id.rolling_carousel_news_view, "field 'rollingCarouselNewsView'");
        target.rollingCarouselNewsView = finder.castView(view, R.id.rolling_carousel_news_view, "field 'rollingCarouselNewsView'");
        view = finder.findRequiredView(source, R.id.hot_news_ll, "field 'hotNewsLl'");
        target.hotNewsLl = finder.castView(view, R.id.hot_news_ll, "field 'hotNewsLl'");
    }

    /**
     * unbind clears exactly the six fields that bind assigns. A field added to bind without a
     * matching line here would keep its view reference.
     */
    @Override
    public void unbind(T target) {
        target.hotNewsBorderTv = null;
        target.hotNewsIv = null;
        target.hotNewsBorderView = null;
        target.hotNewsMessageNoteTv = null;
        target.rollingCarouselNewsView = null;
        target.hotNewsLl = null;
    }
}
