/*
 * Connects a big-picture MViewHolder to its inflated row. bind looks up each required view by id
 * in source, casts it into the holder's field, and attaches a BigPicBinderClickListener to
 * click_layout; unbind clears the same fields. ButterKnife.bind finds this class by the holder's
 * binary name plus $$ViewBinder, so its name and package must follow the holder's.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StoreNewsWithBigPicItemProvider$StoreAdapter$MViewHolder$$ViewBinder<T extends StoreNewsWithBigPicItemProvider.StoreAdapter.MViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, so the row
    // layout must define all seven ids used here.
    view = finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'");
    target.picIv = finder.castView(view, R.id.pic_iv, "field 'picIv'");
    view = finder.findRequiredView(source, R.id.activity_status_iv, "field 'activityStatusIv'");
    target.activityStatusIv = finder.castView(view, R.id.activity_status_iv, "field 'activityStatusIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.subtitle_tv, "field 'subtitleTv'");
    target.subtitleTv = finder.castView(view, R.id.subtitle_tv, "field 'subtitleTv'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_showmore, "field 'tvShowmore'");
    target.tvShowmore = finder.castView(view, R.id.tv_showmore, "field 'tvShowmore'");
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = view;
    // The listener forwards to onViewClicked, which reads back the position tag set by
    // setPosition.
    view.setOnClickListener(new BigPicBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.picIv = null;
    target.activityStatusIv = null;
    target.titleTv = null;
    target.subtitleTv = null;
    target.line = null;
    target.tvShowmore = null;
    target.clickLayout = null;
  }
}
