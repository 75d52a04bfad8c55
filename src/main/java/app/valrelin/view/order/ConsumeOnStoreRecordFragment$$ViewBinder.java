/*
 * Binds the store-record fragment's list and refresh-layout fields and clears them on unbind. It
 * looks them up by the same rcv_online_record and srl_online_record ids as the online fragment,
 * because both fragments inflate fragment_orderlist. A missing id or a wrong type makes the lookup
 * fail with the quoted field name.
 */
package app.valrelin.view.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumeOnStoreRecordFragment$$ViewBinder<T extends ConsumeOnStoreRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rcv_online_record, "field 'rcvOnStoreRecord'");
        target.rcvOnStoreRecord = (RecyclerView) finder.castView(view, R.id.rcv_online_record, "field 'rcvOnStoreRecord'");
        view = (View) finder.findRequiredView(source, R.id.srl_online_record, "field 'srlOnStoreRecord'");
        target.srlOnStoreRecord = (SmartRefreshLayout) finder.castView(view, R.id.srl_online_record, "field 'srlOnStoreRecord'");
    }

    @Override
    public void unbind(T target) {
        target.rcvOnStoreRecord = null;
        target.srlOnStoreRecord = null;
    }
}
