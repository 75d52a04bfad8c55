/*
 * View binder for WorkspaceMenuView. bind finds the six child views by id in source and assigns
 * them to the view's fields. unbind sets those fields back to null.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class WorkspaceMenuView$$ViewBinder<T extends WorkspaceMenuView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView fail with the quoted field name, and castView checks
        // the view type.
        target.tvMessageCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_message_count, "field 'tvMessageCount'"), R.id.tv_message_count, "field 'tvMessageCount'");
        // viewRight and viewBottom are declared as plain View, so they are assigned without a
        // castView type check.
        target.viewRight = (View) finder.findRequiredView(source, R.id.view_right, "field 'viewRight'");
        target.viewBottom = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
        target.ivMenuIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_menu_icon, "field 'ivMenuIcon'"), R.id.iv_menu_icon, "field 'ivMenuIcon'");
        target.tvMenuText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_menu_text, "field 'tvMenuText'"), R.id.tv_menu_text, "field 'tvMenuText'");
        target.llMenu = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'"), R.id.ll_menu, "field 'llMenu'");
    }

    @Override
    public void unbind(T target) {
        target.tvMessageCount = null;
        target.viewRight = null;
        target.viewBottom = null;
        target.ivMenuIcon = null;
        target.tvMenuText = null;
        target.llMenu = null;
    }
}
