/*
 * First step of creating a customer group. The "type" extra picks the title and button text, and
 * the confirm button checks that the trimmed name is not empty, disables itself, shows loading and
 * asks the server whether the name exists, passing the name to GroupNameCheckCallback.
 * createStaticGroup and addCustomersToGroup send customer ids to a new or an existing group. The
 * screen finishes itself when a "refresh_customer_group" broadcast arrives.
 */
package app.valrelin.a15246.view.customerGroup;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.ClearEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * 创建分组，填写分组名称
 */
public class SetCustomerGroupNameActivity extends BaseActivity implements View.OnClickListener {
    private ClearEditText nameEditText;
    String type;
    TextView rightButton;
    /**
     * Public static handle to the screen, assigned in onCreate after initActivity returns.
     */
    public static SetCustomerGroupNameActivity instance = null;
    int maxLevel;
    public static final String KEY_MAX_VIP_LEVEL = "max_vip_level";
    public static final String KEY_GROUP_NAME = "group_name";
    private String initialName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The add callbacks in this package broadcast "refresh_customer_group" after a successful
        // add, and onReceiveBroadcast ends this screen in response.
        setIntentFilter(new IntentFilter("refresh_customer_group"));
        super.initActivity(savedInstanceState, R.layout.activity_set_customer_group_name, R.layout.title_default);
        instance = this;
    }

    @Override
    public void onReceiveBroadcast(Context context, Intent intent) {
        SetCustomerGroupNameActivity.this.finish();
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        rightButton = (TextView) findViewById(R.id.tv_rightBtn);

        // Any other type, including none, keeps the layout's title and button text, yet the button
        // is still made visible below.
        if ("dynamic".equals(type)) {
            titleText.setText("创建智能分组");
            rightButton.setText("下一步");
        } else if ("static".equals(type)) {
            titleText.setText("创建自定义分组");
            rightButton.setText("下一步");
        } else if ("staticByFeatureAnalysis".equals(type)) {
            // Only this type records the analytics event, gives the button its finishing label and
            // shows the hint layout.
            MobclickAgent.onEvent(this, "MyCustomersGroupConditionFinishEvent");
            titleText.setText("创建自定义分组");
            rightButton.setText("完成");
            findViewById(R.id.layout_mind).setVisibility(View.VISIBLE);
            TextView mindView = (TextView) findViewById(R.id.tv_mind_default);
            mindView.setText("创建完分组后，顾客将自动添加到新的分组当中");
        }

        rightButton.setVisibility(View.VISIBLE);
        nameEditText = (ClearEditText) findViewById(R.id.et_groupName);
        findViewById(R.id.ibt_back).setOnClickListener(this);
        findViewById(R.id.tv_rightBtn).setOnClickListener(this);
        setFirstLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightBtn:
                // The name is trimmed first, so a name made only of spaces counts as empty.
                String customerGroupName = nameEditText.getText().toString().trim();
                if (customerGroupName.length() == 0) {
                    ToastUtil.show(this, "请输入分组名");
                } else {
                    // The button is disabled before the request, so a second tap cannot start
                    // another check while one is pending.
                    rightButton.setEnabled(false);
                    showLoading();
                    saveGroupName(customerGroupName);
                }
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
            default:
                break;
        }
    }

    private void saveGroupName(String customerGroupName) {
        GuiderApi.getInstance().isExistGoupName(AppPrefs.cachedGuider.getGuiderId(), customerGroupName,
                new GroupNameCheckCallback(this, this, customerGroupName));
    }

    /**
     * Passes "0" as the group id together with the name, and takes the customer ids from the
     * "customerIds" extra.
     */
    final void createStaticGroup(String customerGroupName) {
        GuiderApi.getInstance();
        GuiderApi.getInstance().addCustomerToStaticGroup(AppPrefs.cachedGuider.getGuiderId(), "0",
                customerGroupName, getIntent().getStringExtra("customerIds"), new JoinGroupResponseCallback(this, this));
    }

    /**
     * The group name is sent empty.
     */
    public void addCustomersToGroup(String groupId, String customerIds) {
        // Unlike createStaticGroup, this sends the real group id, and JoinGroupCallback is also
        // told which group it was.
        GuiderApi.getInstance().addCustomerToStaticGroup(AppPrefs.cachedGuider.getGuiderId(), groupId, "", customerIds,
                new JoinGroupCallback(this, this, groupId));
    }
}
