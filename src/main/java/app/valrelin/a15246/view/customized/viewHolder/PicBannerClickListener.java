/*
 * Responds to taps on a PicBannerAdapter page, finding the tapped item through the view's position
 * tag and ignoring null items.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;

import com.sylarix.androidframe.common.javabean.BaseModel;
import com.umeng.analytics.MobclickAgent;

class PicBannerClickListener implements View.OnClickListener {

    final PicBannerAdapter adapter;

    PicBannerClickListener(PicBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(R.id.tag_position);

        BaseModel baseModel = adapter.dataList.get(position);
        if (baseModel != null) {
            // In mode 1, a tap that passes the throttle logs an analytics event and opens the
            // magnified viewer over the whole list at this position; any other mode opens the page
            // for the model's type.
            if (adapter.mode == 1) {
                if (adapter.clickThrottle.isFastClick()) {
                    return;
                }

                MobclickAgent.onEvent(adapter.context, "goodsDetailPictureEvent");
                adapter.pictureSaver.setPictures(adapter.context, adapter.dataList, position);
                adapter.pictureSaver.showAt(view);
            } else {
                PageNavigator.openByModelType(adapter.context, baseModel);
            }

        }
    }
}
