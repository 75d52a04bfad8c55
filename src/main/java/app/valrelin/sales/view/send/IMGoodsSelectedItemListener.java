package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class IMGoodsSelectedItemListener implements BaseQuickAdapter.OnItemClickListener {
    final IMGoodsSelectActivity activity;

    IMGoodsSelectedItemListener(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Taps in the selected-pictures list pass the item to toggleGoodsSelection, the same call the
     * check icon makes.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsBean itemBean = activity.picAdapter.getItem(position);
        activity.toggleGoodsSelection(itemBean);
    }
}
