/*
 * Binds the four view fields of IssueRecordActivity to their layout views and clears them again.
 * bind looks up each id with findRequiredView, which fails with an error naming the field if the
 * layout lacks that id, then casts the view to the field's type. unbind sets those four fields to
 * null.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.R;

public class IssueRecordActivity$$ViewBinder<T extends IssueRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // The description string only labels the field in the error raised when the view is
        // missing or has the wrong type.
        target.toolbarTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rcvIssueRecord = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rcv_issue_record, "field 'rcvIssueRecord'"), R.id.rcv_issue_record, "field 'rcvIssueRecord'");
        target.srlIssueRecord = finder.castView((android.view.View) finder.findRequiredView(source, R.id.srl_issue_record, "field 'srlIssueRecord'"), R.id.srl_issue_record, "field 'srlIssueRecord'");
    }

    @Override
    public void unbind(T target) {
        // IssueRecordActivity.onDestroy reaches this through ButterKnife.unbind, so the activity
        // stops holding its views after destruction.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rcvIssueRecord = null;
        target.srlIssueRecord = null;
    }
}
