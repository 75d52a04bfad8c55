/*
 * Shows a paged, pull-to-refresh customer list built the same way as FocusPublicAccountFragment,
 * but with 1 as the request's fourth argument and its own header text. initView prepares the
 * header and empty-state views and installs RegisteredMemberAdapter. loadData sends a request
 * whose RegisteredMemberCallback relabels the header and hands the page to onDataLoaded.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.base.BaseListFragment;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;

/**
 * @function 已注册会员列表
 */
public class RegisteredMemberFragment extends BaseListFragment<PullToRefreshListView> {
    private static final String TAG = "DownLoadFragment";

    /**
     * Shared with RegisteredMemberCallback, which toggles and relabels them; both are set in
     * initView and are null before it runs.
     */
    View headerView;
    TextView noticeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, R.layout.fragment_focuslist, false, true);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated detached, from the same header layout as FocusPublicAccountFragment; it shows a
        // zero-count text until the first response arrives.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_vourcher_notice, null);
        noticeText = (TextView) headerView.findViewById(R.id.tv_prompt_voucherslist);
        noticeText.setText("已有0人已注册会员");
        noticeText.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this is 20 px above and below.
        noticeText.setPadding(0, 20, 0, 20);
        // Works only when the text view's parent in that layout is a LinearLayout. The edited
        // params are reapplied so the text fills the header and is centred.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) noticeText.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        noticeText.setLayoutParams(layoutParams);
        // The header is attached before setAdapter, as older ListView versions require.
        this.getRefreshView().getRefreshableView().addHeaderView(headerView);
        showEmptyState();
        // Kept in the inherited adapter field as well as set on the list.
        adapter = new RegisteredMemberAdapter(getActivity());
        setAdapter(adapter);
    }

    private void showEmptyState() {
        ImageView emptyImage = (ImageView) findViewById(R.id.image_nogoods);
        emptyImage.setImageResource(R.drawable.empty_image_customer);
        TextView emptyText = (TextView) findViewById(R.id.textNoneData);
        emptyText.setText("暂时还没有用户");
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Same endpoint as FocusPublicAccountFragment, differing only in the fourth argument (1
        // here, 0 there). isRefresh travels with the callback so the result comes back with the
        // same paging flag.
        GuiderApi.getInstance().getCustomerListByWechatPulic(AppPrefs.cachedGuider.getGuiderId(),
                getPageIndex(), getPageSize(), 1,
                new RegisteredMemberCallback(this, (BaseActivity) getActivity(), isRefresh));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    class RegisteredMemberAdapter extends BaseListAdapter {

        public RegisteredMemberAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses getItem, where FocusPublicAccountAdapter reads getDataList; an item that is not
            // a CustomerBean throws ClassCastException.
            CustomerBean bean = (CustomerBean) getItem(position);
            LogUtil.e(TAG, "getRealView:" + bean.toString());
            if (convertView == null) {
                // A row is inflated only when no recycled view is supplied; every bind below
                // rewrites the portrait, name and time.
                convertView = inflater.inflate(R.layout.item_focus_customers, null);
            }
            ImageView portraitView = (ImageView) ViewHolder.get(convertView, R.id.iv_portrait);
            TextView usernameView = (TextView) ViewHolder.get(convertView, R.id.tv_name);
            TextView timeView = (TextView) ViewHolder.get(convertView, R.id.tv_time);
            String portraitUrl = bean.getPortrait();
            ImageLoaderManager.getInstance().displayPortrait(portraitUrl, R.drawable.img_default_customer, portraitView);
            // The remark is shown when non-empty, otherwise the nickname.
            if (!StringUtils.isEmpty(bean.getRemark())) {
                usernameView.setText(bean.getRemark());
            } else {
                usernameView.setText(bean.getNickName());
            }

            // getLastMesTime goes to setText without formatTime, and visibility is left as the
            // layout sets it, unlike the focus list adapter.
            timeView.setText(bean.getLastMesTime());

            return convertView;
        }
    }
}
