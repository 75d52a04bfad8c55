/*
 * Binds the sub-page's refresh layout and RecyclerView to the fragment's fields by id, failing
 * through findRequiredView if either view is absent, and sets both back to null on unbind.
 */
package app.valrelin.a15246.view.homepage.maintab.child;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butterknife view binder generated class
 */
public class MainTabSubPageFragment$$ViewBinder<T extends MainTabSubPageFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mSmartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.main_tab_subpage_srl, "field 'mSmartRefreshLayout'"), R.id.main_tab_subpage_srl,
                "field 'mSmartRefreshLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.main_tab_subpage_rv, "field 'mRecyclerView'"), R.id.main_tab_subpage_rv, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both references releases the destroyed view hierarchy.
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
