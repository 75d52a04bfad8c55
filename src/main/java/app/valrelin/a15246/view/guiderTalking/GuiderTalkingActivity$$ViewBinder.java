package app.valrelin.a15246.view.guiderTalking;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Binds the station screen's views; its six buttons go through debounced listeners to the
 * activity's onClick.
 */
public class GuiderTalkingActivity$$ViewBinder<T extends GuiderTalkingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.guider_talking_ptr, "field 'mPullToRefreshRecyclerView'");
        target.mPullToRefreshRecyclerView = finder.castView(view, R.id.guider_talking_ptr, "field 'mPullToRefreshRecyclerView'");
        view = finder.findRequiredView(source, R.id.guider_talking_photo_chooser_ll, "field 'mPhotoChooser'");
        target.mPhotoChooser = view;
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mEditTv' and method 'onClick'");
        target.mEditTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mEditTv'");
        view.setOnClickListener(new GuiderTalkingDebouncedClick1(this, target));
        view = finder.findRequiredView(source, R.id.guider_talking_publish_tv, "field 'mPublishTv' and method 'onClick'");
        target.mPublishTv = view;
        view.setOnClickListener(new GuiderTalkingDebouncedClick2(this, target));
        view = finder.findRequiredView(source, R.id.guider_talking_upload_tv, "field 'mUploadTv' and method 'onClick'");
        target.mUploadTv = view;
        view.setOnClickListener(new GuiderTalkingDebouncedClick3(this, target));
        view = finder.findRequiredView(source, R.id.guider_talking_gallery_tv, "method 'onClick'");
        view.setOnClickListener(new GuiderTalkingDebouncedClick4(this, target));
        view = finder.findRequiredView(source, R.id.guider_talking_camera_tv, "method 'onClick'");
        view.setOnClickListener(new GuiderTalkingDebouncedClick5(this, target));
        view = finder.findRequiredView(source, R.id.guider_talking_cancel_tv, "method 'onClick'");
        view.setOnClickListener(new GuiderTalkingDebouncedClick6(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mPullToRefreshRecyclerView = null;
        target.mPhotoChooser = null;
        target.mEditTv = null;
        target.mPublishTv = null;
        target.mUploadTv = null;
    }
}
