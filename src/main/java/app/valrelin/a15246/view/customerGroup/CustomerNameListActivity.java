/*
 * Shows the customers that match a set of tag ids as a paged pull-to-refresh list and lets the
 * user act on all of them at once. The tagIds extra read in initView drives each loadData request,
 * and the result goes to a single shared callback that holds this screen; getView renders each row
 * from the adapter's data. From the title bar, the loaded customers can be sent to group messaging
 * or passed as a comma-joined id string to CustomerGroupActivity in its customer-list mode.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.model.javabean.customer.CustomerTagBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CustomerNameListActivity extends com.sylarix.module.base.BaseListActivity<PullToRefreshListView> implements View.OnClickListener {
    private static final String TAG = CustomerNameListActivity.class.getSimpleName();
    private View emptyView;
    private int page = 1;
    private boolean hasMore = true;
    private String tagIds;
    List<CustomerBean> customers = new ArrayList<>();
    TextView sendAllText;
    TextView tvInfo;
    boolean isRefresh;

    /**
     * One callback instance serves every page request and is given this activity twice when it is
     * built.
     */
    private com.sylarix.module.http.HttpCallback requestCallback = new CustomerNameListCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both the content layout and the title-bar layout are passed to the base class setup.
        super.initActivity(savedInstanceState, R.layout.activity_customer_marketing, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();

        // Passed unchanged to every list request and to group messaging; it is null when the
        // launching intent has no such extra.
        tagIds = getIntent().getStringExtra("tagIds");

        ((TextView) findViewById(R.id.tv_title)).setText("顾客名单");
        // Inflated here but not attached anywhere in this class.
        emptyView = LayoutInflater.from(CustomerNameListActivity.this).inflate(R.layout.list_nodata, null);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        TextView noCustomerText = (TextView) findViewById(R.id.textNoneData);
        noCustomerText.setText("暂无符合条件的顾客");
        tvInfo = (TextView) findViewById(R.id.tv_info);
        listView.getRefreshableView().setOnItemClickListener(new CustomerNameItemClickListener(this));

        TextView customerJoinGroup = (TextView) findViewById(R.id.tv_rightBtn);
        customerJoinGroup.setText("加入分组");
        customerJoinGroup.setVisibility(View.VISIBLE);
        customerJoinGroup.setOnClickListener(this);
        sendAllText = (TextView) findViewById(R.id.iv_send_all);
        sendAllText.setOnClickListener(this);
        initListView();
        setBackgroundColorRes(R.color.background_color);
    }

    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Recorded before the request, because the call itself carries only the tag ids, page
        // index and page size.
        this.isRefresh = isRefresh;
        GuiderApi.getInstance().getCustomerListWithTagIds(AppPrefs.cachedGuider.getGuiderId(), tagIds, getPageIndex(), getPageSize(), requestCallback);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; otherwise the existing row's
        // children are looked up again and overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(CustomerNameListActivity.this).inflate(R.layout.item_my_customer, null);
        }
        ImageView ivPortrait = (ImageView) ViewHolder.get(convertView, R.id.iv_portrait);
        TextView tvLabel = (TextView) ViewHolder.get(convertView, R.id.tv_label);
        TextView tvName = (TextView) ViewHolder.get(convertView, R.id.tv_name);
        TextView label = (TextView) ViewHolder.get(convertView, R.id.tv_label);
        ImageView noLabel = (ImageView) ViewHolder.get(convertView, R.id.iv_no_label);
        ImageView ivLabel = (ImageView) ViewHolder.get(convertView, R.id.iv_label);
        TextView tvNoLabel = (TextView) ViewHolder.get(convertView, R.id.tv_no_label);
        ImageView svipLabel = (ImageView) ViewHolder.get(convertView, R.id.my_customer_black_vip);
        // position indexes the adapter's data list, which the send-all count and the joined ids
        // also read.
        CustomerBean customer = (CustomerBean) adapter.getDataList().get(position);
        if (customer != null) {
            com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager.getInstance().displayImage(customer.getPicUrl(), ivPortrait);

            // A non-empty remark is shown in place of the nickname.
            if (!StringUtils.isEmpty(customer.getRemark())) {
                tvName.setText(customer.getRemark());
            } else {
                tvName.setText(customer.getNickName());
            }

            if (!StringUtils.isEmpty(customer.getSvipLabel())) {
                svipLabel.setVisibility(View.VISIBLE);
            } else {
                svipLabel.setVisibility(View.GONE);
            }
            // With tags, the names appear as one red line and the tag icon is shown; without tags,
            // a grey "no tags" placeholder and its icon replace them.
            if (CollectionUtils.isNotEmpty(customer.getTagList())) {
                tvLabel.setText(joinTagNames(customer.getTagList()).toString());
                tvLabel.setTextColor(Color.parseColor("#f25d56"));
                noLabel.setVisibility(View.GONE);
                tvNoLabel.setVisibility(View.GONE);
                ivLabel.setVisibility(View.VISIBLE);
                label.setVisibility(View.VISIBLE);
            } else {
                noLabel.setVisibility(View.VISIBLE);
                tvNoLabel.setVisibility(View.VISIBLE);
                tvNoLabel.setText("暂无标签");
                tvNoLabel.setTextColor(Color.parseColor("#707070"));
                ivLabel.setVisibility(View.GONE);
                label.setVisibility(View.GONE);
            }
        }

        return convertView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send_all:
                // The count sent is the number of customers loaded into the adapter so far, not a
                // server total.
                PageNavigator.openGroupMessageSending(CustomerNameListActivity.this, tagIds, "", adapter.getDataList().size(), "");
                break;
            case R.id.tv_rightBtn:
                MobclickAgent.onEvent(CustomerNameListActivity.this, "MyCustomersSeeCustomerListJoinGroupEvent");
                // Checked first so that joinCustomerIds never produces an empty id string for the
                // group screen.
                if (adapter.getDataList().isEmpty()) {
                    ToastUtil.show(this, "当前没有顾客");
                    return;
                }
                Intent intent = new Intent(CustomerNameListActivity.this, CustomerGroupActivity.class);
                intent.putExtra("customerIds", joinCustomerIds(adapter.getDataList()));
                // 0 equals CustomerGroupActivity.FROM_CUSTOMER_LIST, which switches that screen
                // into customer-list mode and makes it read the customerIds extra.
                intent.putExtra("fromMark", 0);
                startActivity(intent);
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
        }
    }

    /**
     * 拼接标签字符
     */
    private String joinTagNames(List<CustomerTagBean> tagBeans) {
        StringBuffer stringBuffer = new StringBuffer();

        // A null or empty list returns an empty string before the last separator is trimmed off.
        if (tagBeans != null && tagBeans.size() != 0) {
            for (CustomerTagBean tagBean : tagBeans) {
                stringBuffer.append(tagBean.getTagName()).append("、");
            }
            // Cuts off the trailing separator; for example, tags A and B build "A、B、" of length 4,
            // and keeping the first 3 characters gives "A、B".
            return stringBuffer.subSequence(0, stringBuffer.toString().trim().length() - 1).toString();
        } else {
            return "";
        }
    }

    /**
     * 拼接customer数据，以串的形式返回
     * customer:xx,xx
     */
    private String joinCustomerIds(List<CustomerBean> customerBeans) {
        StringBuffer stringBuffer = new StringBuffer();

        // Only the last id is written without a trailing comma; for example, ids 3, 7 and 9 give
        // "3,7,9", and an empty list gives "".
        for (int i = 0; i < customerBeans.size(); i++) {
            if (i + 1 == customerBeans.size()) {
                stringBuffer.append(customerBeans.get(i).getCustomerId() + "");
            } else {
                stringBuffer.append(customerBeans.get(i).getCustomerId() + ",");
            }
        }

        return stringBuffer.toString();
    }
}
