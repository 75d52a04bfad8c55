/*
 * Copies the four scanner-screen views into the activity's fields. Each one is looked up by id as
 * a required view, cast to its field's type and assigned, with a description string naming the
 * field for the lookup's error message. unbind sets the same four fields back to null.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ScannerCameraActivity$$ViewBinder<T extends ScannerCameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mScanView = finder.castView((View) finder.findRequiredView(source, R.id.zxing_view, "field 'mScanView'"), R.id.zxing_view, "field 'mScanView'");
    target.mToolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mPhotoIv = finder.castView((View) finder.findRequiredView(source, R.id.photo_iv, "field 'mPhotoIv'"), R.id.photo_iv, "field 'mPhotoIv'");
    target.mScanToolbar = finder.castView((View) finder.findRequiredView(source, R.id.scan_toolbar, "field 'mScanToolbar'"), R.id.scan_toolbar, "field 'mScanToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mScanView = null;
    target.mToolbarTitle = null;
    target.mPhotoIv = null;
    target.mScanToolbar = null;
  }
}
