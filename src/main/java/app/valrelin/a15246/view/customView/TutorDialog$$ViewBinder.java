/*
 * Wires TutorDialog's layout to its fields and click handling. bind looks up each view by id and
 * stores the number text, QR image, copy and download views in the target's fields. It also
 * attaches a TutorClickListener holding the target to the copy, download and close views. unbind
 * only nulls the four fields.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class TutorDialog$$ViewBinder<T extends TutorDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent; the description string names the field in
        // that error.
        target.mTvTutorWxNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dialog_tutor_wechat_number_tv, "field 'mTvTutorWxNumber'"), R.id.dialog_tutor_wechat_number_tv, "field 'mTvTutorWxNumber'");
        target.mIvQr = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dialog_tutor_qr_iv, "field 'mIvQr'"), R.id.dialog_tutor_qr_iv, "field 'mIvQr'");
        // This view is both a field and a click source, so it is looked up once and reused for
        // both.
        View view = (View) finder.findRequiredView(source, R.id.dialog_tutor_copy_wechat_number_tv, "field 'mTvCopyWeChatCode' and method 'clickBiz'");
        target.mTvCopyWeChatCode = (TextView) finder.castView(view, R.id.dialog_tutor_copy_wechat_number_tv, "field 'mTvCopyWeChatCode'");
        view.setOnClickListener(new TutorClickListener(target));
        view = (View) finder.findRequiredView(source, R.id.dialog_tutor_download_qr_tv, "field 'mTvDownloadQrImg' and method 'clickBiz'");
        target.mTvDownloadQrImg = (TextView) finder.castView(view, R.id.dialog_tutor_download_qr_tv, "field 'mTvDownloadQrImg'");
        view.setOnClickListener(new TutorClickListener(target));
        ((View) finder.findRequiredView(source, R.id.dialog_tutor_close_iv, "method 'clickBiz'")).setOnClickListener(new TutorClickListener(target));
    }

    @Override
    public void unbind(T target) {
        // Listeners attached in bind stay on the views; only field references are dropped.
        target.mTvTutorWxNumber = null;
        target.mIvQr = null;
        target.mTvCopyWeChatCode = null;
        target.mTvDownloadQrImg = null;
    }
}
