/*
 * Shows a news module: a header with an icon and a title, and below it a vertical list of up to
 * five items, each with a picture. The constructor binds the views and sets up a StoreAdapter on
 * the RecyclerView. bindData fills the header and copies at most five items. It also computes
 * whether more exist, then passes the rows, that flag and the module id to the adapter, which
 * redraws every row. Each row tags its click area with its position, and the last row can show a
 * throttled "show more" entry.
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
public class StoreNewsWithSmallPicHolder {
    @Bind(R.id.module_icon_iv)
    ImageView mModuleIconIv;
    @Bind(R.id.module_title_tv)
    TextView mModuleTitleTv;
    @Bind(R.id.module_more_tv)
    TextView mModuleMoreTv;
    @Bind(R.id.module_head_rl)
    View mModuleHeadRl;
    @Bind(R.id.recy_view)
    RecyclerView mRecyclView;
    InfoBean info;
    Context context;
    private StoreAdapter adapter;
    private boolean hasMore;

    /**
     * Binding has to run before the RecyclerView is configured, because mRecyclView is null until
     * then. setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
     */
    public StoreNewsWithSmallPicHolder(View rootView) {
        context = rootView.getContext();
        ButterKnife.bind(this, rootView);
        mRecyclView.setFocusable(false);
        adapter = new StoreAdapter();
        mRecyclView.setAdapter(adapter);
        mRecyclView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclView.setHasFixedSize(true);
    }

    public void bindData(BaseDataBean<InfoBean> infoDomainBase) {
        info = infoDomainBase.getData();
        // The module's own "more" text is hidden on every bind. Only the last list row can offer
        // "show more".
        mModuleMoreTv.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(info.getModularIcon()))
            ImageLoaderManager.getInstance().loadImage(info.getModularIcon(), R.drawable.list_loading_goods2, mModuleIconIv);
        if (!StringUtils.isEmpty(info.getModularTitle())) {
            mModuleTitleTv.setText(info.getModularTitle());
        } else {
            // An empty title hides the whole header row, including the icon.
            mModuleHeadRl.setVisibility(View.GONE);

        }
        List<InfoItemBean> infos = new ArrayList<>();
        // Example: itemTotal 8 with 8 items in the list gives rows 0–4 and hasMore true. itemTotal
        // 3 gives all 3 rows and hasMore false. The cap uses the list size, so itemTotal 8 with
        // only 3 listed items gives 3 rows and hasMore true.
        if(info.getItemTotal() <= 5){
            for(int i=0; i< info.getModularDataList().size();i++){
                infos.add(info.getModularDataList().get(i));
            }
            hasMore =false;
        } else {
            hasMore =true;
            for(int j = 0; j < Math.min(5, info.getModularDataList().size()); j++){
                infos.add(info.getModularDataList().get(j));
            }
        }
        // Data, module id and more flag are replaced on every bind.
        adapter.setData(infos,hasMore,info.getModularId());
    }

    /**
     * An inner class, so it can reach the outer holder. The holder field keeps that outer
     * instance.
     */
    class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final StoreNewsWithSmallPicHolder holder = StoreNewsWithSmallPicHolder.this;
        List<InfoItemBean> items;
        private String moduleId;
        private boolean showMore;

        /**
         * Stores the given list itself (the one bindData just built). It then redraws all rows,
         * since nothing tracks which ones changed.
         */
        public void setData(List<InfoItemBean> items,boolean showMore,String moduleId) {
            this.items = items;
            this.moduleId = moduleId;
            this.showMore = showMore;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply positions.
            return position;
        }

        @Override
        public int getItemCount() {
            // Before the first setData, items is null and the list shows zero rows.
            return items != null ? items.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_page_info_with_small_pic_item, parent, false);
            // Every new row holder gets its own SmallPicItemClickListener built from this adapter.
            return new MViewHolder(view,new SmallPicItemClickListener(this));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            InfoItemBean data = items.get(position);
            MViewHolder holder = (MViewHolder) viewHolder;
            // The position stored on the click area here is what onViewClicked later reports.
            holder.bindPosition(position);
            // An empty picture URL, title or summary leaves that view unchanged, so a recycled row
            // keeps what its previous item showed.
            if(!StringUtils.isEmpty(data.getPicUrl())){
                ImageLoaderManager.getInstance().loadImage(data.getPicUrl(),R.drawable.list_loading_goods2,holder.picIv);
            }
            if(!StringUtils.isEmpty(data.getTitle())){
                holder.titleTv.setText(data.getTitle());
            }

            if(!StringUtils.isEmpty(data.getSummary())){
                holder.contentTv.setText(data.getSummary());
            }

            // Only the last row can show "show more". Earlier rows always hide it.
            if(position == getItemCount() -1 ){
                if(showMore){
                    holder.tvShowmore.setVisibility(View.VISIBLE);
                    // throttleFirst lets the first click through and drops any further click
                    // within the next 500 ms.
                    RxView.clicks(holder.tvShowmore).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new SmallPicMoreClickAction(this));

                }
            } else {
                holder.tvShowmore.setVisibility(View.GONE);
            }

        }

        /**
         * The views come from the generated MViewHolder binder, which also attaches the click
         * handling for click_layout.
         */
        class MViewHolder extends RecyclerView.ViewHolder{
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

            OnItemClickListener listener;

            MViewHolder(View itemView, OnItemClickListener listener) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                this.listener = listener;
            }

            public void bindPosition(int position){
                clickLayout.setTag(position);
            }
            @OnClick(R.id.click_layout)
            public void onViewClicked() {
                // The tag is the Integer set in bindPosition; it is unboxed to int here before
                // being passed to the listener.
                listener.onItemClick((int)this.clickLayout.getTag());
            }
        }



    }

    /**
     * The callback a row uses to report the position of a clicked item.
     */
    interface OnItemClickListener{
        void onItemClick(int position);
    }
}
