/*
 * Binds the head view's fields to views in its inflated layout by id and attaches
 * HeadCloseClickListener to the close button; unbind clears the same seven fields.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StreamingHeadView$$ViewBinder<T extends StreamingHeadView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // ButterKnife's findRequiredView fails with the quoted description when an id is missing, so
    // every id listed here must exist in the head layout.
    target.mHeadIv = finder.castView((View) finder.findRequiredView(source, R.id.head_iv, "field 'mHeadIv'"), R.id.head_iv, "field 'mHeadIv'");
    target.mNumTv = finder.castView((View) finder.findRequiredView(source, R.id.num_tv, "field 'mNumTv'"), R.id.num_tv, "field 'mNumTv'");
    target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.time_tv, "field 'mTimeTv'"), R.id.time_tv, "field 'mTimeTv'");
    target.mInfoRl = finder.castView((View) finder.findRequiredView(source, R.id.info_rl, "field 'mInfoRl'"), R.id.info_rl, "field 'mInfoRl'");
    View view;
    // The close view is held in a local so the click listener can be attached after its field is
    // assigned.
    view = (View) finder.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onViewClicked'");
    target.mCloseIv = finder.castView(view, R.id.close_iv, "field 'mCloseIv'");
    view.setOnClickListener(new HeadCloseClickListener(this, target));
    target.mNoticeTv = finder.castView((View) finder.findRequiredView(source, R.id.notice_tv, "field 'mNoticeTv'"), R.id.notice_tv, "field 'mNoticeTv'");
    target.mWaterMarkIv = finder.castView((View) finder.findRequiredView(source, R.id.water_mark_iv, "field 'mWaterMarkIv'"), R.id.water_mark_iv, "field 'mWaterMarkIv'");
  }

  /**
   * Nulls every bound field, which is why HideNoticeRunnable and updateElapsedTime check for null
   * before use.
   */
  @Override public void unbind(T target) {
    target.mHeadIv = null;
    target.mNumTv = null;
    target.mTimeTv = null;
    target.mInfoRl = null;
    target.mCloseIv = null;
    target.mNoticeTv = null;
    target.mWaterMarkIv = null;
  }
}
