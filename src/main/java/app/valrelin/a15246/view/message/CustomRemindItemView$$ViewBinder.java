/*
 * Puts the three views of a remind item row into CustomRemindItemView's fields and clears them on
 * unbind. Each lookup must find its id in source, and the quoted field name labels the failure
 * when it does not.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustomRemindItemView$$ViewBinder<T extends app.valrelin.a15246.view.message.CustomRemindItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_noti_title_tv, "field 'itemNotiTitleTv'");
    target.itemNotiTitleTv = finder.castView(view, R.id.item_noti_title_tv, "field 'itemNotiTitleTv'");
    view = finder.findRequiredView(source, R.id.item_noti_content_tv, "field 'itemNotiContentTv'");
    target.itemNotiContentTv = finder.castView(view, R.id.item_noti_content_tv, "field 'itemNotiContentTv'");
    // The item view attaches its checked-change listener to this field right after binding, so the
    // toggle must be bound here first.
    view = finder.findRequiredView(source, R.id.item_toggle_btn, "field 'itemToggleBtn'");
    target.itemToggleBtn = finder.castView(view, R.id.item_toggle_btn, "field 'itemToggleBtn'");
  }

  @Override
  public void unbind(T target) {
    target.itemNotiTitleTv = null;
    target.itemNotiContentTv = null;
    target.itemToggleBtn = null;
  }
}
