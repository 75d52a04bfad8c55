/*
 * Binds the analysis activity's twelve view fields by looking up each layout id in the given
 * source and casting the view to the field's type, and sets them all back to null on unbind. bind
 * must run before any of these fields is read, and after unbind every one of them is null again.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;

public class NewCustomerFeatureAnalysisActivity$$ViewBinder<T extends NewCustomerFeatureAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field in that error; castView likewise reports a view whose class does not match
    // the field's declared type.
    target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
    target.mTodoBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.to_do_btn, "field 'mTodoBtn'"), R.id.to_do_btn, "field 'mTodoBtn'");
    target.mRootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
    target.mHasTagRootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.has_tag_root_view, "field 'mHasTagRootView'"), R.id.has_tag_root_view, "field 'mHasTagRootView'");
    target.mNoTagRootView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_tag_root_view, "field 'mNoTagRootView'"), R.id.no_tag_root_view, "field 'mNoTagRootView'");
    // TagFlowLayout comes from a third-party flow-layout library; a layout that puts a different
    // view type at already_select_tag_view fails here at bind time, not later when the adapter is
    // set.
    target.mHasSelectTagView = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.already_select_tag_view, "field 'mHasSelectTagView'"), R.id.already_select_tag_view, "field 'mHasSelectTagView'");
    target.mConsumePercentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consume_percent_tv, "field 'mConsumePercentTv'"), R.id.consume_percent_tv, "field 'mConsumePercentTv'");
    target.mConsumeMoneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consume_money_tv, "field 'mConsumeMoneyTv'"), R.id.consume_money_tv, "field 'mConsumeMoneyTv'");
    target.mCustomerNumTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.customer_num_tips_tv, "field 'mCustomerNumTipsTv'"), R.id.customer_num_tips_tv, "field 'mCustomerNumTipsTv'");
    target.mAvatarListRl = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.avatar_list_rl, "field 'mAvatarListRl'"), R.id.avatar_list_rl, "field 'mAvatarListRl'");
    target.mHasCustomerLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.has_customer_ll, "field 'mHasCustomerLl'"), R.id.has_customer_ll, "field 'mHasCustomerLl'");
    target.mNoCustomerLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.no_customer_ll, "field 'mNoCustomerLl'"), R.id.no_customer_ll, "field 'mNoCustomerLl'");
  }

  /**
   * Nulls every field assigned in bind, in the same order, dropping the activity's references to
   * the view tree; any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.mTitleTv = null;
    target.mTodoBtn = null;
    target.mRootView = null;
    target.mHasTagRootView = null;
    target.mNoTagRootView = null;
    target.mHasSelectTagView = null;
    target.mConsumePercentTv = null;
    target.mConsumeMoneyTv = null;
    target.mCustomerNumTipsTv = null;
    target.mAvatarListRl = null;
    target.mHasCustomerLl = null;
    target.mNoCustomerLl = null;
  }
}
