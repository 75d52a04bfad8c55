/*
 * Base activity that fixes the start-up order. ButterKnife binds the views before any hook runs,
 * so every hook can use them. The hooks are empty by default, and subclasses override only the
 * ones they need.
 */
package app.valrelin.a15246.view;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import butterknife.ButterKnife;

/**
 * Base of the screens built on the module's activity (layout set through initActivity, a
 * loading bar over the content): binds the page's views, then runs initViews, initPage, the
 * module's initView and initData, loadData and loadCustomers.
 */
public abstract class BaseActivity extends com.sylarix.module.base.BaseActivity {

    @Override
    public void initialize() {
        // Bound fields stay null until this call, so nothing before it may touch them.
        ButterKnife.bind(this);
        initViews();
        initPage();
        super.initialize();
        loadData();
        loadCustomers();
    }

    public void initViews() {
    }

    public void initPage() {
    }

    public void loadData() {
    }

    /** Loads the page's customer list; run after loadData. */
    public void loadCustomers() {
    }

    /** Shows the loading bar over the page. */
    public void showLoading() {
        startLoading();
    }

    public void hideLoading() {
        stopLoading();
    }

    /** Shows the title in the page's title text (tv_title, or a toolbar's toolbar_title). */
    public void setTitleText(CharSequence title) {
        // tv_title is tried first, then toolbar_title. If the view found is not a TextView, the
        // title is ignored.
        View titleView = findViewById(R.id.tv_title);
        if (titleView == null) {
            titleView = findViewById(R.id.toolbar_title);
        }
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }
}
