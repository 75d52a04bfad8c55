/*
 * View binder for RemarkMessageActivity. bind looks up the six views by id in the given source and
 * stores them in the activity's fields. unbind clears those fields again.
 */
package app.valrelin.view.customer;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemarkMessageActivity$$ViewBinder<T extends RemarkMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name if the id is missing from the layout,
        // and castView then checks the view's type. A layout mismatch therefore shows up here at
        // binding time rather than later as a null or wrong field.
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rcvRemarkList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rcv_remark_list, "field 'rcvRemarkList'"), R.id.rcv_remark_list, "field 'rcvRemarkList'");
        target.srlRemarkList = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.srl_remark_list, "field 'srlRemarkList'"), R.id.srl_remark_list, "field 'srlRemarkList'");
        target.addRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_remark, "field 'addRemark'"), R.id.add_remark, "field 'addRemark'");
        target.rootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    }

    @Override
    public void unbind(T target) {
        // Each field is set back to null so the activity no longer holds its views after
        // unbinding. Any use of these fields after this point sees null.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rcvRemarkList = null;
        target.srlRemarkList = null;
        target.addRemark = null;
        target.rootView = null;
    }
}
