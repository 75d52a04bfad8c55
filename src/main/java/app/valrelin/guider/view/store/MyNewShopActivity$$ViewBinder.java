/*
 * Binds the shop screen's views to MyNewShopActivity fields. bind finds each view by id in source,
 * casts it to the field's type and stores it on target, and puts click listeners on three of those
 * views. unbind sets every field that bind assigned back to null. bind must run before any of
 * these fields is used.
 */
package app.valrelin.guider.view.store;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyNewShopActivity$$ViewBinder<T extends MyNewShopActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The same local is reused for each of the three clickable views, because one found view
        // receives both the cast field and a listener.
        View view;
        // With ButterKnife's findRequiredView, a missing id fails binding, and the description
        // string goes into the error, so the field is never left null.
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv' and method 'onViewClicked'");
        target.mToolbarRightIv = (ImageView) finder.castView(view, R.id.toolbar_right_iv, "field 'mToolbarRightIv'");
        // Each listener gets this binder and the target, and each of the three views gets its own
        // listener class.
        view.setOnClickListener(new ShopClickListenerOne(this, target));
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv2, "field 'mToolbarRightIv2' and method 'onViewClicked'");
        target.mToolbarRightIv2 = (ImageView) finder.castView(view, R.id.toolbar_right_iv2, "field 'mToolbarRightIv2'");
        view.setOnClickListener(new ShopClickListenerTwo(this, target));
        // Views without click handling are found and cast in one expression, and castView also
        // receives the id and description for its error message.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mDrawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'"), R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mSecondRightLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_goods_second_right_layout, "field 'mSecondRightLayout'"), R.id.activity_goods_second_right_layout, "field 'mSecondRightLayout'");
        view = (View) finder.findRequiredView(source, R.id.classify_tv, "field 'mClassifyTv' and method 'onViewClicked'");
        target.mClassifyTv = (TextView) finder.castView(view, R.id.classify_tv, "field 'mClassifyTv'");
        view.setOnClickListener(new ShopClickListenerThree(this, target));
        target.mMyShopTablayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_shop_tablayout, "field 'mMyShopTablayout'"), R.id.my_shop_tablayout, "field 'mMyShopTablayout'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    /**
     * Clears the nine fields that bind assigned; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mToolbarRightIv = null;
        target.mToolbarRightIv2 = null;
        target.mToolbar = null;
        target.mDrawerLayout = null;
        target.mSecondRightLayout = null;
        target.mClassifyTv = null;
        target.mMyShopTablayout = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
