/*
 * Binds the views of one row of the titled news list to an MViewHolder. It also gives the row's
 * click layout a debounced listener, which calls the holder's onViewClicked.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StoreNewsWithTitleHolder$StoreAdapter$MViewHolder$$ViewBinder<T extends StoreNewsWithTitleHolder.StoreAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.picIv = finder.castView(finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'"), R.id.pic_iv, "field 'picIv'");
        target.activityStatusIv = finder.castView(finder.findRequiredView(source, R.id.activity_status_iv, "field 'activityStatusIv'"), R.id.activity_status_iv, "field 'activityStatusIv'");
        target.titleTv = finder.castView(finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'"), R.id.title_tv, "field 'titleTv'");
        target.subtitleTv = finder.castView(finder.findRequiredView(source, R.id.subtitle_tv, "field 'subtitleTv'"), R.id.subtitle_tv, "field 'subtitleTv'");
        target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.tvShowmore = finder.castView(finder.findRequiredView(source, R.id.tv_showmore, "field 'tvShowmore'"), R.id.tv_showmore, "field 'tvShowmore'");
        // The description names both the field and the click method because this one view serves
        // as a bound field and as a click target.
        View view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
        target.clickLayout = view;
        // The listener keeps this binder and the target, so each row gets its own listener.
        view.setOnClickListener(new TitleViewClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.picIv = null;
        target.activityStatusIv = null;
        target.titleTv = null;
        target.subtitleTv = null;
        target.line = null;
        target.tvShowmore = null;
        target.clickLayout = null;
    }
}
