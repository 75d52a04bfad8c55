/*
 * Binds the member list activity's views by id and attaches click handlers to three of them. Each
 * lookup is required, so a missing or wrongly typed view fails bind with the field name in the
 * message. The send icon, the cancel title and the send button each get a listener object built
 * from this binder and the target, and the lookup messages name onViewClicked. unbind clears the
 * nine view fields.
 */
package app.valrelin.view.customer;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMemberListActivity$$ViewBinder<T extends NewMemberListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mToolbar = ((Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
        target.mRefreshLayout = ((SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'"));
        target.mRecyclerView = ((RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.customer_rv, "field 'mRecyclerView'"), R.id.customer_rv, "field 'mRecyclerView'"));
        // A single lookup serves both the field and its listener, so the view is fetched once and
        // the same local is reused for the cast and setOnClickListener.
        View view = (View) finder.findRequiredView(source, R.id.send_msg_iv, "field 'sendMsgIv' and method 'onViewClicked'");
        target.sendMsgIv = ((ImageView) finder.castView(view, R.id.send_msg_iv, "field 'sendMsgIv'"));
        view.setOnClickListener(new ActivityViewClickListenerOne(this, target));
        // The local is reused for the second view that has both a field and a click handler.
        view = (View) finder.findRequiredView(source, R.id.title_cancel_view, "field 'titleCancelView' and method 'onViewClicked'");
        target.titleCancelView = ((TextView) finder.castView(view, R.id.title_cancel_view, "field 'titleCancelView'"));
        view.setOnClickListener(new ActivityViewClickListenerTwo(this, target));
        target.footerSelectLayout = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.footer_select_layout, "field 'footerSelectLayout'"), R.id.footer_select_layout, "field 'footerSelectLayout'"));
        target.customSelectAllCb = ((AppCompatCheckBox) finder.castView((View) finder.findRequiredView(source, R.id.custom_select_all_cb, "field 'customSelectAllCb'"), R.id.custom_select_all_cb, "field 'customSelectAllCb'"));
        target.todayTotalMemberView = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.today_total_member_view, "field 'todayTotalMemberView'"), R.id.today_total_member_view, "field 'todayTotalMemberView'"));
        target.appBarLayout = ((AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'"));
        ((View) finder.findRequiredView(source, R.id.to_send_msg_btn, "method 'onViewClicked'")).setOnClickListener(new ActivityViewClickListenerThree(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.sendMsgIv = null;
        target.titleCancelView = null;
        target.footerSelectLayout = null;
        target.customSelectAllCb = null;
        target.todayTotalMemberView = null;
        target.appBarLayout = null;
    }
}
