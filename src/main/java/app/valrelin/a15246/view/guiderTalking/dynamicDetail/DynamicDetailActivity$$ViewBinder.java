/*
 * Binds the detail screen's twelve views to the target's fields by resource id and puts debounced
 * click handlers on four of them, each forwarding to target.onClick. Every lookup is required, so
 * bind must run after the layout exists in source. The quoted description passed with each lookup
 * names the field and method for the failure report when a view is absent or of another type.
 * unbind nulls the same twelve fields so the target stops holding the views.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DynamicDetailActivity$$ViewBinder<T extends app.valrelin.a15246.view.guiderTalking.dynamicDetail.DynamicDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view, failing if it is absent, then casts it to the field's
    // declared type, which is inferred from the assignment.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    // The shared local view still refers to the right icon at this point, so the listener is
    // attached before the variable is reused for the next lookup. A DebouncingOnClickListener
    // drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rcv_dynamic_detail, "field 'rcvDynamicDetail'");
    target.rcvDynamicDetail = finder.castView(view, R.id.rcv_dynamic_detail, "field 'rcvDynamicDetail'");
    view = finder.findRequiredView(source, R.id.srl_dynamic_detail, "field 'srlDynamicDetail'");
    target.srlDynamicDetail = finder.castView(view, R.id.srl_dynamic_detail, "field 'srlDynamicDetail'");
    // Same pattern as the right icon: the emoji button gets its field and then a debounced
    // listener that calls onClick.
    view = finder.findRequiredView(source, R.id.emoji_iv, "field 'emojiIv' and method 'onClick'");
    target.emojiIv = finder.castView(view, R.id.emoji_iv, "field 'emojiIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dynamic_comment_content_et, "field 'dynamicCommentContentEt'");
    target.dynamicCommentContentEt = finder.castView(view, R.id.dynamic_comment_content_et, "field 'dynamicCommentContentEt'");
    view = finder.findRequiredView(source, R.id.send_comment_tv, "field 'sendCommentTv' and method 'onClick'");
    target.sendCommentTv = finder.castView(view, R.id.send_comment_tv, "field 'sendCommentTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_content_main_ll, "field 'commentContentMainLl'");
    target.commentContentMainLl = finder.castView(view, R.id.comment_content_main_ll, "field 'commentContentMainLl'");
    view = finder.findRequiredView(source, R.id.emoji_fl, "field 'emojiFl'");
    target.emojiFl = finder.castView(view, R.id.emoji_fl, "field 'emojiFl'");
    // The publish layout also forwards its clicks to onClick, which branches on the clicked view's
    // id.
    view = finder.findRequiredView(source, R.id.dynamic_publish_comment_ll, "field 'dynamicPublishCommentLl' and method 'onClick'");
    target.dynamicPublishCommentLl = finder.castView(view, R.id.dynamic_publish_comment_ll, "field 'dynamicPublishCommentLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_product_detail_ll, "field 'activityProductDetailLl'");
    target.activityProductDetailLl = finder.castView(view, R.id.activity_product_detail_ll, "field 'activityProductDetailLl'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners stay attached to the views.
    target.toolbarTitle = null;
    target.toolbarRightIv = null;
    target.toolbar = null;
    target.rcvDynamicDetail = null;
    target.srlDynamicDetail = null;
    target.emojiIv = null;
    target.dynamicCommentContentEt = null;
    target.sendCommentTv = null;
    target.commentContentMainLl = null;
    target.emojiFl = null;
    target.dynamicPublishCommentLl = null;
    target.activityProductDetailLl = null;
  }
}
