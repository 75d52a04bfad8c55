/*
 * Renders a news module as an optional icon and title header over a nested RecyclerView of rows
 * showing a picture, a title and a summary. bindItem creates a new StoreAdapter each time, trims
 * the entries the same way as the big-picture provider and passes them to setData. A row tap
 * travels from click_layout through MViewHolder.onViewClicked to SmallPicItemClickListener, which
 * opens the entry at the tagged position.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.InfoBean;
import app.valrelin.a15246.model.javabean.customized.InfoItemBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StoreNewsWithSmallPicItemProvider extends BaseItemProvider {

    @LayoutRes
    private static final int layoutId = R.layout.item_custom_page_info_new;

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o, int position) {
        bindItem(baseViewHolder, (BaseDataBean<InfoBean>) o, position);
    }

    @Override public int viewType() {
        // Type key for this provider's items; the sibling providers use 40 and 41.
        return 42;
    }

    @Override public int layout() {
        return layoutId;
    }

    public void bindItem(BaseViewHolder holder, BaseDataBean<InfoBean> dataBean, int position) {

        InfoBean bean = dataBean.getData();
        // Hides module_more_tv, so more content is reached only through the last row's show-more
        // text.
        holder.setGone(R.id.module_more_tv, false);

        ImageView iconIv = holder.getView(R.id.module_icon_iv);
        if (!StringUtils.isEmpty(bean.getModularIcon())) {
            ImageLoaderManager.getInstance().displayImage(bean.getModularIcon(), R.drawable.list_loading_goods2, iconIv);
        }

        TextView name = holder.getView(R.id.module_title_tv);
        if (!StringUtils.isEmpty(bean.getModularTitle())) {
            name.setText(bean.getModularTitle());
        } else {
            // Only the title view is hidden when the title is empty; unlike the big-picture
            // provider, this one never toggles the header container.
            name.setVisibility(View.GONE);
        }

        RecyclerView recycleView = holder.getView(R.id.recy_view);
        recycleView.setFocusable(false);
        // A fresh adapter on each bind, so rows never carry over from the module this recycled
        // view showed before.
        StoreAdapter adapter = new StoreAdapter();
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setHasFixedSize(true);

        List<InfoItemBean> itemDataList = new ArrayList<>();
        boolean showMore = false;
        // The same five-row cap applies: above 5, at most the first five entries are taken.
        if (bean.getItemTotal() <= 5) {
            // Example: itemTotal 3 with four entries keeps all four and shows no link. addAll
            // needs a non-null list.
            itemDataList.addAll(bean.getModularDataList());
        } else {
            for (int i = 0; i < Math.min(5, bean.getModularDataList().size()); i++) {
                itemDataList.add(bean.getModularDataList().get(i));
            }
            // Example: itemTotal 9 with two entries keeps both and still sets showMore.
            showMore = true;
        }
        // A new adapter has zero rows, so setData runs for every non-empty list. An empty list
        // leaves items null and the count at 0.
        if (adapter.getItemCount() != itemDataList.size()) {
            adapter.setData(itemDataList, showMore);
        }
    }

    class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final StoreNewsWithSmallPicItemProvider provider = StoreNewsWithSmallPicItemProvider.this;
        List<InfoItemBean> items;
        private boolean showMore;

        public void setData(List<InfoItemBean> items, boolean showMore) {
            this.items = items;
            this.showMore = showMore;
            // Unlike the big-picture adapter, this one reports the whole data set as changed.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_custom_page_info_with_small_pic_item, parent, false);
            // The parent RecyclerView is handed to the listener, so taps open pages with its
            // context.
            return new MViewHolder(root, new SmallPicItemClickListener(StoreAdapter.this, parent));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final InfoItemBean data = items.get(position);
            MViewHolder h = (MViewHolder) holder;
            // Re-tags click_layout on each bind so that a recycled holder reports its current
            // position.
            h.setPosition(position);
            if (!StringUtils.isEmpty(data.getPicUrl())) {
                ImageLoaderManager.getInstance().displayImage(data.getPicUrl(), R.drawable.list_loading_goods2, h.picIv);
            }

            if (!StringUtils.isEmpty(data.getTitle())) {
                h.titleTv.setText(data.getTitle());
            }
            // An empty title or summary leaves the TextView's previous text in place.
            if (!StringUtils.isEmpty(data.getSummary())) {
                h.contentTv.setText(data.getSummary());
            }

            // Only the last row can show the link, and only when showMore is set. Each bind of
            // that row subscribes StoreNewsRefreshAction to a click stream that lets through the
            // first tap in any 500 ms.
            if (position == getItemCount() - 1) {
                if (showMore) {
                    h.tvShowmore.setVisibility(View.VISIBLE);
                    RxView.clicks(h.tvShowmore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new StoreNewsRefreshAction(StoreAdapter.this));
                }
            } else {
                h.tvShowmore.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setData runs.
            return items != null ? items.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.pic_iv)
            ImageView picIv;
            @Bind(R.id.title_tv)
            TextView titleTv;
            @Bind(R.id.content_tv)
            TextView contentTv;
            @Bind(R.id.line)
            View line;
            @Bind(R.id.tv_showmore)
            TextView tvShowmore;
            @Bind(R.id.click_layout)
            View clickLayout;

            ItemClickListener listener;

            MViewHolder(View view, ItemClickListener listener) {
                super(view);
                ButterKnife.bind(this, view);
                this.listener = listener;
            }

            public void setPosition(int position) {
                clickLayout.setTag(position);
            }

            @OnClick(R.id.click_layout)
            public void onViewClicked() {
                // Unboxes the tag set by setPosition, so a tap before the first bind would fail.
                listener.onItemClick((Integer) clickLayout.getTag());
            }
        }
    }

    /**
     * Callback with the tapped row index; SmallPicItemClickListener implements it.
     */
    interface ItemClickListener {
        public void onItemClick(int pos);
    }
}
