/*
 * Binds GroupBuySelectActivity's view fields from its layout and clears them again. bind finds
 * each required view by id, casts it to the field's type and assigns it; findRequiredView fails if
 * an id is absent, quoting the description in its message. The add button also gets a
 * GroupBuySelectClickListener that routes its clicks to the activity's onClick. unbind sets every
 * field that bind assigned back to null, so the activity keeps no references to those views.
 */
package app.valrelin.shopapp.view.microshop.groupbuy;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.customView.ClearEditText;

public class GroupBuySelectActivity$$ViewBinder<T extends GroupBuySelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.title_search_cet, "field 'titleSearchCet'");
        target.titleSearchCet = (ClearEditText) finder.castView(view, R.id.title_search_cet, "field 'titleSearchCet'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        target.checkbox = (CheckBox) finder.castView(view, R.id.checkbox, "field 'checkbox'");
        // The description names both the field and the onClick method, since this one view feeds
        // both.
        view = (View) finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
        target.btnAdd = (Button) finder.castView(view, R.id.btn_add, "field 'btnAdd'");
        // The listener is attached before the shared view variable is reused for the next lookup.
        view.setOnClickListener(new GroupBuySelectClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.rl_group_menu, "field 'rlGroupMenu'");
        target.rlGroupMenu = (RelativeLayout) finder.castView(view, R.id.rl_group_menu, "field 'rlGroupMenu'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.titleSearchCet = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.checkbox = null;
        target.btnAdd = null;
        target.rlGroupMenu = null;
    }
}
