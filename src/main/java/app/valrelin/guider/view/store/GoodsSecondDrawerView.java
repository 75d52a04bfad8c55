/*
 * Inflates a brand-filter drawer into a given container: a grid of selectable brands plus "all",
 * reset and confirm controls. setData shows at most the first 20 brands and stores the full list
 * only when it is longer; ScrollLoadListener then appends further slices of that list through a
 * handler when the grid is scrolled to its end. Checked state lives on the brand beans themselves.
 * DrawerClickListener routes clicks to onBrandItemClick and resetBrands, and confirm reaches the
 * owner through DrawerCallback.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.handler.CallbackHandler;
import com.sylarix.module.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsSecondDrawerView {

    private static final String TAG = "GoodsSecondDrawerLayoutView";
    /**
     * Shared by the three drawer controls and every grid cell; created in the field initializer so
     * it exists before initView runs in the constructor.
     */
    View.OnClickListener clickListener = new DrawerClickListener(this);
    private final LayoutInflater inflater;
    BrandAdapter brandAdapter;
    /**
     * Filled only when setData receives more than 20 brands; otherwise it stays empty and no
     * further pages load.
     */
    private List<GoodsAllBrandBean> allBrands;
    /**
     * What the grid shows; starts with the first page and grows by appended slices.
     */
    List<GoodsAllBrandBean> visibleBrands;
    private int pageSize = 20;
    /**
     * Whole pages in allBrands by integer division, e.g. 45 brands give 2.
     */
    private int pageCount;
    DrawerCallback listener;
    private Context context;
    private GridView gridView;
    private boolean loadEnabled = true;

    public interface DrawerCallback {
        void onDrawerConfirm();
    }

    public GoodsSecondDrawerView(Context context, RelativeLayout drawerContainer, DrawerCallback listener) {
        this.context = context;
        this.listener = listener;
        this.allBrands = new ArrayList();
        this.visibleBrands = new ArrayList();
        this.inflater = LayoutInflater.from(this.context);
        initView(drawerContainer);
    }

    private void initView(RelativeLayout drawerContainer) {
        // Inflated without a parent, then added to the given container once its listeners and
        // adapter are set.
        View drawerView = this.inflater.inflate(R.layout.goods_gridview_drawerlayout, (ViewGroup) null);
        drawerView.findViewById(R.id.activity_goods_second_right_all_rl).setOnClickListener(this.clickListener);
        ((Button) drawerView.findViewById(R.id.goods_second_reset_bt)).setOnClickListener(this.clickListener);
        ((Button) drawerView.findViewById(R.id.goods_second_ok_bt)).setOnClickListener(this.clickListener);
        this.gridView = (GridView) drawerView.findViewById(R.id.activity_goods_second_right_gv);
        // Each ScrollLoadListener owns its own canLoad flag and handler; this one is the only
        // instance created.
        this.gridView.setOnScrollListener(new ScrollLoadListener());
        this.brandAdapter = new BrandAdapter();
        this.gridView.setAdapter(this.brandAdapter);
        drawerContainer.addView(drawerView);
    }

    public void setData(List<GoodsAllBrandBean> categoryForGuiderJavabeans) {
        LogUtil.d("setData", "onReceiveBroadCast-----------lv---------->;size=" + (categoryForGuiderJavabeans == null ? 0 : categoryForGuiderJavabeans.size()));
        // A null list leaves the current brands and page count unchanged.
        if (categoryForGuiderJavabeans != null) {
            if (this.allBrands.size() > 0) {
                this.allBrands.clear();
            }
            if (this.visibleBrands.size() > 0) {
                this.visibleBrands.clear();
            }
            // Example: 45 brands put all 45 in allBrands and the first 20 in visibleBrands, while
            // 15 brands go only to visibleBrands.
            if (categoryForGuiderJavabeans.size() > 20) {
                this.allBrands.addAll(categoryForGuiderJavabeans);
                this.visibleBrands.addAll(categoryForGuiderJavabeans.subList(0, 20));
            } else {
                this.visibleBrands.addAll(categoryForGuiderJavabeans);
            }
            // Lists of 20 or fewer leave allBrands empty, so pageCount is 0 and no extra pages
            // load.
            this.pageCount = (this.allBrands.size() / this.pageSize);
            this.brandAdapter.notifyDataSetChanged();
        }
    }

    public BrandAdapter getBrandAdapter() {
        return this.brandAdapter;
    }

    void onBrandItemClick(View v) {
        // The tag is the bean itself, so toggling changes the data; the loop then checks only
        // visible brands, and when none remains checked, resetBrands(false) refreshes without
        // clearing.
        GoodsAllBrandBean item = (GoodsAllBrandBean) v.getTag(R.id.tag_position);
        item.toggle();
        int rlParentCount = this.brandAdapter.getCount();
        boolean allNotSelected = true;
        for (int i = 0; i < rlParentCount; i++) {
            GoodsAllBrandBean brand = (GoodsAllBrandBean) this.brandAdapter.getItem(i);
            if (brand.isChecked()) {
                allNotSelected = false;
            }
        }
        if (isLoadEnabled()) {
            setLoadEnabled(false);
        }
        if (allNotSelected) {
            resetBrands(false);
        }
        this.brandAdapter.notifyDataSetChanged();
    }

    /**
     * canLoad blocks a second request until PageLoadCallback has appended the page and set it back
     * to true.
     */
    public class ScrollLoadListener implements GridView.OnScrollListener {
        boolean canLoad;
        CallbackHandler asyncLoader;
        int pageNumber;
        int nextPage;

        public ScrollLoadListener() {
            canLoad = true;
            // Messages sent through this handler are handled by PageLoadCallback.handleMessage.
            asyncLoader = new CallbackHandler(new PageLoadCallback(this));
        }

        GoodsSecondDrawerView getDrawerView() {
            return GoodsSecondDrawerView.this;
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {

        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Trace with 45 brands: 20 shown gives pageNumber 1, nextPage 2, surplusCount 45 - 40
            // = 5 and calcPageCount 3, so 20 items 20..39 load; at 40 nextPage 3 equals 3, so size
            // is 5, items 40..44; at 45 nextPage 4 exceeds 3 and loading stops.
            if (gridView.getLastVisiblePosition() + 1 == totalItemCount && totalItemCount > 0) {
                // 用总数除以每一页的item数目得到页数
                pageNumber = totalItemCount % pageSize == 0 ? totalItemCount / pageSize : (totalItemCount / pageSize) + 1;
                // 起始加载的下一页应为pagenumber+1
                nextPage = pageNumber + 1;
                int surplusCount = allBrands.size() - pageCount * pageSize;
                if (nextPage <= calcPageCount(surplusCount) && canLoad) {
                    // 再次判断当前是否可以加载数据(防止快速滑动时，同时加载两页)
                    canLoad = false;
                    int size = pageSize;
                    if (nextPage == calcPageCount(surplusCount) && surplusCount > 0) {
                        size = surplusCount;
                    }
                    List<GoodsAllBrandBean> items = subBrands(totalItemCount, size);
                    // The slice is posted rather than appended here; the what code 123 is not read
                    // by PageLoadCallback.
                    asyncLoader.sendMessage(asyncLoader.obtainMessage(123, items));
                }
            }
        }

        /**
         * Returns the elements from index up to index + size, as a subList view backed by
         * allBrands; an empty list is returned as is.
         */
        public List<GoodsAllBrandBean> subBrands(int index, int size) {
            if (allBrands == null || allBrands.size() == 0) {
                return allBrands;
            } else {
                return allBrands.subList(index, index + size);
            }
        }

        /**
         * Counts a partial last page: pageCount plus one when a remainder exists, e.g. 41 brands
         * give 3.
         */
        private int calcPageCount(int surplusCount) {
            return surplusCount > 0 ? pageCount + 1 : pageCount;
        }
    }

    /**
     * Backed by visibleBrands, so it sees only the pages loaded so far.
     */
    public class BrandAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return visibleBrands.size();
        }

        @Override
        public Object getItem(int position) {
            return visibleBrands.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GoodsAllBrandBean item = (GoodsAllBrandBean) getItem(position);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_goods_drawer_layout, null);
            }
            TextView itemTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_drawer_layout_tv);
            ImageView logoIv = (ImageView) ViewHolder.get(convertView, R.id.item_goods_drawer_layout_iv);
            ImageView selectIv = (ImageView) ViewHolder.get(convertView, R.id.item_goods_drawer_layout_select_iv);
            ImageLoaderManager.getInstance().displayImage(item.getBrandLogo(), R.drawable.list_loading_goods2, logoIv);
            View layoutChild = ViewHolder.get(convertView, R.id.item_child_layout_rl);
            itemTv.setText(item.getBrandName());
            // Every branch sets the mark, logo style and text colour, since recycled cells keep
            // the last bind's state.
            if (item.isChecked()) {
                selectIv.setVisibility(View.VISIBLE);
                ButtonStyler.getInstance().applyCheckedStyle(logoIv);
                itemTv.setTextColor(context.getResources().getColor(R.color.main_color));
            } else {
                selectIv.setVisibility(View.GONE);
                ButtonStyler.getInstance().applyUncheckedStyle(logoIv);
                itemTv.setTextColor(context.getResources().getColor(R.color.ordinary_text_color));
            }
            // Tags the bean itself rather than a position, and onBrandItemClick casts it back.
            layoutChild.setTag(R.id.tag_position, item);
            layoutChild.setOnClickListener(clickListener);
            return convertView;
        }
    }

    public boolean isLoadEnabled() {
        return this.loadEnabled;
    }

    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
        this.loadEnabled = false;
    }

    /**
     * Always sets loadEnabled and refreshes; only with applyChanges true does it uncheck brands,
     * and only the visible ones, since it walks the adapter.
     */
    public void resetBrands(boolean applyChanges) {
        this.loadEnabled = true;
        if (applyChanges) {
            int count = this.brandAdapter.getCount();

            for (int i = 0; i < count; ++i) {
                GoodsAllBrandBean item = (GoodsAllBrandBean) this.brandAdapter.getItem(i);
                item.setChecked(false);
            }
        }

        this.brandAdapter.notifyDataSetChanged();
    }

}
