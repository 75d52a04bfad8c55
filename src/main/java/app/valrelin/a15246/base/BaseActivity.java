/*
 * Gives every screen a shared lifecycle: onCreate picks and binds a layout, then calls a fixed
 * chain of empty set-up hooks that a subclass overrides, and onDestroy undoes what the screen
 * registered. A loading dialog, made on first use, backs showRequestLoading, dismissRequestLoading
 * and onRequestError, which a presenter drives through BaseView. Broadcasts reach the screen
 * through the one ActivityReceiver held in receiver. onResume records whether the screen was
 * resumed before, so shouldRefresh can tell a return from the first showing. The static
 * endLoadMore is shared with BaseFragment to end a list's paging.
 */
package app.valrelin.a15246.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.customView.loading.LoadingDialog;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.immersion.ImmersionBarHelper;
import com.sylarix.androidframe.permission.PermissionManager;
import com.sylarix.androidframe.permission.listener.PermissionListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import app.valrelin.a15246.R;
import butterknife.ButterKnife;

/**
 * The app's activity base. onCreate sets the layout that getLayoutId (or getLayoutResId) names,
 * binds its views, then runs the set-up hooks a screen overrides, views before data. It shows a
 * loading dialog for requests, toasts, the toolbar title and a list's load-more state.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {

    /**
     * All four hold this same screen, so any of them can be passed where a Context or Activity is
     * needed.
     */
    public Context mContext = this;
    public Context context = this;
    public Activity activity = this;
    public Activity host = this;
    private ImmersionBarHelper immersionBar;
    /** The state onCreate was given: null on a fresh start. */
    protected Bundle savedInstanceState;
    private LoadingDialog loadingDialog;
    private BroadcastReceiver receiver;
    /**
     * resumed turns true at the first onResume; resumedBefore copies its value just before that,
     * so it lags one resume behind.
     */
    private boolean resumed;
    private boolean resumedBefore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Called with false, the base setFullScreen changes nothing; a subclass that overrides it
        // picks the window mode before any content is set.
        setFullScreen(false);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        // When neither method gives a layout, no content view is set and nothing is bound, yet
        // every set-up hook below still runs.
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding must follow setContentView so the annotated views can be found in the new
            // layout.
            ButterKnife.bind(this);
        }
        // applyThemeColor runs only for screens whose shouldShowToolbar returns true, and before
        // any set-up hook.
        if (shouldShowToolbar()) {
            applyThemeColor();
        }
        // The hooks run in this fixed order with views already bound; initData comes last, so it
        // can rely on everything set up before it.
        initialize();
        init();
        onInit();
        initContent();
        initFragment();
        initView();
        initViews();
        setupViews();
        initComponents();
        initViewsAndData();
        initData();
    }

    /** The screen's layout; 0 here, so getLayoutResId is asked instead. */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    /** Full screen hides the status bar; called before the layout is set. */
    protected void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    // Set-up hooks, run in this order by onCreate once the layout is bound.

    protected void initialize() {
    }

    protected void init() {
    }

    protected void onInit() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initComponents() {
    }

    protected void initViewsAndData() {
    }

    protected void initContent() {
    }

    protected void initFragment() {
    }

    protected void initData() {
    }

    /** A screen with a toolbar gets its status bar colour from applyThemeColor. */
    protected boolean shouldShowToolbar() {
        return false;
    }

    public void applyThemeColor() {
    }

    // Bar hooks: a screen sets up its toolbar and status bar here and calls them itself.

    public void initToolbar() {
    }

    public void setupToolbar() {
    }

    public void setupActionBar() {
    }

    public void initTitleBar() {
    }

    public void setupTitleBar() {
    }

    public void initSystemBar() {
    }

    public void initStatusBar() {
    }

    public void setStatusBar() {
    }

    public void setSupportToolbar() {
    }

    public void initTitle() {
    }

    /** The status bar helper of this screen, made on first use. */
    public ImmersionBarHelper getImmersionBar() {
        // Made once and reused; onDestroy releases it and clears the field.
        if (immersionBar == null) {
            immersionBar = new ImmersionBarHelper(this);
        }
        return immersionBar;
    }

    /** Shows the title in the toolbar's toolbar_title text, or as the toolbar's own title. */
    public void setToolbarTitle(View toolbar, CharSequence title) {
        // A TextView with id toolbar_title takes the title first; a support Toolbar without one
        // gets the title directly, and any other view is left untouched.
        View titleView = toolbar.findViewById(R.id.toolbar_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        } else if (toolbar instanceof android.support.v7.widget.Toolbar) {
            ((android.support.v7.widget.Toolbar) toolbar).setTitle(title);
        }
    }

    public void showToast(String message) {
        // The application context is used so the toast does not hold on to this screen.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showRequestLoading() {
        // A screen that is already closing gets no dialog.
        if (isFinishing()) {
            return;
        }
        // One dialog is made on first use and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Asking twice while a request is running keeps a single dialog on screen.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissRequestLoading() {
        // Does nothing when no dialog was ever made or it is already hidden, so onRequestError and
        // onDestroy may call it at any time.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // The dialog is hidden first; a null or empty message ends the request with no toast.
        dismissRequestLoading();
        if (msg != null && msg.length() > 0) {
            showToast(msg);
        }
    }

    /** Asks for the groups of permissions; the listener hears whether they were granted. */
    public void checkPermissions(PermissionListener listener, String[]... permissions) {
        // Each String[] is one group of permissions, handed to the manager in the order given.
        new PermissionManager.Builder(this).setListener(listener).build().startRequest(permissions);
    }

    /** Opens the screen the intent names, and closes this one when finish is set. */
    public void launchActivity(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    public void finishPage() {
        finish();
    }

    /** Leaves this screen; a screen that must tell others it closed overrides this. */
    public void exitApp() {
        finish();
    }

    /** False on the first onResume, which follows the screen's own first load; true after. */
    public boolean shouldRefresh() {
        return resumedBefore;
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Ends a list's load; see {@link #endLoadMore}. */
    public void updateLoadMore(boolean refresh, BaseQuickAdapter adapter, int total, int pageSize) {
        endLoadMore(refresh, adapter, total, pageSize);
    }

    /**
     * A list that holds total rows, or a first page shorter than pageSize, has no more to load;
     * otherwise the next page may load.
     */
    static void endLoadMore(boolean refresh, BaseQuickAdapter adapter, int total, int pageSize) {
        // An adapter whose data is null counts as holding no rows.
        int count = adapter.getData() == null ? 0 : adapter.getData().size();
        // Example with total 25 and pageSize 10: a refresh that brings 7 rows ends paging, since 7
        // < 10; a refresh that brings 10 rows completes, so page two may load; once 25 rows are
        // held, count >= total ends paging. A short page after the first is judged only against
        // total.
        if (count >= total || (refresh && count < pageSize)) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Registers for the broadcasts the filter names; each arrives at onReceive and
     * onReceiveBroadcast until onDestroy. A later filter replaces the earlier one.
     */
    public void registerReceiverFilter(IntentFilter filter) {
        // The previous receiver is dropped first, so at most one receiver is registered at a time.
        unregisterReceiverFilter();
        receiver = new ActivityReceiver(this);
        registerReceiver(receiver, filter);
    }

    private void unregisterReceiverFilter() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    protected void onReceive(Context context, Intent intent) {
    }

    protected void onReceiveBroadcast(Context context, Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The old value is copied before resumed is set: the first resume leaves resumedBefore
        // false, and every later resume sets it true.
        resumedBefore = resumed;
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so the receiver does not outlive the screen that registered it.
        unregisterReceiverFilter();
        dismissRequestLoading();
        // Released only if getImmersionBar ever made the helper.
        if (immersionBar != null) {
            immersionBar.releaseBar();
            immersionBar = null;
        }
        super.onDestroy();
    }
}
