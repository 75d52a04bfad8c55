/*
 * The Fragment twin of the paged list activity: the same fields, the same call order and the same
 * PagedList wiring. The inflater and the rows adapter take their Context from getActivity(), so
 * initView and initListView must run while the fragment is attached. PagedList reaches reload and
 * loadMore here through the Owner interface, while loadData and getView stay with the subclass.
 */
package com.sylarix.module.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.sylarix.module.R;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.pulltorefresh.PullToRefreshAdapterViewBase;

import java.util.List;

/**
 * A paged list fragment: the layout holds a pull-to-refresh list with the id pull_refresh_list (and
 * may hold the empty-state views image_nogoods and textNoneData). initData loads page 1; pulling
 * down reloads it, pulling up loads the next page while fewer rows than the total are shown.
 * The subclass sends the request for getPageIndex()/getPageSize() in loadData and hands the rows
 * back through onDataLoaded with the same flag; rows are drawn by getView unless the subclass
 * sets an adapter of its own.
 */
public abstract class BaseListFragment<T extends PullToRefreshAdapterViewBase<? extends AbsListView>> extends BaseFragment
        implements AdapterView.OnItemClickListener, PagedList.Owner {

    public T listView;
    public BaseListAdapter adapter;
    protected LayoutInflater inflater;
    /**
     * The page number sent with loadData; reload sets it to 1, and loadMore sets it to the page
     * after the rows held.
     */
    protected int pageIndex = 1;
    /**
     * Rows per page; this class offers no way to change it.
     */
    private int pageSize = 20;
    /**
     * The total from the last onDataLoaded; while it is 0, showLoaded leaves pull-up off.
     */
    private int totalCount;

    @SuppressWarnings("unchecked")
    @Override
    public void initView() {
        super.initView();
        inflater = LayoutInflater.from(getActivity());
        // The fragment's layout must contain pull_refresh_list, because every later list call uses
        // this field.
        listView = (T) findViewById(R.id.pull_refresh_list);
    }

    /**
     * Shows the rows through this screen's getView.
     */
    public void initListView() {
        // getActivity() supplies the Context here, so call this only while the fragment is
        // attached.
        setAdapter(new PagedList.RowAdapter(getActivity(), this));
    }

    public void setAdapter(BaseListAdapter adapter) {
        this.adapter = adapter;
        PagedList.attach(listView, adapter, this);
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    public T getRefreshView() {
        return listView;
    }

    public void setFooter(View footer) {
        PagedList.addFooter(listView, footer);
    }

    public void setBackgroundColorRes(int colorRes) {
        listView.getRefreshableView().setBackgroundColor(getResources().getColor(colorRes));
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    /**
     * Loads page 1 again; its rows replace the shown ones.
     */
    public void reload() {
        pageIndex = 1;
        loadData(true);
    }

    public void loadMore() {
        // For example, 20 rows held give page 2, and 60 rows give page 4.
        pageIndex = getDataCount() / pageSize + 1;
        loadData(false);
    }

    /**
     * Requests page getPageIndex(); the answer comes back through onDataLoaded(rows, total, isRefresh).
     */
    protected abstract void loadData(boolean isRefresh);

    /**
     * The view of the row at position, for the rows adapter set by initListView.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * Shows loaded rows: a refresh replaces the list, another page is added to it.
     */
    public void onDataLoaded(List data, int total, boolean isRefresh) {
        totalCount = total;
        // If no adapter has been set, the page is dropped, while onLoadFinished still updates the
        // list state.
        PagedList.show(adapter, data, isRefresh);
        onLoadFinished();
    }

    public void onDataLoadFailed() {
        // A failed load ends the refresh the same way, so the pull indicator never stays spinning.
        onLoadFinished();
    }

    /**
     * Ends the refresh and the loading bar, offers the next page while rows are missing, and shows
     * the empty-state views when there are no rows.
     */
    protected void onLoadFinished() {
        stopRefresh();
        stopLoading();
        PagedList.showLoaded(listView, getDataCount(), totalCount, findViewById(R.id.image_nogoods), findViewById(R.id.textNoneData));
    }

    public void stopRefresh() {
        listView.onRefreshComplete();
    }

    public List getDataList() {
        return adapter.getDataList();
    }

    public int getDataCount() {
        // Returns 0 when no adapter is set, which keeps loadMore and onLoadFinished working before
        // setAdapter.
        return adapter == null ? 0 : adapter.getDataList().size();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Empty; nothing here sets this fragment as the item listener, so a subclass registers it and
     * overrides this to handle taps.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
