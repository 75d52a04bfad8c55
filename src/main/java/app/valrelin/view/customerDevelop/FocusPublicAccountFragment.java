/*
 * Shows a paged, pull-to-refresh list of customers from getCustomerListByWechatPulic, called with
 * 0 as its fourth argument, under a header that reports the total. initView builds the header and
 * empty-state views, attaches the header to the list and installs the inner adapter. Each loadData
 * call sends a request whose FocusPublicAccountCallback relabels the header and hands the page
 * back through onDataLoaded; the adapter then draws each CustomerBean row.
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
import android.widget.ListView;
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
 * @function 已关注微信公众号的好友
 */
public class FocusPublicAccountFragment extends BaseListFragment<PullToRefreshListView> {

    private static final String TAG = "FocusFragment";
    /**
     * Package-visible because FocusPublicAccountCallback shows, hides and relabels them after each
     * response; both stay null until initView runs.
     */
    View headerView;
    TextView noticeText;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, R.layout.fragment_focuslist, false, true);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated with no parent, so the header stays detached until addHeaderView below.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_head_vourcher_notice, null);
        noticeText = (TextView) headerView.findViewById(R.id.tv_prompt_voucherslist);
        noticeText.setText("已有0人关注公众号");
        // setPadding takes pixels, so this is 20 px above and below, not 20 dp.
        noticeText.setPadding(0, 20, 0, 20);
        noticeText.setGravity(Gravity.CENTER);
        // The cast needs the text view's parent in the header layout to be a LinearLayout, or it
        // throws ClassCastException. The params are edited in place and reapplied so the text
        // fills the header and is centred.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) noticeText.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        noticeText.setLayoutParams(layoutParams);
        showEmptyState();
        // The header is added before setAdapter, which older ListView versions require for header
        // views.
        this.getRefreshView().getRefreshableView().addHeaderView(headerView);
        adapter = new FocusPublicAccountAdapter(getActivity());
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
        // Page index and size come from the base fragment. isRefresh rides inside the callback and
        // comes back unchanged to onDataLoaded.
        GuiderApi.getInstance().getCustomerListByWechatPulic(AppPrefs.cachedGuider.getGuiderId(),
                                                             getPageIndex(), getPageSize(), 0,
                                                             new FocusPublicAccountCallback(this,
                                                              (BaseActivity) getActivity(),
                                                              isRefresh));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    class FocusPublicAccountAdapter extends BaseListAdapter {

        public FocusPublicAccountAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reads the base adapter's data list directly; an item that is not a CustomerBean
            // throws ClassCastException.
            CustomerBean bean = (CustomerBean) getDataList().get(position);
            LogUtil.e(TAG, "getRealView:" + bean.toString());
            if (convertView == null) {
                // A new row is inflated only when no recycled view is given; recycled rows are
                // fully rebound below.
                convertView = inflater.inflate(R.layout.item_focus_customers, null);
            }
            ImageView portraitView = (ImageView) ViewHolder.get(convertView, R.id.iv_portrait);
            TextView usernameView = (TextView) ViewHolder.get(convertView, R.id.tv_name);
            TextView timeView = (TextView) ViewHolder.get(convertView, R.id.tv_time);
            String portraitUrl = bean.getPortrait();
            ImageLoaderManager.getInstance().displayPortrait(portraitUrl, R.drawable.img_default_customer, portraitView);
            // A non-empty remark takes priority over the nickname; only an empty remark shows the
            // nickname.
            if (!StringUtils.isEmpty(bean.getRemark())) {
                usernameView.setText(bean.getRemark());
            } else {
                usernameView.setText(bean.getNickName());
            }

            // The time goes through StringUtils.formatTime, and the view is set visible on every
            // bind.
            timeView.setText(StringUtils.formatTime(bean.getLastMesTime()));
            timeView.setVisibility(View.VISIBLE);
            return convertView;
        }
    }
}
