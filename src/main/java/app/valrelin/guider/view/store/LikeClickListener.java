/*
 * Sends an analytics event when a row's like view is tapped, finding the bean through the position
 * tag the adapter set in getView.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.umeng.analytics.MobclickAgent;

class LikeClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;

    LikeClickListener(GoodsListAdapter adapter) { this.adapter = adapter; }

    @Override
    public void onClick(View view) {
        int position = ((Integer) view.getTag(R.id.tag_position)).intValue();
        GoodsBean bean = this.adapter.getDataList().get(position);
        // Beans that are null or have no local item id send no event.
        if ((bean != null) && (!StringUtils.isEmpty(bean.getLocalItemId()))) {
            // The bean's current hasLike decides the event name: 1 sends goodsLikeEvent, anything
            // else goodsCancelLikeEvent.
            if (bean.getHasLike() == 1) {
                MobclickAgent.onEvent(this.adapter.context, "goodsLikeEvent");
            } else {
                MobclickAgent.onEvent(this.adapter.context, "goodsCancelLikeEvent");
            }
            if (bean.getItemType() > 0) {
            }
        }
    }
}
