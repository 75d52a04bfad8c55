/*
 * Feeds a RecyclerView with one header row followed by one row per statistic item. Position 0
 * always maps to the header type, and each later position p shows items[p-1], which is why
 * getItemCount adds one. setData appends items and stores the header text. The header holder
 * forwards clicks on its notice text through a listener built from this adapter, and
 * RelevanceListener lets the owning screen show a dialog.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveItemStatisticBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

public class LiveShowRelevanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEAD = 1;
    /**
     * Starts empty and is only ever appended to by setData; nothing here clears it.
     */
    private List<LiveItemStatisticBean.ItemList> items = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder and used in onBindViewHolder for string
     * formatting, so binding relies on at least one holder having been created first.
     */
    private Context context;
    /**
     * The owning screen, kept so the header's click path can reach showRelevanceDialog.
     */
    RelevanceListener listener;
    private String headText;

    public LiveShowRelevanceAdapter(RelevanceListener listener) {
        super();
        this.listener = listener;
    }

    public static final int TYPE_ITEM = 0;

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item row, whatever the list
        // holds.
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setData(List<LiveItemStatisticBean.ItemList> items, String headText) {
        // Items are appended, not replaced, so calling this twice with the same list shows each
        // item twice.
        this.items.addAll(items);
        notifyDataSetChanged();
        this.headText = headText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_HEAD) {
            // The header uses its own layout and gets a listener that wraps this adapter.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relevance, parent, false);
            viewHolder = new HeadViewHolder(v, new LiveShowRelevanceLoadListener(this));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_liveshow_relevance, parent, false);
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Shifts the position back by one for the header, so position 1 reads items[0] and
            // position 3 reads items[2].
            int realPosition = position - 1;
            ((ViewHolder) holder).itemTvName.setText(items.get(realPosition).getTitle());
            ((ViewHolder) holder).itemTvPrice.setText(context.getString(R.string.money, items.get(realPosition).getPrice()));
            ((ViewHolder) holder).itemTvTurnover.setText(context.getString(R.string.money, items.get(realPosition).getOrderAmount()));
            ((ViewHolder) holder).itemTvVolume.setText(items.get(realPosition).getOrderNum());
            ImageLoaderManager.getInstance().display(items.get(realPosition).getPicUrl(), ((ViewHolder) holder).itemImg);
        } else {
            // With no items, the header's text and visibility are left as they are, so whatever
            // visibility the layout gives layoutMain stays in place.
            if (items.size() > 0) {
                ((HeadViewHolder) holder).tvMoney.setText(headText);
                ((HeadViewHolder) holder).layoutMain.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header. With 0 items the list still shows the header alone; with 3
        // items it has 4 rows.
        return items.size() + 1;
    }

    /**
     * Header row. A click on tvNotif calls onHeadClick on the listener passed in at construction.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_notif)
        TextView tvNotif;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.layout_main)
        View layoutMain;

        HeadClickListener listener;

        HeadViewHolder(View view, HeadClickListener listener) {
            super(view);
            this.listener = listener;
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.tv_notif)
        public void onViewClicked() {
            listener.onHeadClick();
        }
    }


    /**
     * Callback the header uses for notice clicks. Here it is supplied by the listener created in
     * onCreateViewHolder.
     */
    interface HeadClickListener {
        void onHeadClick();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_tv_price)
        TextView itemTvPrice;
        @Bind(R.id.item_tv_turnover)
        TextView itemTvTurnover;
        @Bind(R.id.item_tv_volume)
        TextView itemTvVolume;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * The activity implements this to show its relevance dialog, and the adapter keeps it in
     * listener.
     */
    interface RelevanceListener {
        void showRelevanceDialog();
    }
}
