package app.valrelin.a15246.view.message;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.config.CommonConstants;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.event.NotificationEvent;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.sales.view.send.AutoReplyActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.rongcloud.ConversationManager;
import com.sylarix.rongcloud.event.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对话列表
 */
public class IMConversationFragment extends BaseFragment2 implements MessageContract.View2 {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rcv_conversation)
    RecyclerView rcvConversation;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_rightBtn)
    TextView tvRightBtn;
    @Bind(R.id.tv_message_count)
    TextView tvMessageCount;
    MessageListAdapter adapter;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @NonNull
    public MessageListPresenter newPresenter() {
        return new MessageListPresenter(getActivity());
    }

    @Override
    public void initToolbarStyle() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        initPageTitleBar();
        initList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcvConversation.setLayoutManager(manager);
        adapter = new MessageListAdapter();
        rcvConversation.setAdapter(adapter);

        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableHeaderTranslationContent(true);
        mRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_custom_default,null);
        ImageView iv = (ImageView) emptyView.findViewById(R.id.empty_view_iv);
        iv.setImageResource(R.drawable.empty_image_article);
        TextView tv = (TextView) emptyView.findViewById(R.id.empty_view_tv);
        tv.setText("暂时没有新消息");
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(false);
        adapter.setOnItemChildClickListener(new ItemChildClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void loadData() {
        mRefreshLayout.autoRefresh();
    }

    final void loadConversations() {
        ConversationManager.getInstance().setListener(new ConversationLoadCallback(this)).load();
    }

    private void initPageTitleBar() {
        tvTitle.setText("消息");
        tvRightBtn.setText("离线提醒");
        tvRightBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_rightBtn,R.id.title_message_tips_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rightBtn:
                startActivity(new Intent(getActivity(), AutoReplyActivity.class));
                break;
            case R.id.title_message_tips_rl:
                tvMessageCount.setVisibility(View.GONE);
                PageNavigator.openCustomerNotifications(getActivity());
                break;
        }
    }

    @Override
    public void showConversations(List<CustomerBean> list) {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);
        adapter.isUseEmpty(true);
        adapter.setNewData(list);
    }

    @Override
    public void showLoadError() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.finishRefresh(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent event) {
        if (event.isUnreadCountEvent()) {
            showUnreadCount(event.getUnreadCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRcMessageEvent(MessageEvent event) {
        if (event != null) {
            loadConversations();
        }
    }

    private void showUnreadCount(int count) {
        if (count > 0) {
            tvMessageCount.setVisibility(View.VISIBLE);
            if (count > CommonConstants.MAX_UNREAD_COUNT) {
                tvMessageCount.setText(CommonConstants.MAX_UNREAD_TEXT);
            } else {
                tvMessageCount.setText(String.valueOf(count));
            }
        } else {
            tvMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
