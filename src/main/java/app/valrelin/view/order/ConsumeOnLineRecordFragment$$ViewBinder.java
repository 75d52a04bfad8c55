/*
 * Binds the online-record fragment's RecyclerView and SmartRefreshLayout fields to views found by
 * id in its layout, and clears them on unbind. findRequiredView fails with the quoted field
 * description when an id is missing, and castView checks that the view has the field's type.
 */
package app.valrelin.view.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumeOnLineRecordFragment$$ViewBinder<T extends ConsumeOnLineRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rcv_online_record, "field 'rcvOnlineRecord'");
        target.rcvOnlineRecord = (RecyclerView) finder.castView(view, R.id.rcv_online_record, "field 'rcvOnlineRecord'");
        view = (View) finder.findRequiredView(source, R.id.srl_online_record, "field 'srlOnlineRecord'");
        target.srlOnlineRecord = (SmartRefreshLayout) finder.castView(view, R.id.srl_online_record, "field 'srlOnlineRecord'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding only nulls the two fields, so the fragment must not touch them again until the
        // next bind.
        target.rcvOnlineRecord = null;
        target.srlOnlineRecord = null;
    }
}
