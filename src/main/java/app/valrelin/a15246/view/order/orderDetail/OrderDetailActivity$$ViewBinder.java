/*
 * Wires the order detail activity's five view fields to views found by id in the given source, and
 * clears them again on unbind. Each field is fetched with findRequiredView and then cast to the
 * field's type. The field name is passed along with both calls, so a missing or wrongly typed view
 * can be reported by that name.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.order.orderDetail.moduleViews.OrderDetailActionView;
import app.valrelin.a15246.view.order.orderDetail.moduleViews.OrderDetailGoodsView;
import app.valrelin.a15246.view.order.orderDetail.moduleViews.OrderDetailHeadView;

import butterknife.ButterKnife;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup, and each find is followed at once by the cast
        // into the matching field.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.head_view, "field 'mHeadView'");
        target.mHeadView = finder.castView(view, R.id.head_view, "field 'mHeadView'");
        view = finder.findRequiredView(source, R.id.goods_view, "field 'mGoodsView'");
        target.mGoodsView = finder.castView(view, R.id.goods_view, "field 'mGoodsView'");
        view = finder.findRequiredView(source, R.id.action_view, "field 'mActionView'");
        target.mActionView = finder.castView(view, R.id.action_view, "field 'mActionView'");
    }

    @Override
    public void unbind(T target) {
        // Unbind only nulls these five fields, because bind sets no listeners.
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mHeadView = null;
        target.mGoodsView = null;
        target.mActionView = null;
    }
}
