package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.javabean.BaseModel;
import com.umeng.analytics.MobclickAgent;

class PictureClickListener implements View.OnClickListener {
  final BannerAdapter owner;

  /**
   * Create an instance of {@link PictureClickListener}
   */
  PictureClickListener(final BannerAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // The position comes from the tag stored under R.id.tag_position.
    int position = (Integer) v.getTag(R.id.tag_position);

    BaseModel model = owner.models.get(position);

    if (model == null) {
      return;
    }

    // Only handled when padding is 1.
    if (owner.padding != 1) {
      return;
    }

    // A click within a second of the last accepted one is ignored.
    if (owner.clickThrottle.isThrottled()) {
      return;
    }

    // An analytics event is logged before pictureSaver gets the click and is shown at the clicked
    // view.
    MobclickAgent.onEvent(owner.context, "goodsDetailPictureEvent");

    owner.pictureSaver.handleClick(owner.context, owner.models, position);
    owner.pictureSaver.showAt(v);
  }
}
