/*
 * Shows a paged list of sent invitation SMS records and lets the user send a new invitation text.
 * initialize sets up the toolbar and then the list. The list's auto refresh starts the first load
 * through the refresh, load-more and item-child listeners. The presenter from newPresenter sends
 * pages back to showRecords or ends a load through onLoadComplete; both stop the refresh spinner
 * and may install an empty view. sendInvitationSms builds the message from stored preferences and
 * the cached guider, then hands it to an SMS app.
 */
package app.valrelin.view.customerDevelop;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerDevelop.SendSMSRecordListBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

public class SMSendListActivity extends BaseActivity2 implements SendSmsRecordContract.View2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_send_sms)
    RecyclerView rcvSendSms;
    @Bind(R.id.srl_send_sms)
    SmartRefreshLayout srlSendSms;

    /**
     * Created in setupList and passed to the listeners; showRecords and showEmptyView use it, so
     * they must not run before initialize.
     */
    SmsRecordAdapter adapter;

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sms_sendlist;
    }

    @Override
    protected void initialize() {
        setupToolbar();
        initToolbar();
        setupList();
    }

    public void initToolbar() {
        toolbarTitle.setText("发送记录");
        toolbar.setNavigationOnClickListener(new SmsListBackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // sendInvitationSms reads AppPrefs.cachedGuider without a null check, so the session is
        // reloaded here whenever it has been lost.
        if(AppPrefs.cachedGuider==null){
            AppPrefs.loadGuider();
        }
    }

    private void setupList() {
        srlSendSms.setEnableHeaderTranslationContent(true);
        // The refresh layout handles only pull-to-refresh; later pages come through the adapter's
        // load-more listener, which is set below.
        srlSendSms.setEnableLoadMore(false);
        rcvSendSms.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SmsRecordAdapter(this);
        rcvSendSms.setAdapter(adapter);
        srlSendSms.setOnRefreshListener(new SmsListRefreshListener(this));
        adapter.setOnLoadMoreListener(new SmsListLoadMoreListener(this), rcvSendSms);
        adapter.setOnItemChildClickListener(new SmsItemChildClickListener(this));
        // Starts the first refresh at once, so the list loads when the screen opens without a
        // pull. It comes last, after every listener is attached.
        srlSendSms.autoRefresh();

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }


    /**
     * 发送邀请短信
     *
     * @param phoneNumber 手机号码
     */
    void sendInvitationSms(String phoneNumber) {
        // Requires AppPrefs.cachedGuider to be non-null, because the message text dereferences it.
        String storeName = PreferencesUtils.getString(this, "storeName");
        String appName = PreferencesUtils.getString(this, "appName");
        String appDownloadUrl = PreferencesUtils.getString(this, "appDownloadUrl");
        // The text joins the guider's business name, storeName, the guider alias and nick, and
        // then appName and appDownloadUrl.
        String smsContent = "亲，我是" + AppPrefs.cachedGuider.getBusinessName() + storeName + "的" + AppPrefs.getGuiderAlias(this) + AppPrefs.cachedGuider.getGuiderNick() + "，给您推荐我们品牌应用，下载使用即可享受品牌特惠。点击链接下载" + appName + "：" + appDownloadUrl;


        Intent intent = new Intent();
        // The smsto scheme opens an SMS composer addressed to phoneNumber, and the sms_body extra
        // pre-fills the message; the user sends it from there.
        intent.setData(Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", smsContent);
        startActivity(intent);

    }


    @android.support.annotation.NonNull
    @Override
    public MvpPresenter createPresenter() {
        // showRecords casts getPresenter() to SendSmsRecordPresenter, so this must keep returning
        // that type.
        return newPresenter();
    }

    @android.support.annotation.NonNull
    public SendSmsRecordPresenter newPresenter() {
        return new SendSmsRecordPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void showRecords(boolean isRefresh, SendSMSRecordListBean sendSMSRecordListBean) {

        // Ends the refresh spinner before the data changes, both for a refresh and for a next-page
        // result.
        srlSendSms.finishRefresh();

        // A refresh replaces the adapter rows with the new page; a later page is appended to them.
        if (isRefresh) {
            adapter.setNewData(sendSMSRecordListBean.getRecordList());
        } else {
            adapter.addData(sendSMSRecordListBean.getRecordList());
        }

        int total = NumberUtils.toInt(sendSMSRecordListBean.getTotal());
        // Passes the total count, the presenter's page size and the refresh flag to the base
        // class's updateLoadMore.
        updateLoadMore(isRefresh, adapter, total, ((SendSmsRecordPresenter) getPresenter()).getPageSize());

        // Checks all of the adapter's data after the merge, so an empty later page does not bring
        // up the empty view while earlier rows remain.
        if(CollectionUtils.isEmpty(adapter.getData())){
            showEmptyView();
        }
    }

    private void showEmptyView() {
        // Inflates a new empty view on every call and sets it on the adapter in place of any
        // earlier one.
        View emptyView = getLayoutInflater().inflate(R.layout.list_none, null);
        ImageView iconIv = (ImageView) emptyView.findViewById(R.id.image_nogoods);
        iconIv.setImageResource(R.drawable.empty_image_article);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.textNoneData);
        emptyText.setText("目前还没有发送记录");
        emptyText.setTextSize(16);
        emptyText.setTextColor(Color.parseColor("#999999"));
        adapter.isUseEmpty(true);
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void onLoadComplete() {
        // Ends a load that delivered no records. It installs the empty view, which the adapter
        // shows only when it has no rows, and stops the spinner.
        showEmptyView();
        srlSendSms.finishRefresh();
    }
}
