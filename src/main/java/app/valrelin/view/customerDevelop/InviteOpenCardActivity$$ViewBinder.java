/*
 * Fills the six view fields of an InviteOpenCardActivity by resource id and clears them again.
 * bind looks up each id with findRequiredView and then casts the view to the field's type. If a
 * view is missing, the quoted field name is used to describe it. unbind nulls the same six fields,
 * so the activity stops referencing its views.
 */
package app.valrelin.view.customerDevelop;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteOpenCardActivity$$ViewBinder<T extends InviteOpenCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup, and each view is cast into its field before the
        // next id is searched.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.invite_open_card_btn, "field 'inviteOpenCardBtn'");
        target.inviteOpenCardBtn = finder.castView(view, R.id.invite_open_card_btn, "field 'inviteOpenCardBtn'");
        view = finder.findRequiredView(source, R.id.success_invite_tv, "field 'successInviteTv'");
        target.successInviteTv = finder.castView(view, R.id.success_invite_tv, "field 'successInviteTv'");
        view = finder.findRequiredView(source, R.id.invite_record_ry, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.invite_record_ry, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        // The ViewStub itself is bound, not its layout; the activity inflates it later and keeps
        // the inflated layout in a field of its own.
        view = finder.findRequiredView(source, R.id.viewstub_llyt_head, "field 'mViewstub'");
        target.mViewstub = finder.castView(view, R.id.viewstub_llyt_head, "field 'mViewstub'");
    }

    @Override
    public void unbind(T target) {

        // After this call every bound field is null, so using one before another bind meets a null
        // reference.
        target.mToolbar = null;
        target.inviteOpenCardBtn = null;
        target.successInviteTv = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mViewstub = null;
    }
}
