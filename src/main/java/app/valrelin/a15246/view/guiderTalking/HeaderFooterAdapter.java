/*
 * Wraps any RecyclerView adapter and adds header views before its items and footer views after
 * them. Positions run headers first, then inner items, then footers. Headers get view types from
 * -1024 upward and footers from -2048 upward, and onCreateViewHolder maps these back to list
 * indexes. Inner view types must stay outside those ranges. configureLayoutManager should be
 * called after the RecyclerView has its layout manager and before rows are created: it makes extra
 * rows span a full grid row, and it sets the staggered flag that wrapView reads when it builds
 * holders.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 带页眉页脚的适配器
 */
public class HeaderFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header i gets type -1024 + i; onCreateViewHolder reverses this with abs(viewType + 1024).
     */
    private static final int HEADER_VIEW_TYPE = -1024;
    /**
     * Footer i gets type -2048 + i; onCreateViewHolder reverses this with abs(viewType + 2048).
     */
    private static final int FOOTER_VIEW_TYPE = -2048;

    private final T innerAdapter;
    private ArrayList<ExtraItem> headers = new ArrayList<>();
    private ArrayList<ExtraItem> footers = new ArrayList<>();
    /**
     * Set once configureLayoutManager finds a staggered grid; wrapView reads it each time it wraps
     * a view.
     */
    private boolean staggered;

    public HeaderFooterAdapter(T innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public T getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeader(View header) {
        if (header == null) {
            throw new IllegalArgumentException("the view to add must not be null!");
        }
        ExtraItem headerItem = new ExtraItem();
        headerItem.view = header;
        // The type comes from the count before adding, so the third header gets -1024 + 2 = -1022.
        headerItem.type = HEADER_VIEW_TYPE + headers.size();
        headers.add(headerItem);
        notifyDataSetChanged();
    }

    public void addFooter(View footer) {
        if (footer == null) {
            throw new IllegalArgumentException("the view to add must not be null!");
        }
        ExtraItem footerItem = new ExtraItem();
        footerItem.view = footer;
        // For example, the first footer gets -2048.
        footerItem.type = FOOTER_VIEW_TYPE + footers.size();
        footers.add(footerItem);
        notifyDataSetChanged();
    }

    public List<View> getHeaders() {
        List<View> headViews = new ArrayList<>(getHeaderCount());
        for (ExtraItem item : headers) {
            headViews.add(item.view);
        }
        return headViews;
    }

    public List<View> getFooters() {
        List<View> footViews = new ArrayList<>(getHeaderCount());
        for (ExtraItem item : footers) {
            footViews.add(item.view);
        }
        return footViews;
    }

    public void configureLayoutManager(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            // The lookup makes header and footer positions span every column, while inner items
            // take one span each.
            layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, layoutManager));
        }
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            staggered = true;
        }
    }

    public void setHeadersVisible(boolean visable) {
        for (ExtraItem item : headers) {
            // Hidden views are only set to GONE and still count as items in getItemCount.
            item.view.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    public void setFootersVisible(boolean visable) {
        for (ExtraItem item : footers) {
            item.view.setVisibility(visable ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    private boolean isHeaderViewType(int viewType) {
        // The range grows with the header count: with 3 headers, types -1024 to -1022 are treated
        // as headers.
        return viewType >= HEADER_VIEW_TYPE && viewType < HEADER_VIEW_TYPE + headers.size();
    }

    private boolean isFooterViewType(int viewType) {
        return viewType >= FOOTER_VIEW_TYPE && viewType < FOOTER_VIEW_TYPE + footers.size();
    }

    boolean isHeaderPosition(int position) {
        // Positions 0 to headers.size()-1 are headers.
        return position < headers.size();
    }

    final boolean isFooterPosition(int position) {
        // Any position past the headers and inner items is a footer; for example, with 2 headers
        // and 10 items, positions 12 and up are footers.
        return position >= (headers.size() + innerAdapter.getItemCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (isHeaderViewType(viewType)) {
            // For example, viewType -1022 gives index 2, the third header added.
            int index = Math.abs(viewType + 1024);
            View view = headers.get(index).view;
            holder = wrapView(view);
        } else if (isFooterViewType(viewType)) {
            int index = Math.abs(viewType + 2048);

            View view = footers.get(index).view;

            holder = wrapView(view);
        } else {
            // Any other type is handed to the inner adapter unchanged.
            holder = innerAdapter.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    private RecyclerView.ViewHolder wrapView(View view) {
        if (staggered) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // In a staggered grid, full span stretches the header or footer across every column.
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
        }
        // The same header or footer View is wrapped again each time a holder is created.
        return new WrapperViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows need no binding. Inner rows are shifted by the header count, so
        // with 2 headers, position 5 binds inner item 3.
        if (position >= this.headers.size() && position
                < this.headers.size() + innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position - this.headers.size());
        }

    }

    @Override
    public int getItemCount() {
        return headers.size() + innerAdapter.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are indexed directly, footers by their offset past the inner items, and inner
        // items by position minus the header count. For example, with 2 headers and 10 items,
        // position 12 maps to footer 0.
        return isHeaderPosition(position) ? headers.get(position).type : isFooterPosition(position) ? footers.get(position - headers.size() - innerAdapter.getItemCount()).type : innerAdapter.getItemViewType(position - headers.size());
    }

    public class ExtraItem {
        /**
         * Holds an extra row's view together with the view type assigned when it was added.
         */
        public View view;
        public int type;
    }
}
