/*
 * Drives the category list shown inside a GoodsClassDialog: a RecyclerView of second-level
 * categories wrapped in a HeaderFooterAdapter. Call initView to attach the adapters, then setData
 * with a list and a display level. Each bind reads that level. At level 1 every row gets its own
 * grid of third-level categories, or a picture panel when it has none. At any other level, one
 * grid of all second-level items goes into the first row bound. handleItemClick turns a clicked
 * view's tag into the shared GoodsMessageEvent, dismisses the popup and reports the event with
 * selectedIndex to the OnClassActionListener.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.view.guiderTalking.HeaderFooterAdapter;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.ExactlyGridView;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassView {
    private static final String TAG = "GoodsClassShowView";
    /**
     * One event object is reused for every click, so values set by an earlier click (the
     * third-level bean, the position, showThree) stay until overwritten.
     */
    private final GoodsMessageEvent messageEvent;
    private Context context;
    private RecyclerView recyclerView;
    private HeaderFooterAdapter adapter;
    private GoodsCategoryAdapter categoryAdapter;
    /**
     * Set to true by setData so that, at levels other than 1, only the next row bound builds the
     * all-items grid; that bind sets it back to false.
     */
    private boolean needsRefresh = true;
    private OnClassActionListener listener;
    private GoodsClassDialog popup;
    /**
     * Index given to setData and handed back unchanged as the second argument of onMessage.
     */
    private int selectedIndex;
    /**
     * Display level from setData; 1 makes rows show their third-level grids, and any other value
     * shows the flat second-level grid.
     */
    private int level;
    
    public GoodsClassView(Context context, RecyclerView recyclerView, OnClassActionListener listener,
                          GoodsClassDialog popup) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.popup = popup;
        messageEvent = new GoodsMessageEvent();
    }
    
    /**
     * 初始化列表控件
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // setData or setItems may already have created these, so each is made only if still null,
        // and calling initView twice reuses the same adapters and their data.
        if (categoryAdapter == null) {
            categoryAdapter = new GoodsCategoryAdapter();
        }
        if (adapter == null) {
            adapter = new HeaderFooterAdapter(categoryAdapter);
        }
        recyclerView.setAdapter(adapter);
    }
    
    
    /**
     * 填充列表数据
     */
    public void setData(int selectedIndex, List<GoodsCategoryBean.SecondLevel> dataList, int level) {
        // Level and needsRefresh are set before setItems notifies the adapters, so the rebind sees
        // the new mode.
        this.selectedIndex = selectedIndex;
        this.level = level;
        needsRefresh = true;
        if (categoryAdapter == null) {
            categoryAdapter = new GoodsCategoryAdapter();
        }
        // A null list clears the rows.
        categoryAdapter.setItems(dataList);
    }
    
    /**
     * Expects the view's R.id.tag_position tag to be a ThirdLevel bean when isThreeLevelView is
     * true and an Integer position otherwise; a missing Integer tag throws NullPointerException on
     * unboxing.
     */
    final void handleItemClick(View view, boolean isThreeLevelView, boolean showThree, boolean showTwoTab, int levelTag) {
        LogUtil.debug(TAG, "clickListener startToThreeLevel=" + view);
        if (isThreeLevelView) {//三级类
            GoodsCategoryBean.ThirdLevel threeLevel = (GoodsCategoryBean.ThirdLevel) view.getTag(R.id.tag_position);
            messageEvent.setThreeLevelList(threeLevel);
        } else {
            int position = (int) (view.getTag(R.id.tag_position));
            messageEvent.setPosition(position);
            // When showThree is false the event's flag is set true; when it is true the event's
            // flag is left as the previous click set it.
            if (!showThree) {
                messageEvent.setShowThree(true);
            }
        }
        messageEvent.setLevelTag(levelTag);
        messageEvent.setShowTwoTab(showTwoTab);
        // Every click reports state 2 and records whether it came from a three-level view.
        messageEvent.setState(2);
        messageEvent.setThreeLevel(isThreeLevelView);
        popup.dismiss();
        listener.onMessage(messageEvent, selectedIndex);
    }
    
    /**
     * Callbacks to the screen hosting the category popup; only onMessage is called within this
     * class.
     */
    public interface OnClassActionListener {
        void onCategoryClick(int selected);
        
        void onMessage(GoodsMessageEvent event, int level);
        
        void onLevelChanged(int level);
    }
    
    /**
     * RecyclerView adapter over its own copy of the second-level list; each row's layout depends
     * on the outer level field.
     */
    class GoodsCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<GoodsCategoryBean.SecondLevel> items = new ArrayList<>();
        final GoodsClassView goodsClassView = GoodsClassView.this;
        
        private GoodsCategoryAdapter() {
        }
        
        /**
         * Replaces the rows with a copy of the given list and notifies both this adapter and the
         * HeaderFooterAdapter wrapper, creating the wrapper if initView has not run yet.
         */
        public void setItems(List<GoodsCategoryBean.SecondLevel> items) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
            if (items != null) {
                this.items.addAll(items);
            }
            LogUtil.debug(TAG, "size--------1=>" + this.items.size());
            GoodsClassView.this.categoryAdapter.notifyDataSetChanged();
            if (adapter == null) {
                adapter = new HeaderFooterAdapter(categoryAdapter);
            }
            adapter.notifyDataSetChanged();
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_goods_class, parent, false));
        }
        
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodsCategoryBean.SecondLevel itemBean = items.get(position);
            List<GoodsCategoryBean.ThirdLevel> threeLevelList = itemBean.getThirdLevelList();
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            StringUtils.setText(viewHolder.nameTv, itemBean.getSecondLevelName());
            if (level == 1) { //需要显示三级分类
                viewHolder.layoutRl.setVisibility(View.VISIBLE);
                viewHolder.noThreeLastLine.setVisibility(View.VISIBLE);
                // A null or empty third-level list falls through to the empty panel, which shows
                // the second-level picture resized to 400 and hides the all label.
                if (threeLevelList != null && threeLevelList.size() != 0) {
                    viewHolder.gridView.setVisibility(View.VISIBLE);
                    viewHolder.emptyGridView.setVisibility(View.GONE);
                    viewHolder.emptyRl.setVisibility(View.GONE);
                    // A fresh GoodsThirdLevelAdapter is made on each bind and given this row's
                    // second-level id, which it writes into each third-level bean as the grid
                    // draws.
                    GoodsThirdLevelAdapter childAdapter = new GoodsThirdLevelAdapter();
                    viewHolder.gridView.setAdapter(childAdapter);
                    childAdapter.setData(threeLevelList);
                    childAdapter.setSecondLevelId(itemBean.getSecondLevelId());
                } else {//空页面
                    viewHolder.gridView.setVisibility(View.GONE);
                    viewHolder.emptyGridView.setVisibility(View.GONE);
                    viewHolder.emptyRl.setVisibility(View.VISIBLE);
                    viewHolder.allTv.setVisibility(View.GONE);
                    ButtonStyler.getInstance().setButtonStyle(viewHolder.emptyLl);
                    ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getResizedUrl(context, itemBean.getPicUrl(), 400),
                            R.drawable.ic_defaule_no_pic, viewHolder.emptyIv);
                }
            } else {
                LogUtil.debug(TAG, "size--------5--=>" + items.size() + ";==" + (threeLevelList == null ? 0 : threeLevelList.size()) + ";threeLevel=" + threeLevelList);
                // Other levels hide the header and the third-level grid. The flat grid is shown in
                // every row, but only the row bound while needsRefresh is true gets an adapter
                // listing all items.
                viewHolder.layoutRl.setVisibility(View.GONE);
                viewHolder.gridView.setVisibility(View.GONE);
                viewHolder.emptyGridView.setVisibility(View.VISIBLE);
                viewHolder.emptyRl.setVisibility(View.GONE);
                viewHolder.noThreeLastLine.setVisibility(View.GONE);
                if (needsRefresh) {
                    needsRefresh = false;
                    GoodsSecondLevelAdapter secondLevelAdapter = new GoodsSecondLevelAdapter();
                    viewHolder.emptyGridView.setAdapter(secondLevelAdapter);
                    secondLevelAdapter.setData(items);
                }
            }
            // Both click targets carry the row position under R.id.tag_position, the Integer form
            // handleItemClick reads for clicks that are not from a three-level view.
            viewHolder.layoutRl.setTag(R.id.tag_position, position);
            viewHolder.layoutRl.setOnClickListener(new GoodsClassOptionClickListener(this));
            viewHolder.emptyLl.setTag(R.id.tag_position, position);
            viewHolder.emptyLl.setOnClickListener(new GoodsClassSecondClickListener(this));
        }
        
        @Override
        public int getItemCount() {
            return items.size();
        }
        
        class CategoryViewHolder extends RecyclerView.ViewHolder {
            
            private final TextView nameTv;
            private final TextView allTv;
            private final View layoutRl;
            private final ExactlyGridView gridView;
            private final ExactlyGridView emptyGridView;
            private final View emptyRl;
            private final ImageView emptyIv;
            private final View emptyLl;
            private final View noThreeLastLine;
            
            public CategoryViewHolder(View itemView) {
                super(itemView);
                nameTv = (TextView) ViewHolder.findView(itemView, R.id.item_goods_class_two_name_tv);
                allTv = (TextView) ViewHolder.findView(itemView, R.id.item_goods_class_all_tv);
                layoutRl = ViewHolder.findView(itemView, R.id.item_goods_class_layout_rl);
                gridView = (ExactlyGridView) ViewHolder.findView(itemView, R.id.item_goods_class_gv);
                emptyGridView = (ExactlyGridView) ViewHolder.findView(itemView, R.id.item_goods_class_egv);
                emptyRl = ViewHolder.findView(itemView, R.id.item_goods_empty_rl);
                emptyIv = (ImageView) ViewHolder.findView(itemView, R.id.item_goods_class_empty_iv);
                emptyLl = ViewHolder.findView(itemView, R.id.item_goods_class_empty_ll);
                noThreeLastLine = ViewHolder.findView(itemView, R.id.item_no_three_last_line);
            }
        }
    }
    
    /**
     * Grid adapter listing second-level categories as picture tiles, used for the flat layout at
     * levels other than 1.
     */
    class GoodsSecondLevelAdapter extends BaseListAdapter {
        private final LayoutInflater inflater;
        final GoodsClassView goodsClassView = GoodsClassView.this;
        
        public GoodsSecondLevelAdapter() {
            super(GoodsClassView.this.context);
            inflater = LayoutInflater.from(context);
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_goods_three, null);
            }
            GoodsCategoryBean.SecondLevel threeLevelBean = (GoodsCategoryBean.SecondLevel) getItem(position);
            LinearLayout itemGoodsFragmentRightLl = (LinearLayout) ViewHolder.findView(convertView, R.id.item_goods_fragment_right_ll);
            itemGoodsFragmentRightLl.setTag(R.id.tag_position, position);
            itemGoodsFragmentRightLl.setOnClickListener(new GoodsClassClickListener(this));
            ImageView iv = (ImageView) ViewHolder.findView(convertView, R.id.item_goods_fragment_right_logo_iv);
            TextView tv = (TextView) ViewHolder.findView(convertView, R.id.item_goods_fragment_right_title_tv);
            ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getResizedUrl(context, threeLevelBean.getPicUrl(), 400),
                    R.drawable.ic_defaule_no_pic, iv);
            String name = threeLevelBean.getSecondLevelName();
            // Names longer than six characters keep their first six followed by "...", so
            // "ABCDEFGHI" shows as "ABCDEF..."; shorter names show in full.
            if (!StringUtils.isEmpty(name)&&name.length()>6){
                name = name.substring(0,6)+"...";
            }
            StringUtils.setText(tv, name);
            return convertView;
        }
    }
    
    /**
     * Grid adapter for one row's third-level categories; setSecondLevelId has to be called so each
     * bean learns the id of its parent.
     */
    class GoodsThirdLevelAdapter extends BaseListAdapter {
        private String secondLevelId;
        final GoodsClassView goodsClassView = GoodsClassView.this;
        
        public GoodsThirdLevelAdapter() {
            super(GoodsClassView.this.context);
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsCategoryBean.ThirdLevel threeLevelBean = (GoodsCategoryBean.ThirdLevel) getItem(position);
            // Writes the parent id into the bean on every getView, so the bean passed with a click
            // carries it; if setSecondLevelId was never called, null is written.
            threeLevelBean.setSecondLevelIds(secondLevelId);
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_sub, null);
            }
            View llEvt = ViewHolder.findView(convertView, R.id.item_goods_sub_evt_ll);
            ImageView iv = (ImageView) ViewHolder.findView(convertView, R.id.item_goods_sub_logo_iv);
            TextView tv = (TextView) ViewHolder.findView(convertView, R.id.item_goods_sub_name_tv);
            StringUtils.setText(tv, threeLevelBean.getThirdLevelName());
            ImageLoaderManager.getInstance().displayImage(ImageUrlUtils.getResizedUrl(context, threeLevelBean.getPicUrl(), 400),
                    R.drawable.ic_defaule_no_pic, iv);
            // The tag is the bean itself, which handleItemClick casts to ThirdLevel for
            // three-level clicks.
            llEvt.setTag(R.id.tag_position, threeLevelBean);
            llEvt.setOnClickListener(new GoodsClassThirdClickListener(this));
            return convertView;
        }
        
        public void setSecondLevelId(String secondLevelId) {
            this.secondLevelId = secondLevelId;
        }
    }
    
}
