/*
 * Fills the eight view fields of CommissionDetailRecordActivity from its inflated layout and
 * clears them again. bind looks up each id with findRequiredView, which fails with the given field
 * description if the view is absent, and then casts the view to the field's type. unbind sets
 * every one of those fields back to null, so the activity no longer holds its views.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.guider.view.achievement.DrawableCenterTextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by the activity, so the binder can assign the activity's package-visible fields
 * directly.
 */
public class CommissionDetailRecordActivity$$ViewBinder<T extends CommissionDetailRecordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only appears in the error raised when the id is missing, so it
        // must name the matching field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.detail_record_commission_amount_tv, "field 'mTvCommissionAmount'");
        target.mTvCommissionAmount = finder.castView(view, R.id.detail_record_commission_amount_tv, "field 'mTvCommissionAmount'");
        view = finder.findRequiredView(source, R.id.detail_record_commission_intro_tv, "field 'mTvCommissionIntro'");
        target.mTvCommissionIntro = finder.castView(view, R.id.detail_record_commission_intro_tv, "field 'mTvCommissionIntro'");
        view = finder.findRequiredView(source, R.id.detail_record_filter_commission_type_tv, "field 'mTvSortByType'");
        target.mTvSortByType = finder.castView(view, R.id.detail_record_filter_commission_type_tv, "field 'mTvSortByType'");
        view = finder.findRequiredView(source, R.id.detail_record_filter_commission_ori_tv, "field 'mTvSortByOri'");
        target.mTvSortByOri = finder.castView(view, R.id.detail_record_filter_commission_ori_tv, "field 'mTvSortByOri'");
        view = finder.findRequiredView(source, R.id.detail_record_filter_time_tv, "field 'mTvSortByTime'");
        target.mTvSortByTime = finder.castView(view, R.id.detail_record_filter_time_tv, "field 'mTvSortByTime'");
        view = finder.findRequiredView(source, R.id.detail_record_srl, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.detail_record_srl, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.detail_record_rv, "field 'mRvDetailRecord'");
        target.mRvDetailRecord = finder.castView(view, R.id.detail_record_rv, "field 'mRvDetailRecord'");
    }

    /**
     * Must clear exactly the fields bind sets; a field added to bind but not here stays referenced
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTvCommissionAmount = null;
        target.mTvCommissionIntro = null;
        target.mTvSortByType = null;
        target.mTvSortByOri = null;
        target.mTvSortByTime = null;
        target.mRefreshLayout = null;
        target.mRvDetailRecord = null;
    }
}
