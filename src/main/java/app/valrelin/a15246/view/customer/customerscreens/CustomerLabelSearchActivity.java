/*
 * Search screen for customer labels. The text box, refresh layout and adapter each get a listener
 * that is handed this activity. `loadLabels` sends the current `searchKeyword` to the presenter,
 * and the presenter reports back through `showLabels`, `onLabelSaved` and `onLabelDeleted`. The
 * activity registers with EventBus in `init` and unregisters in `onDestroy`; in between, each
 * `CustomerChangedEvent` reloads the first page. The edit and delete dialogs are built on first
 * use and reused, and they carry the adapter position so their results update that row.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.event.CustomerChangedEvent;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelBean;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.customView.ClearEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerLabelSearchActivity extends BaseActivity2 implements CustomerLabelContract.CustomerLabelView {
    @Bind(R.id.label_search_cet)
    ClearEditText mLabelSearchCet;
    @Bind(R.id.label_search_top_ll)
    LinearLayout mLabelSearchTopLl;
    @Bind(R.id.label_search_rv)
    RecyclerView mLabelSearchRv;
    @Bind(R.id.label_search_srl)
    SmartRefreshLayout mLabelSearchSrl;

    CustomerLabelAdapter adapter;
    /**
     * Package-private, so other classes in this package can read and change the keyword that every
     * load sends.
     */
    String searchKeyword = "";
    private CustomerLabelEditDialog editDialog;
    private CustomerLabelDeleteDialog deleteDialog;
    /**
     * Built when the activity is constructed and given the activity itself.
     */
    Handler handler = new CustomerLabelSearchHandler(this);

    @Override
    @NonNull
    public CustomerLabelPresenter createPresenter() {
        return new CustomerLabelPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_label_search;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mLabelSearchTopLl, true);
        getImmersionBar().initBar();
    }

    @Override
    protected void init() {
        // Registration must come before any event can arrive and is paired with the `unregister`
        // in `onDestroy`.
        EventBus.getDefault().register(this);
        setupToolbar();
        initListeners();
        initList();

        // Opens the soft keyboard as soon as the screen starts, so the user can type a search
        // right away.
        KeyboardUtils.showSoftInput(this);
    }

    /**
     * MAIN delivery means the reload starts on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CustomerChangedEvent event) {
        loadLabels(true);
    }

    /**
     * The cast matches the type that `createPresenter` returns. Every load, whether a refresh or a
     * next page, uses the keyword as it stands at call time.
     */
    final void loadLabels(boolean isRefresh) {
        ((CustomerLabelPresenter) getPresenter()).loadLabels(isRefresh, searchKeyword);
    }

    private void initListeners() {
        mLabelSearchCet.setOnEditorActionListener(new CustomerLabelSearchEditorListener(this));
        mLabelSearchCet.addTextChangedListener(new CustomerLabelSearchTextWatcher(this));
    }

    private void initList() {
        // Pull-up loading on the refresh layout is off because paging goes through the adapter's
        // load-more listener.
        mLabelSearchSrl.setEnableLoadMore(false);
        mLabelSearchSrl.setEnableHeaderTranslationContent(true);
        mLabelSearchSrl.setOnRefreshListener(new CustomerLabelSearchRefreshListener(this));
        mLabelSearchRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data; rows arrive only through `showLabels`.
        adapter = new CustomerLabelAdapter(null);
        adapter.openLoadAnimation();
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.search_goods_empty, null);
        TextView emptyTv = (TextView) emptyView.findViewById(R.id.textNoneData);
        emptyTv.setText("没有搜索到任何标签哦~");
        adapter.setEmptyView(emptyView);
        // Keeps the empty view hidden until a result comes back, so the message does not show
        // before any search. `showLabels` turns it on.
        adapter.isUseEmpty(false);
        mLabelSearchRv.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new CustomerLabelSearchLoadMoreListener(this), mLabelSearchRv);
        adapter.setOnItemChildClickListener(new CustomerLabelSearchItemClickListener(this));
    }

    /**
     * The dialog is created once and reused. `setLabel` is called on each show, so the dialog
     * always refers to the tapped row and its position.
     */
    final void showModifyDialog(CustomerLabelBean bean, int adapterPosition) {
        if (editDialog == null)
            editDialog = new CustomerLabelEditDialog(mContext, new CustomerLabelModifyListener(this));
        editDialog.setLabel(bean, adapterPosition);
        editDialog.show();
    }

    /**
     * Same lazy reuse as the edit dialog. Only the tag name and position are passed, because the
     * delete flow needs nothing else from the bean.
     */
    final void showDeleteDialog(CustomerLabelBean bean, int adapterPosition) {
        if (deleteDialog == null)
            deleteDialog = new CustomerLabelDeleteDialog(mContext, new CustomerLabelDeleteListener(this));
        deleteDialog.setLabelName(bean.getTagName(), adapterPosition);
        deleteDialog.show();
    }

    @OnClick(R.id.label_search_cancel_tv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLabels(CustomerLabelListBean data, boolean isRefresh) {
        // From the first response onward, an empty result may show the empty view, refresh is
        // allowed, and any running refresh spinner is stopped.
        adapter.isUseEmpty(true);
        mLabelSearchSrl.setEnableRefresh(true);
        mLabelSearchSrl.finishRefresh();

        // A non-empty list replaces the rows on a refresh or is appended on a next page, and
        // `updateLoadMore` gets the total and page size to judge whether more pages remain. An
        // empty refresh clears the rows so the empty view shows. An empty next page ends loading
        // more.
        if (data != null && !CollectionUtils.isEmpty(data.getTagStatisticsList())) {
            if (isRefresh) {
                adapter.setNewData(data.getTagStatisticsList());
            } else {
                adapter.addData(data.getTagStatisticsList());
            }
            updateLoadMore(isRefresh, adapter, data.getTotal(), ((CustomerLabelPresenter) getPresenter()).getPageSize());
        } else if (isRefresh) {
            adapter.setNewData(null);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onLabelSaved(String labelName, int adapterPosition) {
        showToast("修改成功");
        // Relies on the position given to the dialog still pointing at the same row; only that row
        // is redrawn.
        adapter.getItem(adapterPosition).setTagName(labelName);
        adapter.notifyItemChanged(adapterPosition);
    }

    @Override
    public void onLabelDeleted(int adapterPosition) {
        showToast("删除成功");
        // Removing the row shifts every later row up by one position.
        adapter.remove(adapterPosition);
    }

    @Override
    public void showEmpty() {
        // no-op
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops further `CustomerChangedEvent` deliveries once the activity is
        // destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
