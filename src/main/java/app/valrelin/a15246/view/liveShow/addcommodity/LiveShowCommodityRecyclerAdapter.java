/*
 * Feeds a RecyclerView from a list of goods in one row style fixed at construction: a normal cell
 * with a checkbox, a small picture-only cell, or a numbered selected row with a delete icon.
 * Callers set, extend or trim the list through the goods methods, and each of these triggers a
 * full refresh. A separate list of selected local item ids decides the checkbox state at bind
 * time. Drag and swipe callbacks from ItemMoveCallback reorder or drop entries in place. Deletes
 * from a selected row come back through SelectedItemDeleteListener, which edits goods directly and
 * tells the data-change listener.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import app.valrelin.a15246.view.liveShow.addcommodity.touch.ItemMoveCallback;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveShowCommodityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.ItemMoveListener {

    private int viewType = TYPE_NORMAL;
    //选择
    private List<String> selectedIds = new ArrayList<>();
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_SMALL = 1;
    public static final int TYPE_SELECTED = 2;
    public static final int TYPE_ADD = 3;

    /**
     * Package-visible so SelectedItemDeleteListener can remove entries directly. getGoods hands
     * out this same list, so callers see every later reorder and delete.
     */
    List<GoodsBean> goods = new ArrayList<>();
    /**
     * May be null. SelectedItemDeleteListener checks it before calling it after a delete.
     */
    OnDataChangeListener dataChangeListener;
    private static final String TAG = "RecyclerAdapter";
    /**
     * Captured from the parent in onCreateViewHolder and used to format prices, so binding relies
     * on a holder having been created first.
     */
    private Context context;
    private int lastPosition;

    /**
     * Receives the adapter's live goods list after a row is deleted, which lets the activity
     * refresh its selected count.
     */
    interface OnDataChangeListener {
        void onDataChange(List<GoodsBean> goods);
    }

    public LiveShowCommodityRecyclerAdapter() {
    }

    /**
     * Any value other than TYPE_SMALL or TYPE_SELECTED, including TYPE_ADD, falls back to
     * TYPE_NORMAL.
     */
    public LiveShowCommodityRecyclerAdapter(int viewType) {
        switch (viewType) {
            case TYPE_SMALL:
                this.viewType = TYPE_SMALL;
                break;
            case TYPE_SELECTED:
                this.viewType = TYPE_SELECTED;
                break;
            default:
                this.viewType = TYPE_NORMAL;
                break;
        }
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        dataChangeListener = onDataChangeListener;
    }

    /**
     * setGoods and replaceGoods copy the caller's elements into the held list, so later changes to
     * goodsList itself are not reflected.
     */
    public void setGoods(List<GoodsBean> goodsList) {
        goods.clear();
        this.goods.addAll(goodsList);
        this.notifyDataSetChanged();
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Appends without clearing, so the same bean can end up in the list twice.
     */
    public void addGoods(List<GoodsBean> goodsList) {
        this.goods.addAll(goodsList);
        this.notifyDataSetChanged();
    }

    public void replaceGoods(List<GoodsBean> goodsList) {
        goods.clear();
        goods.addAll(goodsList);
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that equals goodsBean. If none matches, the list is unchanged but
     * a refresh still runs.
     */
    public void removeGoods(GoodsBean goodsBean) {
        goods.remove(goodsBean);
        notifyDataSetChanged();
    }

    /**
     * selectedIds holds local item ids, and already-present ids are skipped, so a single remove in
     * deselectItem clears an id fully. The whole list is redrawn so the checkboxes update.
     */
    public void selectItem(String id) {
        if (!selectedIds.contains(id))
            selectedIds.add(id);
        notifyDataSetChanged();
    }

    public void deselectItem(String id) {
        selectedIds.remove(id);
        notifyDataSetChanged();
    }

    public boolean isSelected(String id) {
        return selectedIds.contains(id);
    }

    @Override
    public int getItemViewType(int position) {
        if (viewType == TYPE_NORMAL && position == goods.size()) {
            viewType = TYPE_ADD;
        }
        return viewType;
    }


    /**
     * Inflates the layout that matches viewType; any type other than small or selected gets the
     * normal cell. Selected holders receive a delete listener bound to this adapter, so their
     * deletes change goods directly.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_SMALL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liveshow_commodity_small, parent, false);
            holder = new SmallViewHolder(view);

        } else if (viewType == TYPE_SELECTED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liveshow_seledted_commodity, parent, false);
            holder = new SelectedViewHolder(view, new SelectedItemDeleteListener(this));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liveshow_commodity, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return goods.get(position).hashCode();
    }

    /**
     * Prices go through the money string resource with the member price as its argument. Selected
     * rows also show a one-based number (position 0 shows 1) and store the position on the delete
     * icon's tag for a later tap.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsBean goodsBean = goods.get(position);
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).itemTvCommodityName.setText(goodsBean.getTitle());
            ((ViewHolder) holder).itemTvPrice.setText(context.getString(R.string.money, String.valueOf(goodsBean.getMemberPrice())));
            ImageLoaderManager.getInstance().displayRoundedImage(goodsBean.getPicUrl(), RoundedCornersTransformation.CornerType.TOP,((ViewHolder) holder).itemPic);
            // The checkbox is set in both directions on every bind, because a recycled holder
            // still carries the previous row's state.
            if (selectedIds.contains(goodsBean.getLocalItemId())) {
                ((ViewHolder) holder).itemCbCheck.setChecked(true);
            } else {
                ((ViewHolder) holder).itemCbCheck.setChecked(false);
            }
        } else if (holder instanceof SmallViewHolder) {
            ImageLoaderManager.getInstance().displayImage(goodsBean.getPicUrl(), ((SmallViewHolder) holder).itemPic);
        } else if (holder instanceof SelectedViewHolder) {
            ((SelectedViewHolder) holder).itemTvCommodityName.setText(goodsBean.getTitle());
            ((SelectedViewHolder) holder).itemTvNum.setText(String.valueOf(position + 1));
            ((SelectedViewHolder) holder).setPosition(position);
            ((SelectedViewHolder) holder).itemTvPrice.setText(context.getString(R.string.money, String.valueOf(goodsBean.getMemberPrice())));
            ImageLoaderManager.getInstance().displayRoundedImage(goodsBean.getPicUrl(), RoundedCornersTransformation.CornerType.TOP,((SelectedViewHolder) holder).itemPic);
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Moves the item through a chain of adjacent swaps, so the elements in between shift by one.
     * For example, moving from 1 to 3 swaps (1,2) then (2,3), which turns A,B,C,D into A,C,D,B.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        Log.e(TAG, "fromPosition: " + fromPosition + "toPosition" + toPosition);
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(goods, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(goods, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Removes the swiped entry by index and animates that single removal.
     */
    @Override
    public void onItemSwiped(int position) {
        goods.remove(position);
        notifyItemRemoved(position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_pic)
        ImageView itemPic;
        @Bind(R.id.item_cb_check)
        CheckBox itemCbCheck;
        @Bind(R.id.item_tv_commodity_name)
        TextView itemTvCommodityName;
        @Bind(R.id.item_tv_price)
        TextView itemTvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_pic)
        public void onViewClicked() {

        }
    }

    static class SmallViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_img_small)
        ImageView itemPic;

        SmallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A delete tap reads the position that onBindViewHolder stored on the icon's tag and passes it
     * to the delete listener, which owns the removal.
     */
    static class SelectedViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_pic)
        ImageView itemPic;
        @Bind(R.id.item_tv_commodity_name)
        TextView itemTvCommodityName;
        @Bind(R.id.item_tv_num)
        TextView itemTvNum;
        @Bind(R.id.tv_price)
        TextView itemTvPrice;
        @Bind(R.id.item_delete)
        ImageView itemDelete;
        OnItemDeleteListener deleteListener;

        SelectedViewHolder(View itemView, OnItemDeleteListener deleteListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.deleteListener = deleteListener;
        }

        public void setPosition(int position) {
            itemDelete.setTag(position);
        }

        @OnClick(R.id.item_delete)
        public void onViewClicked() {
            // The tag is set in onBindViewHolder before the row is shown, so the cast finds an
            // Integer here.
            deleteListener.onItemDelete((int) itemDelete.getTag());
        }
    }

    interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

}
