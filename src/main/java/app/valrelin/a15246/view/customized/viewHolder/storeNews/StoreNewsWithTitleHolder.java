/*
 * Shows a news module with a header and a vertical list of up to five rows. The constructor binds
 * the views and installs a StoreAdapter. bindData fills the header from an InfoBean, passes the
 * adapter a list of at most five items, and flags whether more exist. The adapter draws each row
 * from its item type and stores the row position for clicks. Row clicks and the "more" text go to
 * the listener and action classes, which reach this holder's context and info through the
 * adapter's holder field.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.content.Context;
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

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class StoreNewsWithTitleHolder {
    Context context;

    @Bind(R.id.module_icon_iv)
    ImageView moduleIconIv;
    @Bind(R.id.module_title_tv)
    TextView moduleTitleTv;
    @Bind(R.id.module_more_tv)
    TextView moduleMoreTv;
    @Bind(R.id.remain_time_tv)
    TextView remainTimeTv;
    @Bind(R.id.module_head_rl)
    View moduleHeadRl;
    @Bind(R.id.recy_view)
    RecyclerView mRecyclView;

    private boolean hasMore;
    InfoBean info;
    StoreAdapter adapter;

    /**
     * ButterKnife.bind must run before the list view is touched, because the bound fields are null
     * until then.
     */
    public StoreNewsWithTitleHolder(View view) {
        this.context = view.getContext();
        ButterKnife.bind(this, view);

        // Keeps the nested list from taking focus.
        mRecyclView.setFocusable(false);
        adapter = new StoreAdapter();
        mRecyclView.setAdapter(adapter);
        // LinearLayoutManager with only a context lays rows out vertically.
        mRecyclView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclView.setHasFixedSize(true);
    }
    /**
     * Assumes getData returns a bean. info is kept so row clicks can look up items later.
     */
    public void bindData(BaseDataBean<InfoBean> baseDataBean){
         info = baseDataBean.getData();
        if (!StringUtils.isEmpty(info.getModularIcon())) {
            ImageLoaderManager.getInstance().displayImage(info.getModularIcon(), R.drawable.list_loading_goods2, moduleIconIv);
        }
        // The header's "more" text is always hidden. The last row's tvShowmore offers "more"
        // instead.
        moduleMoreTv.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(info.getModularTitle())) {
            moduleTitleTv.setText(info.getModularTitle());
        }
        // Hides the header only when both icon and title are empty. An icon with no title still
        // shows it.
        if (!(!StringUtils.isEmpty(info.getModularIcon()) || !StringUtils.isEmpty(info.getModularTitle()))) {
            moduleHeadRl.setVisibility(View.GONE);
        } else {
            moduleHeadRl.setVisibility(View.VISIBLE);
        }
        List<InfoItemBean> items = new ArrayList<>();
        // The split uses the bean's itemTotal, not the list size. For example, a total of 8 copies
        // entries 0 to 4, sets hasMore, and the fifth row shows "more".
        if(info.getItemTotal() <= 5){
            items.addAll(info.getModularDataList());
            hasMore =false;
        }else {
            hasMore =true;
            for(int i = 0;i < 5;i++){
                items.add(info.getModularDataList().get(i));
            }
        }
        // Passes a new list, so the adapter never holds the bean's own list. It is always a prefix
        // of that list, so a row position also indexes the bean's list.
        this.adapter.setItems(items, hasMore, info.getModularId());

    }

    /**
     * Inner class, so every instance is tied to one outer holder and shares its context and info.
     */
    class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // 外部holder，供条目点击和点击更多的处理类访问
        final StoreNewsWithTitleHolder holder = StoreNewsWithTitleHolder.this;

        List<InfoItemBean> items;
        private boolean showMore;
        private String moduleId;

        /**
         * The list is stored as given and is not copied.
         */
        public void setItems(List<InfoItemBean> items, boolean showMore, String moduleId) {
            this.items = items;
            this.moduleId = moduleId;
            this.showMore = showMore;
            notifyDataSetChanged();
        }

        public List<InfoItemBean> getItems() {
            return items;
        }

        /**
         * Returns null when the list is unset, the position is past the end, or the entry itself
         * is null.
         */
        public InfoItemBean getItem(int position) {
            return items != null && items.size() > position && items.get(position) != null ? items.get(position) : null;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_page_info_with_title_item, parent, false);

            // Each new row gets a listener bound to this adapter, which resolves positions against
            // the outer holder's info.
            return new MViewHolder(view, new TitleItemClickListener(this));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // items is non-null here, since getItemCount returns 0 until setItems runs.
            InfoItemBean item = items.get(position);

            MViewHolder holder = (MViewHolder) viewHolder;

            // Runs on every bind, so a recycled row's tag always holds its current position.
            holder.bindPosition(position);

            ImageView picIv = holder.picIv;
            if (!StringUtils.isEmpty(item.getPicUrl())) {
                ImageLoaderManager.getInstance().displayImage(item.getPicUrl(), R.drawable.list_loading_goods2, picIv);
            }
            if (!StringUtils.isEmpty(item.getTitle())) {
                holder.titleTv.setText(item.getTitle());
            }
            // The status icon is changed only for guiderActivity items: "1" shows it, and "0" or
            // "2" hides it. Any other status leaves its visibility as it was.
            if (!StringUtils.isEmpty(item.getActiveStatus()) && !StringUtils.isEmpty(item.getType()) && item.getType().equals("guiderActivity")) {
                if (item.getActiveStatus().equals("0")) {
                    holder.activityStatusIv.setVisibility(View.GONE);
                } else if (item.getActiveStatus().equals("1")) {
                    holder.activityStatusIv.setVisibility(View.VISIBLE);
                } else if (item.getActiveStatus().equals("2")) {
                    holder.activityStatusIv.setVisibility(View.GONE);
                }
            }

            // The item type picks the status icon. Only guiderActivity fills the subtitle, with a
            // date range.
            if (!StringUtils.isEmpty(item.getType())) {
                if (item.getType().equals("guiderActivity")) {
                    holder.activityStatusIv.setImageResource(R.drawable.ic_activity);
                    if (!StringUtils.isEmpty(item.getStartTime()) && !StringUtils.isEmpty(item.getEndTime())) {
                        // split(" ")[0] keeps the text before the first space. For example, a
                        // start of "A B" and an end of "C D" gives "活动时间：A 至 C".
                        holder.subtitleTv.setText("活动时间：" + item.getStartTime().split(" ")[0] + " 至 " + item.getEndTime().split(" ")[0]);
                        holder.subtitleTv.setVisibility(View.VISIBLE);
                    }
                } else if (item.getType().equals("guiderNew")) {
                    holder.activityStatusIv.setImageResource(R.drawable.ic_special);

                    // The subtitle is hidden only when a created value is present. Otherwise its
                    // visibility is left unchanged.
                    if (!StringUtils.isEmpty(item.getCreated())) {
                        holder.subtitleTv.setVisibility(View.GONE);
                    }
                } else if (item.getType().equals("guiderKnowledge")) {
                    holder.activityStatusIv.setImageResource(R.drawable.ic_info);

                    if (!StringUtils.isEmpty(item.getCreated())) {
                        holder.subtitleTv.setVisibility(View.GONE);
                    }


                }
            }
            // Only the last row may show "more". Every other row hides it explicitly, because a
            // recycled view may have shown it before. With five rows and showMore set, only
            // position 4 shows it.
            if(position == getItemCount() - 1){
                if(showMore){
                    holder.tvShowmore.setVisibility(View.VISIBLE);
                    // throttleFirst passes the first click and drops any others within the next
                    // 500 ms.
                    RxView.clicks(holder.tvShowmore)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new TitleMoreClickAction(this));
                }else {
                    holder.tvShowmore.setVisibility(View.GONE);
                }
            }else {
                holder.tvShowmore.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so it changes whenever a row moves.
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
             * Receives the row position read from the click layout's tag.
             */
            OnItemClickListener listener;
            MViewHolder(View itemView, OnItemClickListener listener) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            }

            /**
             * 每次界面显示item时，将该position在onBindViewHolder中保存至该viewholder
             *
             * @param position
             */
            public void bindPosition(int position) {
                // Stored as a boxed Integer on the view, so the click handler needs no adapter
                // lookup.
                clickLayout.setTag(position);
            }

            @OnClick(R.id.click_layout)
            public void onViewClicked() {
                // bindPosition must have run first. An unset tag is null, and unboxing it throws.
                int position = (int) clickLayout.getTag();
                listener.onItemClick(position);
            }

        }
    }
    /**
     * Tells whoever handles the click which row position was tapped.
     */
    interface OnItemClickListener {
        void onItemClick(int position);
    }

}
