/*
 * Shows a pull-to-refresh list of stores for a coupon, and loads that list only after a location
 * attempt has ended. initData reads the coupon and customer ids from the intent, sets up the
 * toolbar and the list with its header, then copies two values from App and starts locating.
 * onLocationFinished marks the screen as loaded and starts the first fetch. After that,
 * pull-to-refresh repeats the same fetch. loadData runs an Observable built from
 * StoreListOnSubscribe, tied to the activity lifecycle. onDestroy releases the bound views and
 * stops location updates.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.sdk.location.LocationHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class ApplyStoreActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_apply_store)
    RecyclerView rcvApplyStore;
    @Bind(R.id.srl_apply_store)
    SmartRefreshLayout srlApplyStore;

    /**
     * Created in setupRecyclerView. showEmptyView and the item listener rely on it, so they must
     * not run before the list is set up.
     */
    StoreAdapter adapter;

    /**
     * storeAmount and storeScore are copied from App's amount and scale in initAppData, before
     * location starts.
     */
    double storeAmount;
    double storeScore;

    String customerId;
    String couponId;
    /**
     * Set only in onLocationFinished. Until then refresh does not fetch, so no store list is
     * requested before the location attempt ends.
     */
    boolean loaded;
    /**
     * These location fields are not written in this class. Their package-private access leaves
     * them open to other classes in this package.
     */
    boolean locationFound;
    double latitude;
    double longitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_store;
    }

    @Override
    protected void initData() {
        setupActionBar();
        initFromIntent();
    }

    @Override
    public void setupActionBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    public void initFromIntent() {
        Intent intent = getIntent();
        // Without an intent both ids stay null, and setup still continues.
        if (intent != null) {
            couponId = intent.getStringExtra("couponId");
            customerId = intent.getStringExtra("customerId");
        }
        // The toolbar and the list must exist before initAppData starts locating. The location
        // result leads to loadData, and loadData works with the refresh layout and the adapter.
        initToolbar();
        setupRecyclerView();
        initAppData();
    }

    private void setupRecyclerView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.item_apply_store_head, null);
        adapter = new StoreAdapter();

        // Load-more is off, so the whole list is fetched at once and only pull-to-refresh reloads
        // it.
        srlApplyStore.setEnableLoadMore(false);
        srlApplyStore.setEnableHeaderTranslationContent(true);

        rcvApplyStore.setLayoutManager(new LinearLayoutManager(this));
        // Lets the header row stay visible while the empty view from showEmptyView is shown.
        adapter.setHeaderAndEmpty(true);
        adapter.addHeaderView(headView);
        rcvApplyStore.setAdapter(adapter);

        // Both listeners get the activity so they can call back into it, for example refresh.
        srlApplyStore.setOnRefreshListener(new ApplyStoreRefreshListener(this));
        adapter.setOnItemClickListener(new ApplyStoreItemClickListener(this));
    }

    public void initToolbar() {
        toolbarTitle.setText("");
        toolbar.setNavigationOnClickListener(new ApplyStoreBackListener(this));
    }

    final void loadData() {
        // The lifecycle transformer ends the subscription along with the activity, so a late
        // result is not delivered to a destroyed screen.
        Observable.create(new StoreListOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) activity))
                .subscribe(new StoreListSubscriber(this, this));
    }


    /** The store list waits for the location (found or not), as the distances rest on it. */
    final void onLocationFinished() {
        loaded = true;
        loadData();
    }

    /**
     * If the pull happens before the location attempt ends, the spinner is stopped and nothing is
     * fetched. Example: a pull while locating only calls finishRefresh.
     */
    final void refresh() {
        if (loaded) {
            loadData();
        } else {
            srlApplyStore.finishRefresh();
        }
    }

    final void showEmptyView() {
        View noneView = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
        // The empty view is enabled and replaced on every call, with a freshly inflated layout
        // each time.
        adapter.isUseEmpty(true);
        adapter.setEmptyView(noneView);
    }

    private void initAppData() {
        storeAmount = App.getInstance().amount;
        storeScore = App.getInstance().scale;
        // Locating runs asynchronously, and ApplyStoreLocationListener receives the result.
        LocationHelper.locate(this, new ApplyStoreLocationListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Stops the location request that initAppData started.
        LocationHelper.stopLocation();
    }
}
