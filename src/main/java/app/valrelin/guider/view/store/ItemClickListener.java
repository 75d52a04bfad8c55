/*
 * Opens the tapped goods item as an H5 page, reading the row position the adapter stored as a tag
 * and looking the bean up in the adapter's data list.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.common.LogUtil;

class ItemClickListener extends Object implements View.OnClickListener {
    final GoodsListAdapter adapter;

    ItemClickListener(GoodsListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag must be the Integer set in getView; a missing tag makes the unboxing throw a
        // NullPointerException.
        int position = ((Integer) view.getTag(R.id.tag_position)).intValue();
        LogUtil.d(GoodsListAdapter.TAG, "position=" + position);
        GoodsBean bean = this.adapter.getDataList().get(position);
        // Items without a local item id are ignored, as are null beans.
        if ((bean != null) && (!StringUtils.isEmpty(bean.getLocalItemId())))
            PageNavigator.openH5(this.adapter.context, bean.getLocalItemId(), false);
    }
}
