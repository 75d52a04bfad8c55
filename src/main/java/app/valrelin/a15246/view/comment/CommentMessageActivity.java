/*
 * Shows the guider's comment and praise messages with pull-to-refresh, using
 * CommentMessagePresenter to fetch pages and showMessages or showLoadError to render them. A right
 * toolbar action opens a confirm dialog for clearing all messages. A refresh-comment-message
 * broadcast reloads the list from the first page. clearAllMessages and markMessagesRead call
 * GuiderApi directly with the id of AppPrefs.cachedGuider, and sendAction broadcasts a given
 * action and then closes the screen.
 */
package app.valrelin.a15246.view.comment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.comment.CommentMessageListBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.umeng.analytics.MobclickAgent;

public class CommentMessageActivity extends BaseActivity2 implements CommentMessageContract.CommentMessageView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_message_comment)
    RecyclerView rcvMessageComment;
    @Bind(R.id.srl_message_comment)
    SmartRefreshLayout srlMessageComment;

    /**
     * Created in setupList; showMessages and showEmptyView rely on it already existing.
     */
    CommentMessageAdapter adapter;
    CommentMessageListBean listBean;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return createCommentPresenter();
    }

    @NonNull
    public CommentMessagePresenter createCommentPresenter() {
        return new CommentMessagePresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_message;
    }

    @Override
    protected void initView() {
        initToolbar();
        // Only the refresh-comment-message action is registered here; onReceive reloads page one
        // when it arrives.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_COMMENT_MESSAGE");
        this.registerReceiverFilter(intentFilter);
        setupToolbar();
        setupList();
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar,false);
    }

    public void setupToolbar() {
        toolbarTitle.setText("消息列表");
        // The clear action starts out visible; showMessages hides it once a page reports a total
        // of zero.
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("清空");
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    private void setupList() {
        srlMessageComment.setEnableHeaderTranslationContent(true);
        // Load-more on the refresh layout is turned off; paging runs through the adapter's own
        // load-more listener instead.
        srlMessageComment.setEnableLoadMore(false);

        adapter = new CommentMessageAdapter();
        rcvMessageComment.setAdapter(adapter);
        rcvMessageComment.setLayoutManager(new LinearLayoutManager(this));
        srlMessageComment.setOnRefreshListener(new RefreshListener(this));
        adapter.setOnLoadMoreListener(new LoadMoreListener(this),rcvMessageComment);
        adapter.setOnItemClickListener(new PraiseItemClickListener(this));
        // autoRefresh fires the refresh listener set above, which starts the first load.
        srlMessageComment.autoRefresh();

    }

    @OnClick({R.id.toolbar_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                showClearDialog();
                break;
        }
    }

    private void showClearDialog() {
        // The dialog is shown before setContentView is called on its window, because an
        // AlertDialog installs its own content when shown and would otherwise replace the custom
        // layout.
        final AlertDialog dialog = new AlertDialog.Builder(CommentMessageActivity.this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_confirm_and_cancel);
        TextView confirm = (TextView) window.findViewById(R.id.confirm);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);

        confirm.setOnClickListener(new ConfirmDialogClickListener(this, dialog));
        cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
    }

    final void clearAllMessages() {
        // cachedGuider must be loaded here, and onResume reloads it when it is null; the reply
        // goes to BroadcastCallback.
        GuiderApi.getInstance().deleteCommentMessage(AppPrefs.cachedGuider.getGuiderId(), 0, new BroadcastCallback(this, this));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A refresh broadcast reloads from page one, replacing the adapter's data.
        if (intent.getAction().equals("ACTION_REFRESH_COMMENT_MESSAGE")) {
            ((CommentMessagePresenter) getPresenter()).loadMessages(true);
        }
    }

    final void markMessagesRead() {
        // The guider id is sent as a string; failures are reported through ErrorToastCallback.
        GuiderApi.getInstance().updateGuiderCommentMessage("" + AppPrefs.cachedGuider.getGuiderId(),new ErrorToastCallback(this, this));
    }

    public void sendAction(String action) {
        // An empty action does nothing: there is no broadcast and the page stays open.
        if (!StringUtils.isEmpty(action)) {
            Intent intent = new Intent();
            intent.setAction(action);
            sendBroadcast(intent);
            finishPage();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // cachedGuider is reloaded when it is null, since the request methods above read its
        // guider id.
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }
    }

    @Override
    public void showMessages(boolean isRefresh, CommentMessageListBean listBean) {
        this.listBean = listBean;
        srlMessageComment.finishRefresh();
        // Example: a total of 0 hides the clear action, while a total of 5 shows it.
        toolbarRightTv.setVisibility(listBean.getTotal() > 0 ? View.VISIBLE : View.GONE);
        // A refresh replaces the adapter's data; a load-more page is appended to it.
        if (isRefresh) {
            adapter.setNewData(listBean.getCommentPraiseList());
        } else {
            adapter.addData(listBean.getCommentPraiseList());
        }
        // The total and the presenter's page size go to the base class's updateLoadMore along with
        // the refresh flag.
        updateLoadMore(isRefresh,adapter, listBean.getTotal(), ((CommentMessagePresenter) getPresenter()).getPageSize());
        // The empty view is set only when the adapter has no rows after this page.
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
        ((TextView) emptyView.findViewById(R.id.empty_view_tv)).setText("暂时没有新消息");
        ((ImageView) emptyView.findViewById(R.id.empty_view_iv)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty_image_article));
        adapter.isUseEmpty(true);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoadError() {
        // The refresh is finished first so the header does not keep spinning after a failed load.
        srlMessageComment.finishRefresh();
        showEmptyView();
    }
}
