/*
 * Gives every page a shared lifecycle: onAttach stores the context, onCreateView inflates and
 * binds the layout, and onViewCreated runs a fixed chain of empty set-up hooks. viewReady and
 * isFirstLoad together make onLazyLoad run once per view. It runs on whichever comes last: the
 * view being made, or the page becoming the visible one. onTabSelected spreads down through nested
 * pagers. Loading and errors go to the host screen when it is a BaseView, and one FragmentReceiver
 * registered on the host carries broadcasts to onReceive.
 */
package app.valrelin.a15246.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.immersion.ImmersionBarHelper;
import com.trello.rxlifecycle.components.support.RxFragment;

import butterknife.ButterKnife;

/**
 * The app's fragment base. It inflates the layout getLayoutId (or getLayoutResId) names, binds
 * its views and runs the set-up hooks; the first time the page is both created and visible it
 * runs onLazyLoad, which loads its data.
 */
public abstract class BaseFragment extends RxFragment implements BaseView {

    /**
     * These four are null until onAttach; the two Activity fields then take getActivity's value.
     */
    public Context mContext;
    public Context context;
    public Activity activity;
    public Activity mActivity;
    protected View rootView;
    private ImmersionBarHelper immersionBar;
    /**
     * True from the end of onViewCreated until onDestroyView; visibility changes before that only
     * set the hint.
     */
    private boolean viewReady;
    /** True until the page's first load has run. */
    protected boolean isFirstLoad = true;
    private BroadcastReceiver receiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        this.activity = getActivity();
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        // The view is inflated without attaching it to container; the fragment manager adds it.
        rootView = inflater.inflate(layoutId, container, false);
        // Views are bound against rootView and unbound again in onDestroyView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run in this fixed order, after the view is bound and before any lazy load.
        setupToolbar();
        setupStatusBar();
        initTitleBar();
        initToolbarStyle();
        initWidgets();
        initViews();
        initView();
        setupListeners();
        initData();
        checkLogin();
        onViewReady();
        // Set only after every hook has run, so setUserVisibleHint cannot start the first load
        // while set-up is still going on.
        viewReady = true;
        // A page that is visible when its view is made (a lone page, or the pager's current one)
        // loads now; a hidden pager page waits for setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        // onTabSelected fires here only when every enclosing page is also the selected one.
        if (isShownInPagers()) {
            onTabSelected();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Ignored while the view is not ready, because onViewCreated handles that case itself. A
        // page shown again runs onVisibleToUser and onVisible each time, but lazyLoad acts only
        // the first time.
        if (isVisibleToUser && viewReady) {
            onVisibleToUser();
            onVisible();
            lazyLoad();
            dispatchTabSelected();
        }
    }

