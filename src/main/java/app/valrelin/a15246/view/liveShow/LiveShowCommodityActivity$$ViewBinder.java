/*
 * Binds the commodity-selection screen's views to the activity's fields and attaches its click
 * handlers. bind looks up each required view by id in the source, casts it to the field's type and
 * assigns it. Four views (the type label, the chosen-count bar, the back button and the submit
 * button) get listener objects built from this binder and the target. unbind clears the same ten
 * fields, so the activity must not touch them after unbinding.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowCommodityActivity$$ViewBinder<T extends LiveShowCommodityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error ButterKnife raises when the layout
        // has no view with this id, so every one of these ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.et_search_input, "field 'mEtSearchInput'");
        target.mEtSearchInput = finder.castView(view, R.id.et_search_input, "field 'mEtSearchInput'");
        // This view serves as both a field and a click target, so it is looked up once, then cast
        // for the field, and the same view gets the listener.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
        target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
        view.setOnClickListener(new LiveShowCommodityClickListener(this, target));
        view = finder.findRequiredView(source, R.id.commodity_recycler, "field 'mCommodityRecycler'");
        target.mCommodityRecycler = finder.castView(view, R.id.commodity_recycler, "field 'mCommodityRecycler'");
        view = finder.findRequiredView(source, R.id.tv_choose_num, "field 'mTvChooseNum'");
        target.mTvChooseNum = finder.castView(view, R.id.tv_choose_num, "field 'mTvChooseNum'");
        view = finder.findRequiredView(source, R.id.layout_chooseview, "field 'mLayoutChooseview' and method 'onViewClicked'");
        target.mLayoutChooseview = finder.castView(view, R.id.layout_chooseview, "field 'mLayoutChooseview'");
        view.setOnClickListener(new LiveShowCommodityClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.small_recycler, "field 'mSmallRecycler'");
        target.mSmallRecycler = finder.castView(view, R.id.small_recycler, "field 'mSmallRecycler'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
        target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
        view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
        // The bg field is a plain View, so no cast is needed.
        target.bg = view;
        view = finder.findRequiredView(source, R.id.activity_brand_prefecture_right_layout, "field 'mRelativeLayout'");
        target.mRelativeLayout = finder.castView(view, R.id.activity_brand_prefecture_right_layout, "field 'mRelativeLayout'");
        // The back button has no field, only a click listener.
        view = finder.findRequiredView(source, R.id.ibt_back, "method 'onViewClicked'");
        view.setOnClickListener(new LiveShowCommodityClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(new LiveShowCommodityClickListener4(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners set in bind stay on their views.
        target.mTvTitle = null;
        target.mEtSearchInput = null;
        target.mTvType = null;
        target.mCommodityRecycler = null;
        target.mTvChooseNum = null;
        target.mLayoutChooseview = null;
        target.mSmallRecycler = null;
        target.mDrawerLayout = null;
        target.bg = null;
        target.mRelativeLayout = null;
    }
}
