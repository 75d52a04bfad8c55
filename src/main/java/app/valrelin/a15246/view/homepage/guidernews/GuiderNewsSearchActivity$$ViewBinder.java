/*
 * Fills the search activity's view fields from its layout and wires the delete button and the
 * toolbar's right text to the activity's onViewClicked through debouncing listeners; unbind clears
 * the fields again. Each lookup uses findRequiredView, so an id missing from the layout fails at
 * bind time, and the message names the field.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GuiderNewsSearchActivity$$ViewBinder<T extends GuiderNewsSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.guider_news_refresh_srl, "field 'mSmartRefreshLayout'");
        target.mSmartRefreshLayout = finder.castView(view, R.id.guider_news_refresh_srl, "field 'mSmartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.guider_news_display_rv, "field 'mRvDisplay'");
        target.mRvDisplay = finder.castView(view, R.id.guider_news_display_rv, "field 'mRvDisplay'");
        view = finder.findRequiredView(source, R.id.search_et, "field 'mSearchEt'");
        target.mSearchEt = finder.castView(view, R.id.search_et, "field 'mSearchEt'");
        // The delete button is both a field and a click target, so the same view is cast into the
        // field and then given a listener.
        view = finder.findRequiredView(source, R.id.search_del_btn, "field 'mSearchDelBtn' and method 'onViewClicked'");
        target.mSearchDelBtn = finder.castView(view, R.id.search_del_btn, "field 'mSearchDelBtn'");
        view.setOnClickListener(new SearchDelClickListener(this, target));
        // The toolbar's right text has no field; only its click is wired.
        view = finder.findRequiredView(source, R.id.toolbar_right_tv, "method 'onViewClicked'");
        view.setOnClickListener(new SearchRightClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mSmartRefreshLayout = null;
        target.mRvDisplay = null;
        target.mSearchEt = null;
        target.mSearchDelBtn = null;
    }
}
