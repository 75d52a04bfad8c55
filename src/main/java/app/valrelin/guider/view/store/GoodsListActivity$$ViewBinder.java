/*
 * Wires GoodsListActivity's annotated view fields to views found in the given source, and clears
 * them again. bind looks up each view by id as required and casts it to the field's type. The back
 * button also gets a GoodsListClickListener built from this binder and the target. unbind nulls
 * the same six fields so the activity stops holding the views.
 */
package app.valrelin.guider.view.store;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The back button is both a field and a click target, so its view is kept in a local to
        // attach the listener after the cast.
        view = (View) finder.findRequiredView(source, R.id.ibt_back, "field 'backIb' and method 'onClick'");
        target.backIb = (ImageButton) finder.castView(view, R.id.ibt_back, "field 'backIb'");
        view.setOnClickListener(new GoodsListClickListener(this, target));
        // The description string names the field, and ButterKnife puts it in the error it raises
        // when the id is missing or the cast fails.
        target.titleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'titleTv'"), R.id.tv_title, "field 'titleTv'");
        target.secondTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.head_goods_secondary_title_tv, "field 'secondTitleTv'"), R.id.head_goods_secondary_title_tv, "field 'secondTitleTv'");
        target.goodsTab = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_goods_list_tabs, "field 'goodsTab'"), R.id.activity_goods_list_tabs, "field 'goodsTab'");
        target.drawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_goods_list_right_drawer_layout, "field 'drawerLayout'"), R.id.activity_goods_list_right_drawer_layout, "field 'drawerLayout'");
        target.goodsRightRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_goods_list_right_layout, "field 'goodsRightRl'"), R.id.activity_goods_list_right_layout, "field 'goodsRightRl'");
    }

    @Override
    public void unbind(T target) {
        target.backIb = null;
        target.titleTv = null;
        target.secondTitleTv = null;
        target.goodsTab = null;
        target.drawerLayout = null;
        target.goodsRightRl = null;
    }
}
