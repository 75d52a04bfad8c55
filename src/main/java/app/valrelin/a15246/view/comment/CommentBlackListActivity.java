/*
 * Shows the comment blacklist as a four-column grid, with an add tile after the customers and a
 * delete tile whenever a customer is present. The presenter loads the list at start and again on
 * each ACTION_REFRESH_BLACKLIST broadcast. The toolbar's 完成 leaves edit mode and asks the
 * presenter to remove the IDs held in blackListIds. onSaveSuccess clears those IDs and closes the
 * page. Going back with IDs still pending asks for confirmation first.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.comment.BlackListCustomerBean;
import app.valrelin.a15246.view.customView.ConfirmDialog;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentBlackListActivity extends BaseActivity2<BlackListPresenter> implements BlackListContract.BlackListContractView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_right_tv)
    TextView mToolbarRightTv;
    @Bind(R.id.main_rv)
    RecyclerView mMainRv;

    BlackListAdapter adapter;
    /**
     * IDs pending removal. joinBlackListIds sends them, a non-empty list makes back ask for
     * confirmation, and onSaveSuccess empties it.
     */
    ArrayList<String> blackListIds = new ArrayList<>();


    /**
     * These marker values in the logo field turn a bean into the add or delete tile, and convert
     * checks for them before treating a logo as an image URL.
     */
    private static final String ADD_LOGO = "add";
    private static final String DELETE_LOGO = "delete";

    /**
     * While true, rows show their delete badge and refreshAddDelete removes the trailing tiles;
     * false puts the tiles back.
     */
    boolean isEditMode;
    ConfirmDialog exitDialog;

    @NonNull
    @Override
    public BlackListPresenter createPresenter() {
        return new BlackListPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_black_list;
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initView() {
        setupToolbar();
        initToolbar();
        initRecycler();
        // Loading comes after initRecycler because showBlackList hands its result to the adapter.
        getPresenter().loadBlackList();

        // Other pages can send this action to make the grid reload.
        registerReceiverFilter(new IntentFilter("ACTION_REFRESH_BLACKLIST"));
    }

    @Override
    protected void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("ACTION_REFRESH_BLACKLIST".equals(intent.getAction())) {
            getPresenter().loadBlackList();
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing pending, the page closes normally; otherwise the user must confirm dropping
        // the changes.
        if (CollectionUtils.isEmpty(blackListIds)) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }


    public void initToolbar() {
        setToolbarTitle(mToolbar, "评论黑名单");
        mToolbarRightTv.setText("完成");
        mToolbar.setNavigationOnClickListener(new BackClickListener2(this));
    }

    private void initRecycler() {
        mMainRv.setLayoutManager(new GridLayoutManager(context, 4));

        // The grid starts with only the add tile, which the first load replaces.
        List<BlackListCustomerBean> list = new ArrayList<>();
        BlackListCustomerBean customerBean = new BlackListCustomerBean();
        customerBean.setCustomerLogo(ADD_LOGO);
        list.add(customerBean);
        adapter = new BlackListAdapter(list);
        mMainRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BlackListItemClickListener(this));
    }

    class BlackListAdapter extends BaseQuickAdapter<BlackListCustomerBean, BaseViewHolder> {


        public BlackListAdapter(@Nullable List<BlackListCustomerBean> data) {
            super(R.layout.item_comment_black_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BlackListCustomerBean item) {
            ImageView imageView = helper.getView(R.id.customer_header_iv);
            // An empty logo means a customer without a picture, the two markers select the tile
            // icons, and any other value is loaded as an image URL.
            if (StringUtils.isEmpty(item.getCustomerLogo())) {
                imageView.setImageResource(R.drawable.img_default_customer);
            } else if (ADD_LOGO.equals(item.getCustomerLogo())) {
                imageView.setImageResource(R.drawable.ic_use_add);
            } else if (DELETE_LOGO.equals(item.getCustomerLogo())) {
                imageView.setImageResource(R.drawable.ic_user_delete);
            } else {
                ImageLoaderManager.getInstance().displayImage(item.getCustomerLogo(), R.drawable.img_default_customer, imageView);
            }
            helper.setText(R.id.customer_name_tv, item.getCustomerName());
            // delete_iv is visible in edit mode and gone otherwise.
            helper.setGone(R.id.delete_iv, isEditMode);
            // Header taps go to the item-child listener set in initRecycler.
            helper.addOnClickListener(R.id.customer_header_iv);
        }

        /**
         * Keeps the trailing tiles in step with isEditMode. In edit mode it removes the delete
         * tile if it is last and the add tile if it is second to last, with both positions taken
         * from the size before removal. Out of edit mode it appends the add tile, plus the delete
         * tile when the list then holds more than one item. For example, two customers give
         * customer, customer, add, delete.
         */
        final void refreshAddDelete() {
            if (isEditMode) {
                int size = getData().size();
                if (DELETE_LOGO.equals(getItem(size - 1).getCustomerLogo())) {
                    remove(size - 1);
                }
                if (ADD_LOGO.equals(getItem(size - 2).getCustomerLogo())) {
                    remove(size - 2);
                }
                notifyDataSetChanged();
            } else {
                BlackListCustomerBean customerBeanA = new BlackListCustomerBean();
                customerBeanA.setCustomerLogo(ADD_LOGO);
                addData(customerBeanA);

                if (getData().size() > 1) {
                    BlackListCustomerBean customerBeanD = new BlackListCustomerBean();
                    customerBeanD.setCustomerLogo(DELETE_LOGO);
                    addData(customerBeanD);
                }
            }
        }

    }

    @Override
    public void showBlackList(List<BlackListCustomerBean> beanList) {
        // A null list leaves the grid as it is. The given list itself gains the tiles and becomes
        // the adapter data: three customers give five tiles, while an empty list gives only the
        // add tile because its size is then 1.
        if (beanList != null) {
            BlackListCustomerBean customerBeanA = new BlackListCustomerBean();
            customerBeanA.setCustomerLogo(ADD_LOGO);
            beanList.add(customerBeanA);

            if (beanList.size() > 1) {
                BlackListCustomerBean customerBeanD = new BlackListCustomerBean();
                customerBeanD.setCustomerLogo(DELETE_LOGO);
                beanList.add(customerBeanD);
            }

            adapter.setNewData(beanList);
        }
    }

    /** An empty blacklist: only the add tile. */
    @Override
    public void showEmpty() {
        showBlackList(new ArrayList<BlackListCustomerBean>());
    }

    /**
     * Joins the pending IDs with commas, so ["12", "40"] gives "12,40" and an empty list gives "".
     */
    private String joinBlackListIds() {
        String addids = "";
        if (CollectionUtils.isEmpty(blackListIds)) {
            return addids;
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < blackListIds.size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(blackListIds.get(i));
            }
            addids = sb.toString();
        }
        return addids;
    }


    @OnClick(R.id.toolbar_right_tv)
    public void onViewClicked() {
        // The flag must be false before refreshAddDelete, since that method picks its branch from
        // it.
        isEditMode = false;
        adapter.refreshAddDelete();

        mToolbarRightTv.setVisibility(View.GONE);

        getPresenter().removeBlackList(AppPrefs.getGuider().getGuiderId(), joinBlackListIds());
    }

    private void showExitDialog() {
        // The dialog is built once at 5/6 of the screen width, for example 900 px on a 1080 px
        // screen, and reused on later back presses.
        if (exitDialog == null) {

            exitDialog = new ConfirmDialog(this, DisplayUtils.getScreenWidth((Context) this) * 5 / 6);
            exitDialog.getMessageView().setText("确定放弃修改直接返回吗？");
            exitDialog.getConfirmView().setText("确定");
            exitDialog.getCancelView().setText("取消");
            exitDialog.getCancelView().setTextColor(Color.parseColor("#ABABAB"));
            exitDialog.setConfirmClickListener(new FinishClickListener(this));
            exitDialog.setCancelClickListener(new DismissClickListener(this));
        }
        exitDialog.show();
    }

    @Override
    public void onSaveSuccess() {
        // The pending IDs are cleared before finishing, so a back press in the meantime won't ask
        // again.
        blackListIds.clear();
        showToast("已保存");
        finish();
    }
}
