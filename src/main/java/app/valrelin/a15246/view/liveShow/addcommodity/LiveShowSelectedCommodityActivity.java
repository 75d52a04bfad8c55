/*
 * Shows the goods passed in the intent as a three-column grid of selected rows that can be deleted
 * or dragged, and submits the final order for a live id through the goods presenter. initView
 * reads the "liveId" and "datas" extras, builds the adapter and attaches drag support. Long
 * presses start drags through SelectedItemTouchListener. The back button finishes with result code
 * 1, and showRetry finishes with result code 2.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;
import app.valrelin.a15246.model.goods.GoodsRepository;
import app.valrelin.a15246.presenter.goodsselect.contract.GoodsContract;
import app.valrelin.a15246.presenter.goodsselect.contract.GoodsPresenterImpl;
import app.valrelin.a15246.view.BaseActivity;
import app.valrelin.a15246.view.liveShow.addcommodity.touch.ItemMoveCallback;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;


import java.util.List;

public class LiveShowSelectedCommodityActivity extends BaseActivity implements GoodsContract.GoodsView
        , LiveShowCommodityRecyclerAdapter.OnDataChangeListener, ItemMoveCallback.DragStateListener {

    @Bind(R.id.ibt_back)
    ImageButton ibtBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.selected_recycler)
    RecyclerView mSelectedRecycler;
    @Bind(R.id.tv_selected_num)
    TextView mTvSelectedNum;
    private LiveShowCommodityRecyclerAdapter adapter;
    private List<GoodsBean> goodsList;
    /**
     * Package-visible so SelectedItemTouchListener can start a drag on a long press.
     */
    ItemTouchHelper itemTouchHelper;
    private String liveId;
    private GoodsContract.GoodsPresenter presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields so the destroyed activity's views are no longer referenced.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_liveshow_selectedcommodity, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // The "datas" extra must hold a non-null List of GoodsBean, because its size is read right
        // away for the count text.
        liveId = getIntent().getStringExtra("liveId");
        presenter = new GoodsPresenterImpl(this, this, GoodsRepository.getInstance(this));
        goodsList = (List<GoodsBean>) getIntent().getSerializableExtra("datas");
        mTvTitle.setText(getString(R.string.title_liveshow_selected));
        mTvSelectedNum.setText(getString(R.string.selected_num, goodsList.size()));
        adapter = new LiveShowCommodityRecyclerAdapter(LiveShowCommodityRecyclerAdapter.TYPE_SELECTED);
        // setGoods copies the elements, so goodsList and the adapter's list diverge once rows are
        // deleted or moved. Submit reads the adapter's list.
        adapter.setGoods(goodsList);
        mSelectedRecycler.setHasFixedSize(true);
        adapter.setOnDataChangeListener(this);
        mSelectedRecycler.setAdapter(adapter);
        mSelectedRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // The callback gets the adapter as its move listener and this activity as its drag state
        // listener.
        itemTouchHelper = new ItemTouchHelper(new ItemMoveCallback(adapter).setDragStateListener(this));
        itemTouchHelper.attachToRecyclerView(mSelectedRecycler);
        // The long-press handler calls itemTouchHelper.startDrag, so that field must be set before
        // this listener is added.
        mSelectedRecycler.addOnItemTouchListener(new SelectedItemTouchListener(this, mSelectedRecycler));
    }

    @Override
    public void initData() {
        super.initData();
        stopLoading();
    }

    @OnClick({R.id.ibt_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Back and submit share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.ibt_back:
                setResult(1);
                finish();
                break;
            case R.id.btn_submit:
                // Sends the adapter's current list in its on-screen order after any drags and
                // deletes.
                presenter.saveItems(liveId, adapter.getGoods());
                break;
        }
    }

    @Override
    public void setPresenter(GoodsContract.GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public com.sylarix.module.base.BaseActivity getLoader() {
        return this;
    }

    @Override
    public void onItemCleared() {
        // Redraws every row so the one-based numbers and delete-icon tags match the reordered
        // list, since onItemMoved leaves them as they were.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showGoodsPage(List<GoodsBean> goodsBeanList, int totalCount) {

    }

    @Override
    public void showCategories(GoodsCategoryBean data) {

    }

    @Override
    public void showGoods(List<GoodsBean> goodsBeanList) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showResult(String message) {
        showToast(message);
    }

    @Override
    public void showStatus(int code, String message) {
        showToast(message);
    }

    @Override
    public void showRetry() {
        // Sets result code 2, distinct from the back button's 1, and closes.
        Log.e(TAG, "submitDataSuccess: ");
        setResult(2);
        finish();
    }

    @Override
    public void onDataChange(List<GoodsBean> goods) {
        // Called after each delete with the adapter's live list, which keeps the count in step
        // with the rows shown.
        mTvSelectedNum.setText(getString(R.string.selected_num, goods.size()));
    }
}
