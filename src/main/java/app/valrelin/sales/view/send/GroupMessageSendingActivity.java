/*
 * Serves as the bulk-message hub. It reads the target tags, group, users and customer count from
 * its intent, shows the count, and opens a sender screen for text, coupons, articles, quick
 * replies, goods or photos. openSendActivity gives each sender the three target extras plus
 * fromMark, and adds the count or the article type depending on the screen. The quick-reply screen
 * is started separately with its send-mode flag. Photos first go through a permission request
 * whose result goes to GroupPermissionCallback.
 */
package app.valrelin.sales.view.send;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.androidframe.permission.PermissionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GroupMessageSendingActivity extends app.valrelin.a15246.view.BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate to the latest instance; nothing in this class clears it.
     */
    public static GroupMessageSendingActivity instance = null;
    public static final int REQUEST_CODE_SEND = 3;

    /**
     * Passed as the type to openSendActivity, but only the article screen receives it, as the type
     * extra.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    String tagIds;
    String groupId;
    String toUsers;

    private int customerNum; // 客户数量

    private TextView customerNumTv;

    private ProgressDialog progressDialog;

    public Bitmap previewBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_send_all_message, R.layout.title_default);
        instance = this;

    }

    @Override
    public void initView() {
        // Defaults to 0 when the launcher gives no count, and is shown as it is.
        customerNum = getIntent().getIntExtra("customerNum", 0);
        tagIds = getIntent().getStringExtra("tagIds");
        groupId = getIntent().getStringExtra("groupId");
        toUsers = getIntent().getStringExtra("toUsers");

        customerNumTv = (TextView) findViewById(R.id.tv_cust_num);
        customerNumTv.setText("当前群发人数：" + customerNum);

        setFirstLoading(false);

        ((TextView) findViewById(R.id.tv_title)).setText("群发消息");
        findViewById(R.id.ibt_back).setOnClickListener(this);
        findViewById(R.id.iv_send_text).setOnClickListener(this);
        findViewById(R.id.iv_send_coupon).setOnClickListener(this);
        findViewById(R.id.iv_send_knowledge).setOnClickListener(this);
        findViewById(R.id.iv_send_reply).setOnClickListener(this);
        findViewById(R.id.iv_send_goods).setOnClickListener(this);
        findViewById(R.id.iv_send_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send_text: // 发送文本
                MobclickAgent.onEvent(this, "MyCustomersSeeCustomerListBulkSendTextEvent");
                openSendActivity(TextForGroupMsgActivity.class, MODE_ZERO);
                break;
            case R.id.iv_send_coupon: // 发送优惠券
                MobclickAgent.onEvent(this, "MyCustomersSeeCustomerListBulkSendCouponsEvent");
                openSendActivity(VouchersChooseActivity.class, MODE_ZERO);
                break;
            case R.id.iv_send_knowledge: // 发送文章
                MobclickAgent.onEvent(this, "MyCustomersSeeCustomerListBulkSendKnowHowEvent");
                openSendActivity(ArticleChooseActivity.class, MODE_ONE);
                break;
            case R.id.iv_send_reply: // 发送快速回复
                Intent intent = new Intent(this, FastReplyActivity.class);
                // false here makes FastReplyActivity's isSingle true, so a chosen reply is sent by
                // tag, group or users rather than to an open chat.
                intent.putExtra("FASTREPLY_SENSINGLE", false);
                intent.putExtra("tagIds", tagIds);
                intent.putExtra("groupId", groupId);
                intent.putExtra("toUsers", toUsers);
                startActivityAnimated(intent, false);
                MobclickAgent.onEvent(this, "MyCustomersIMChatSendAllFastReplyEvent");
                break;
            case R.id.iv_send_goods: // 发送商品
                MobclickAgent.onEvent(this, "MyCustomersSeeCustomerListBulkSendProductEvent");
                openSendActivity(IMGoodsSelectActivity.class, MODE_ZERO);
                break;
            case R.id.iv_send_photo: // 发送照片
                // Camera and both storage permissions are requested as one group, and
                // GroupPermissionCallback handles the outcome.
                new PermissionManager.Builder(this)
                        .setListener(new GroupPermissionCallback(this))
                        .build()
                        .startRequest(
                                new String[][]{
                                        {android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},

                                });
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
        }
    }

    private void openSendActivity(Class activityClass, int type) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("tagIds", tagIds);
        intent.putExtra("groupId", groupId);
        intent.putExtra("toUsers", toUsers);
        // fromMark is always MODE_ONE, whatever type was passed.
        intent.putExtra("fromMark", MODE_ONE);
        // Coupons also get the customer count and articles get the type. For example, the
        // knowledge button sends type 1 to ArticleChooseActivity, while text and goods get neither
        // extra.
        if (activityClass.equals(VouchersChooseActivity.class)) {
            intent.putExtra("customerNum", customerNum);
        } else if (activityClass.equals(ArticleChooseActivity.class)) {
            intent.putExtra("type", type);
        }
        // Started without a request code, so these screens don't report back through
        // onActivityResult here.
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.sylarix.module.common.LogUtil.e(TAG, "--------requestCode=" + requestCode + ";resultCode=" + resultCode);
        switch (requestCode) {
            // Returning from request 3 closes the progress dialog if one is showing.
            case REQUEST_CODE_SEND:
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                break;
        }

    }

    private ArrayList<String> photoList = new ArrayList<String>();
    private int sentCount = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuiderApi.getInstance().register(this);
    }
}
