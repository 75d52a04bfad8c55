/*
 * Butter Knife view binder for GroupBuyEditActivity. bind looks up the toolbar, the right toolbar
 * text view and the recycler view in the source, stores them on the activity, and attaches click
 * listeners to the right text view and the add button. unbind clears the three view fields.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GroupBuyEditActivity$$ViewBinder<T extends GroupBuyEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the layout. The quoted description
        // names the field or method in that failure message.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R
                .id.toolbar, "field 'toolbar'");
        // This view is looked up once and then both stored as a field and given a click listener.
        View view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method " +
                "'onClick'");
        target.toolbarRightTv = (TextView) finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
        view.setOnClickListener(new GroupBuyEditBinderClickListener(this, target));
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field" +
                " 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        ((View) finder.findRequiredView(source, R.id.btn_add, "method 'onClick'")).setOnClickListener(new
                GroupBuyEditClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.toolbarRightTv = null;
        target.recyclerView = null;
    }
}
