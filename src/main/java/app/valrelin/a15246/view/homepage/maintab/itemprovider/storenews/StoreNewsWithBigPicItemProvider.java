/*
 * Renders a news module as a header (icon and title) above a nested vertical RecyclerView of
 * picture rows, the last of which can carry a show-more link. bindItem builds a fresh StoreAdapter
 * on every bind, trims the module's entries and hands them over with setData. The adapter's
 * MViewHolder stores its row position as a tag on click_layout. A tap flows from the ViewBinder's
 * listener to onViewClicked, then through ItemClickListener to BigPicItemClickListener, which
 * reads items at that position.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class StoreNewsWithBigPicItemProvider extends BaseItemProvider {

    @LayoutRes
    private static final int layoutId = R.layout.item_custom_page_info_new;

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o, int position) {
        bindItem(baseViewHolder, (BaseDataBean<InfoBean>) o, position);
    }

    @Override public int viewType() {
        // Type key linking this provider to its items; the sibling providers use 40 and 42.
        return 41;
    }

    @Override public int layout() {
        return layoutId;
    }

    public void bindItem(BaseViewHolder holder, BaseDataBean<InfoBean> dataBean, int position) {
        InfoBean bean = dataBean.getData();
        ImageView iconIv = holder.getView(R.id.module_icon_iv);
        if (!StringUtils.isEmpty(bean.getModularIcon())) {
            // An empty icon URL skips loading and leaves iconIv as it was.
            ImageLoaderManager.getInstance().displayImage(bean.getModularIcon(), R.drawable.list_loading_goods2, iconIv);
        }

        // setGone with false hides module_more_tv, so this module reaches more content only
        // through the show-more text in the last row.
        holder.setGone(R.id.module_more_tv, false);
        TextView name = holder.getView(R.id.module_title_tv);
        if (!StringUtils.isEmpty(bean.getModularTitle())) {
            name.setText(bean.getModularTitle());
        }

        RelativeLayout moduleHeadRl = holder.getView(R.id.module_head_rl);
        if (StringUtils.isEmpty(bean.getModularIcon()) && StringUtils.isEmpty(bean.getModularTitle())) {
            moduleHeadRl.setVisibility(View.GONE);
        } else {
            moduleHeadRl.setVisibility(View.VISIBLE);
        }

        RecyclerView recycleView = holder.getView(R.id.recy_view);
        recycleView.setFocusable(false);
        // A new adapter on each bind means no rows carry over from the module this recycled view
        // showed before.
        StoreAdapter adapter = new StoreAdapter();
        recycleView.setAdapter(adapter);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setHasFixedSize(true);

        // Worked cases: itemTotal 4 with six entries keeps all six and shows no link; itemTotal 8
        // with six entries keeps the first five and shows the link; itemTotal 8 with three entries
        // keeps all three and still shows the link. getModularDataList must not be null, because
        // both branches dereference it.
        List<InfoItemBean> itemDataList = new ArrayList<>();
        boolean showMore = false;
        if (bean.getItemTotal() <= 5) { // 如果真实的：导购资讯列表的总个数 <= N，就显示所有内容。
            itemDataList.addAll(bean.getModularDataList());
        } else { // 如果真实的：导购资讯列表的总个数 > N，就显示前N个。
            for (int i = 0; i < Math.min(5, bean.getModularDataList().size()); i++) {
                itemDataList.add(bean.getModularDataList().get(i));
            }
            showMore = true;
        }
        // The new adapter starts at zero rows, so setData runs for any non-empty list. For an
        // empty list it is skipped, items stays null and getItemCount reports 0.
        if (adapter.getItemCount() != itemDataList.size()) {
            adapter.setData(itemDataList, showMore, bean.getModularId());
        }
    }

    /**
     * Nested list adapter that holds the trimmed entries, the show-more flag and the module id
     * that setData supplies.
     */
    class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // outer provider, whose context the click handlers use
        final StoreNewsWithBigPicItemProvider provider = StoreNewsWithBigPicItemProvider.this;

        /**
         * BigPicItemClickListener reads this field directly, so click positions must index into
         * this list.
         */
        List<InfoItemBean> items;
        private boolean showMore;
        private String moduleId;

        public void setData(List<InfoItemBean> items, boolean showMore, String moduleId) {
            // The caller's list is kept by reference and is not copied.
            this.items = items;
            this.moduleId = moduleId;
            this.showMore = showMore;
            notifyItemRangeChanged(0, items.size());
        }

        public List<InfoItemBean> getItems() {
            return items;
        }

        public InfoItemBean getItem(int position) {
            // Returns null for a null list or for a position past the end; a negative position
            // still reaches get and throws.
            if (items != null && items.size() > position) {
                return items.get(position) == null ? null : items.get(position);
            }
            return null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_custom_page_info_with_title_item, parent, false);
            // Each holder gets its own BigPicItemClickListener tied to this adapter, so a click
            // resolves against the adapter's current items.
            return new MViewHolder(root, new BigPicItemClickListener(StoreAdapter.this));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final InfoItemBean data = items.get(position);
            MViewHolder h = (MViewHolder) holder;
            // Re-tags click_layout on every bind so that a recycled holder reports its new
            // position when tapped.
            h.setPosition(position);

            ImageView picIv = h.picIv;
            if (!StringUtils.isEmpty(data.getPicUrl())) {
                ImageLoaderManager.getInstance().displayImage(data.getPicUrl(), R.drawable.list_loading_goods2, picIv);
            }

            if (!StringUtils.isEmpty(data.getTitle())) {
                h.titleTv.setText(data.getTitle());
            }

            // Status icon visibility is touched only for guiderActivity entries whose status is
            // "0", "1" or "2", and only "1" shows the icon. Other types or values keep the
            // visibility from an earlier bind.
            if (!StringUtils.isEmpty(data.getActiveStatus()) && !StringUtils.isEmpty(data.getType())) {
                if (data.getType().equals("guiderActivity")) {
                    if (data.getActiveStatus().equals("0")) {
                        h.activityStatusIv.setVisibility(View.GONE);
                    } else if (data.getActiveStatus().equals("1")) {
                        h.activityStatusIv.setVisibility(View.VISIBLE);
                    } else if (data.getActiveStatus().equals("2")) {
                        h.activityStatusIv.setVisibility(View.GONE);
                    }
                }
            }

            if (!StringUtils.isEmpty(data.getType())) {
                if (data.getType().equals("guiderActivity")) {
                    // The type selects the badge drawable; a type not listed here keeps the
                    // previous image.
                    h.activityStatusIv.setImageResource(R.drawable.ic_activity);
                    if (!StringUtils.isEmpty(data.getStartTime()) && !StringUtils.isEmpty(data.getEndTime())) {
                        // split(" ")[0] keeps the text before the first space of each time, so "A
                        // B" becomes "A".
                        h.subtitleTv.setText(
                                "活动时间：" + data.getStartTime().split(" ")[0] + " 至 " + data.getEndTime().split(" ")[0]);
                        h.subtitleTv.setVisibility(View.VISIBLE);
                    }
                } else if (data.getType().equals("guiderNew")) {
                    h.activityStatusIv.setImageResource(R.drawable.ic_special);
                    // For the two news types, the subtitle is hidden only when a created value is
                    // present; otherwise its visibility is left as it was.
                    if (!StringUtils.isEmpty(data.getCreated())) {
                        h.subtitleTv.setVisibility(View.GONE);
                    }
                } else if (data.getType().equals("guiderKnowledge")) {
                    h.activityStatusIv.setImageResource(R.drawable.ic_info);
                    if (!StringUtils.isEmpty(data.getCreated())) {
                        h.subtitleTv.setVisibility(View.GONE);
                    }
                }
            }

            // Only the last row can show the link, and every earlier row hides it. Each bind of
            // the last row makes a new subscription; throttleFirst passes the first click and
            // drops any others within 500 ms.
            if (position == getItemCount() - 1) {
                if (showMore) {
                    h.tvShowmore.setVisibility(View.VISIBLE);
                    RxView.clicks(h.tvShowmore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ShowMoreAction(StoreAdapter.this));
                }
            } else {
                h.tvShowmore.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setData has run, because items starts as null.
            return items != null ? items.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class MViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.pic_iv)
            ImageView picIv;
            @Bind(R.id.activity_status_iv)
            ImageView activityStatusIv;
            @Bind(R.id.title_tv)
            TextView titleTv;
            @Bind(R.id.subtitle_tv)
            TextView subtitleTv;
            @Bind(R.id.line)
            View line;
            @Bind(R.id.tv_showmore)
            TextView tvShowmore;
            @Bind(R.id.click_layout)
            View clickLayout;

            /**
             * Receives the row index on click and is set once at construction.
             */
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
                // The tag is unboxed from Integer, so setPosition must run before any tap;
                // onBindViewHolder does this on every bind.
                listener.onItemClick((Integer) clickLayout.getTag());
            }
        }
    }

    /**
     * Callback that takes the tapped row index; BigPicItemClickListener implements it.
     */
    interface ItemClickListener {
        public void onItemClick(int pos);
    }
}