    /** True when this page and every page holding it are the selected pages of their pagers. */
    private boolean isShownInPagers() {
        // Walks up from this page through each parent fragment; one unselected page anywhere on
        // the path hides this one. A page with no parent is judged by its own hint alone.
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    /** This page was selected: it and the shown pages inside it hear of it. */
    private void dispatchTabSelected() {
        if (!isShownInPagers()) {
            return;
        }
        onTabSelected();
        // Children are looked up only while this page is added to its host.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                // Only child pages whose views are ready are told; the rest hear of it from their
                // own onViewCreated. Each child repeats the check against its own hint, so only
                // the selected child of a nested pager is reached.
                if (child instanceof BaseFragment && ((BaseFragment) child).viewReady) {
                    ((BaseFragment) child).dispatchTabSelected();
                }
            }
        }
    }

    /**
     * isFirstLoad is cleared before onLazyLoad runs, so a call made from inside it does not load
     * again.
     */
    private void lazyLoad() {
        if (isFirstLoad) {
            isFirstLoad = false;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        // Reset so that a view made again, as when a pager recreates this page, loads its data
        // once more.
        isFirstLoad = true;
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    // Set-up hooks, run in this order once the view is bound.

    public void setupToolbar() {
    }

    public void setupStatusBar() {
    }

    public void initTitleBar() {
    }

    public void initToolbarStyle() {
    }

    protected void initWidgets() {
    }

    protected void initViews() {
    }

    protected void initView() {
    }

    protected void setupListeners() {
    }

    protected void initData() {
    }

    protected void checkLogin() {
    }

    protected void onViewReady() {
    }

    /** Called each time the page becomes visible once its view is ready. */
    protected void onVisibleToUser() {
    }

    protected void onVisible() {
    }

    /**
     * Called each time the page is shown as the selected tab, once its view is ready: when it is
     * selected in its pager, or a page holding it is selected in its own.
     */
    protected void onTabSelected() {
    }

    /**
     * Runs once the page is first created and visible: loads its data, or starts the page's
     * pull-to-refresh, which loads it.
     */
    protected void onLazyLoad() {
        // All five hooks are called in turn; each is empty here, so a page overrides whichever
        // fits the way it loads.
        loadData();
        loadFirstPage();
        autoRefresh();
        stopRefresh();
        finishRefresh();
    }

    protected void loadFirstPage() {
    }

    protected void autoRefresh() {
    }

    protected void stopRefresh() {
    }

    protected void finishRefresh() {
    }

    protected void loadData() {
    }

    /** The status bar helper of this page, made on first use. */
    public ImmersionBarHelper getImmersionBar() {
        if (immersionBar == null) {
            // Tied to both the host screen and this page.
            immersionBar = new ImmersionBarHelper(getActivity(), this);
        }
        return immersionBar;
    }

    /** Opens the screen the intent names, and closes the host screen when finish is set. */
    public void launchActivity(Intent intent, boolean finish) {
        startActivity(intent);
        // The host is closed only while this page is still attached to one.
        if (finish && getActivity() != null) {
            getActivity().finish();
        }
    }

    public View findView(int id) {
        // Null until onCreateView has inflated the layout.
        return rootView == null ? null : rootView.findViewById(id);
    }

    public void showToast(String message) {
        // Without a host no toast is shown; the application context keeps the toast from holding
        // on to the screen.
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /** Closes the host screen. */
    public void finishPage() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Shows the message in a dialog with no title and an OK button. */
    public void showMessageNoTitle(String message) {
        // The OK button has no listener, so tapping it just closes the dialog.
        new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** Loading and errors show on the host screen. */
    @Override
    public void showRequestLoading() {
        // Nothing happens when the host is not a BaseView.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showRequestLoading();
        }
    }

    @Override
    public void dismissRequestLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).dismissRequestLoading();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // The host's dialog is hidden first; a null or empty message shows no toast.
        dismissRequestLoading();
        if (msg != null && msg.length() > 0) {
            showToast(msg);
        }
    }

    public void updateLoadMore(boolean refresh, BaseQuickAdapter adapter, int total, int pageSize) {
        BaseActivity.endLoadMore(refresh, adapter, total, pageSize);
    }

    /**
     * Registers on the host screen for the broadcasts the filter names; each arrives at onReceive
     * until onDestroy. A later filter replaces the earlier one.
     */
    public void registerReceiverFilter(IntentFilter filter) {
        // As on the screen, only the newest receiver stays registered. It must be called while the
        // page is attached, since registration goes through getActivity.
        unregisterReceiverFilter();
        receiver = new FragmentReceiver(this);
        getActivity().registerReceiver(receiver, filter);
    }

    private void unregisterReceiverFilter() {
        if (receiver != null) {
            // Unregistered on the same host screen it was registered on.
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    protected void onReceive(Context context, Intent intent) {
    }

    @Override
    public void onDestroy() {
        // The receiver is removed before the base onDestroy runs, and the bar helper is released
        // only if it was made.
        unregisterReceiverFilter();
        if (immersionBar != null) {
            immersionBar.releaseBar();
            immersionBar = null;
        }
        super.onDestroy();
    }
}
