/*
 * Binds the four clickable views of a NewDownAppFragment by resource id. Each view gets its own
 * click listener class, built from this binder and the target. bind finds each view, casts it into
 * its field, then attaches the listener to that same found view; unbind only nulls the four
 * fields.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class NewDownAppFragment$$ViewBinder<T extends NewDownAppFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The quoted description names both the field and the click method, because one lookup
        // serves both.
        view = finder.findRequiredView(source, R.id.iv_2d_code, "field 'mIv2dCode' and method 'onViewClicked'");
        target.mIv2dCode = finder.castView(view, R.id.iv_2d_code, "field 'mIv2dCode'");
        // Each view gets a distinct listener class, and the action each one triggers is decided
        // inside that class.
        view.setOnClickListener(new DownAppFirstClickListener(this, target));
        view = finder.findRequiredView(source, R.id.download_app_layout, "field 'mDownloadAppLayout' and method 'onViewClicked'");
        target.mDownloadAppLayout = finder.castView(view, R.id.download_app_layout, "field 'mDownloadAppLayout'");
        view.setOnClickListener(new DownAppSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.send_msg_layout, "field 'mSendMsgLayout' and method 'onViewClicked'");
        target.mSendMsgLayout = finder.castView(view, R.id.send_msg_layout, "field 'mSendMsgLayout'");
        view.setOnClickListener(new DownAppThirdClickListener(this, target));
        view = finder.findRequiredView(source, R.id.share_layout, "field 'mShareLayout' and method 'onViewClicked'");
        target.mShareLayout = finder.castView(view, R.id.share_layout, "field 'mShareLayout'");
        view.setOnClickListener(new DownAppFourthClickListener(this, target));
    }

    @Override
    public void unbind(T target) {

        target.mIv2dCode = null;
        target.mDownloadAppLayout = null;
        target.mSendMsgLayout = null;
        target.mShareLayout = null;
    }
}
