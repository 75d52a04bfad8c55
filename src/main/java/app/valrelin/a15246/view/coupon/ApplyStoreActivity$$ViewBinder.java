/*
 * Binds the four view fields of ApplyStoreActivity to their layout views and clears them again.
 * bind looks up each id with findRequiredView, which fails with an error naming the field if the
 * layout lacks that id, then casts the view to the field's declared type. unbind sets the same
 * four fields back to null.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.R;

public class ApplyStoreActivity$$ViewBinder<T extends ApplyStoreActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // The description string only labels the field in the error raised when the id is missing
        // or the view has the wrong type.
        target.toolbarTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rcvApplyStore = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rcv_apply_store, "field 'rcvApplyStore'"), R.id.rcv_apply_store, "field 'rcvApplyStore'");
        target.srlApplyStore = finder.castView((android.view.View) finder.findRequiredView(source, R.id.srl_apply_store, "field 'srlApplyStore'"), R.id.srl_apply_store, "field 'srlApplyStore'");
    }

    @Override
    public void unbind(T target) {
        // ApplyStoreActivity.onDestroy reaches this through ButterKnife.unbind, so the destroyed
        // activity stops holding references to its views.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rcvApplyStore = null;
        target.srlApplyStore = null;
    }
}
