/*
 * Binds the link-share row to a field and attaches click listeners to it and to the poster, QR
 * code and invite-detail views. unbind clears the single field.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class NewWxSmallFragment$$ViewBinder<T extends NewWxSmallFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.share_lianjie_tv, "field 'mShareLianjieTv' and method 'onViewClicked'");
        target.mShareLianjieTv = finder.castView(view, R.id.share_lianjie_tv, "field 'mShareLianjieTv'");
        view.setOnClickListener(new WxSmallClickListener(this, target));
        // These three views get no field, only a listener, because the fragment never touches them
        // except on click.
        view = finder.findRequiredView(source, R.id.share_haibao_tv, "method 'onViewClicked'");
        view.setOnClickListener(new WxSmallShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.share_face_tv, "method 'onViewClicked'");
        view.setOnClickListener(new WxSmallBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.invite_detail_tv, "method 'onViewClicked'");
        view.setOnClickListener(new WxSmallSaveClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only mShareLianjieTv was stored by bind, so it is the only field to clear.
        target.mShareLianjieTv = null;
    }
}
