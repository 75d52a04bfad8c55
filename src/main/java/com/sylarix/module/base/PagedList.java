/*
 * Works on behalf of the two paged-list bases through static calls and two nested classes. A
 * screen attaches its adapter and pull listener here, and each loaded page flows back through show
 * into the adapter. showLoaded then sets the pull mode and empty views from the row count and
 * total. The screen is reached only through its Owner callbacks.
 */
package com.sylarix.module.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.pulltorefresh.PullToRefreshAdapterViewBase;
import com.sylarix.module.pulltorefresh.PullToRefreshBase;

import java.util.List;

/**
 * The paged-list work that BaseListActivity and BaseListFragment share: the rows adapter drawing
 * through the owner's getView, the pull listener, and the list's state once a page has loaded.
 * Each of the two keeps its own fields and members for its subclasses and hands this work here.
 */
final class PagedList {

    /** The list screen or fragment: it loads pages and draws rows. */
    interface Owner {
        void reload();

        void loadMore();

        View getView(int position, View convertView, ViewGroup parent);
    }

    private PagedList() {
    }

    /** Shows adapter's rows in listView: pulling down reloads, pulling up (once offered) loads the next page. */
    static void attach(PullToRefreshAdapterViewBase<?> listView, BaseListAdapter adapter, Owner owner) {
        listView.setAdapter(adapter);
        // Pull-up starts off; showLoaded turns it on once a load reports more rows than are shown.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Each call installs a new listener, so the owner attached last receives the pulls.
        listView.setOnRefreshListener(new RefreshListener(owner));
    }

    static void addFooter(PullToRefreshAdapterViewBase<?> listView, View footer) {
        // Footers need a ListView; with any other AbsListView the footer is ignored.
        if (listView.getRefreshableView() instanceof ListView) {
            ((ListView) listView.getRefreshableView()).addFooterView(footer);
        }
    }

    /** A refresh replaces the rows, another page is added to them. */
    @SuppressWarnings("unchecked")
    static void show(BaseListAdapter adapter, List data, boolean isRefresh) {
        if (adapter != null) {
            if (isRefresh) {
                // setData turns a null page into an empty list; addData ignores a null page.
                adapter.setData(data);
            } else {
                adapter.addData(data);
            }
        }
    }

    /**
     * Offers the next page while fewer rows than totalCount are shown, and shows the empty-state
     * views (either may be null) when there are no rows.
     */
    static void showLoaded(PullToRefreshAdapterViewBase<?> listView, int dataCount, int totalCount, View emptyImage, View emptyText) {
        // For example, 20 shown of 45 gives BOTH, so pulling up loads more, while 45 of 45, or a
        // total of 0, gives PULL_FROM_START.
        listView.setMode(dataCount < totalCount ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        // The empty views follow the row count alone, so they also show when the total is above
        // zero but no rows are held.
        int emptyVisibility = dataCount == 0 ? View.VISIBLE : View.GONE;
        if (emptyImage != null) {
            emptyImage.setVisibility(emptyVisibility);
        }
        if (emptyText != null) {
            emptyText.setVisibility(emptyVisibility);
        }
    }

    /**
     * Items are untyped Objects, and the owner's getView draws every row.
     */
    static class RowAdapter extends BaseListAdapter<Object> {
        private final Owner owner;

        RowAdapter(Context context, Owner owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return owner.getView(position, convertView, parent);
        }
    }

    /**
     * OnRefreshListener2 reports the two pull directions separately: pulling down reloads page 1,
     * and pulling up loads the next page.
     */
    static class RefreshListener implements PullToRefreshBase.OnRefreshListener2 {
        private final Owner owner;

        RefreshListener(Owner owner) {
            this.owner = owner;
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            owner.reload();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            owner.loadMore();
        }
    }
}
