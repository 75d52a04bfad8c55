/*
 * Shows the signed-in guider's saved quick replies as a paged, drag-sortable list and lets the
 * user send, edit, delete or clear them. loadData fetches a page through GuiderApi with the cached
 * guider id, and onLoadFinished sets the title button, hint and bottom bars from the total count.
 * The editMode flag is shared by getView, onItemClick and the bottom bar. With it off, tapping a
 * row opens a send dialog; with it on, tapping opens an edit dialog and each row shows a remove
 * button. A reply is sent either by tag, group or user list through a request, or to the open chat
 * as an event, depending on the FASTREPLY_SENSINGLE extra.
 */
package app.valrelin.sales.view.send;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.send.FastReplyBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.InputTextFilter;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.module.base.BaseListActivity;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.pulltorefresh.PullToRefreshDragSortListView;
import com.sylarix.rongcloud.event.SendMessageEvent;
import com.umeng.analytics.MobclickAgent;

import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 快速回复
 */
public class FastReplyActivity extends BaseListActivity<PullToRefreshDragSortListView> implements View.OnClickListener {

    /**
     * Passed to deleteFastReply as the record id when the user confirms clearing all replies, in
     * place of one item's id.
     */
    private static final String TYPE_TAG = "0";
    /**
     * The three send targets come from the launching intent. sendTextMessage uses the first
     * non-blank of tagIds and groupId, and falls back to toUsers.
     */
    private String toUsers;
    private String tagIds;
    private String groupId;

    private LayoutInflater inflater;

    private TextView headerTv; // 顶部的提示TextView
    private TextView rightBtn; // 右上方的编辑按钮TextView
    private LinearLayout cleanLayout; // 底部的清空按钮布局
    private LinearLayout addLayout;// 底部的添加快速回复布局

    private Button emptyButton;

    /**
     * getView reads this to show the remove buttons, and onItemClick reads it to choose edit over
     * send. onLoadFinished resets it to false when the list is empty.
     */
    boolean editMode = false; // 默认不处于编辑状态
    /**
     * When true, the add dialog's send goes through sendTextMessage; when false, it is posted to
     * the open chat.
     */
    boolean isSingle = false;  // 由FASTREPLY_SENSINGLE取反得到
    boolean sending = false; // 是否已发起群发请求

    EditText addEditText; // 添加 快捷回复
    EditText editEditText;// 编辑 快速回复

    app.valrelin.a15246.view.customView.ConfirmDialog addDialog; // 添加 快捷回复 弹框
    app.valrelin.a15246.view.customView.ConfirmDialog editDialog;// 编辑 快速回复 弹框
    app.valrelin.a15246.view.customView.ConfirmDialog clearAllDialog; // 清空所有 弹框

    /**
     * A copy of the tapped row made by copyBean. Edits change only this object until
     * updateFastReply sends it, so the list item keeps its text.
     */
    FastReplyBean editingBean;  // 需要编辑的对象

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_fast_reply, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        initTitle(); // 设置标题栏的样式
        // Reordering by drag is handled by ReplyDropListener, and onClick turns dragging on and
        // off together with edit mode.
        listView.getRefreshableView().setDropListener(new ReplyDropListener(this)); // 设置拖拽的监听
        listView.setOnItemClickListener(this); // 设置快速列表项的点击事件监听
        // Must run before the list shows rows, because it creates the inflater that getView uses.
        initHeader(); // 设置顶部的提示文字
        initListView();
        initBottomButtons(); // 设置清空和添加按钮的点击事件
        initDialogs(); // 编辑，清除所有快速回复，添加快速回复对应的弹框
        setFooter(new View(this));

        // The extra defaults to true, so a launch without it gives isSingle false and replies go
        // to the open chat. GroupMessageSendingActivity passes false, which gives true and a send
        // by tag, group or users.
        isSingle = !getIntent().getBooleanExtra("FASTREPLY_SENSINGLE", true);
        tagIds = getIntent().getStringExtra("tagIds");
        groupId = getIntent().getStringExtra("groupId");
        toUsers = getIntent().getStringExtra("toUsers");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when there is one; ViewHolder.get then finds the child views
        // inside it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fast_reply, null);
        }
        FastReplyBean reply = (FastReplyBean) getDataList().get(position);

        StringUtils.setText((TextView) ViewHolder.get(convertView, R.id.fast_reply_message_tv), reply.getFastReplyMessageContent());
        ImageButton removeButton = (ImageButton) ViewHolder.get(convertView, R.id.fast_reply_remove_ibt);
        // 编辑状态下才显示删除按钮
        if (editMode) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.GONE);
        }
        // Stores the bean itself, not a position, so onClick can read which reply to delete.
        removeButton.setTag(R.id.tag_position, reply); // 将对应的对象传递给删除按钮
        removeButton.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The first two list positions are not data rows, so position 2 maps to item 0. For
        // example, with 3 replies, positions 2 to 4 are accepted and 5 or more is ignored.
        if (position >= 2 && position - 2 < getDataCount()) {
            FastReplyBean reply = (FastReplyBean) getDataList().get(position - 2);
            if (editMode) { // 有编辑按钮 "完成"
                // The edit goes into a copy, so the list keeps the old text if the dialog is
                // cancelled.
                copyBean(reply);
                editEditText.setText(editingBean.getFastReplyMessageContent());
                // Puts the cursor at the end of the text.
                editEditText.setSelection(editEditText.getText().length());
                editDialog.show();
            } else { // 没有编辑按钮 编辑
                // Outside edit mode, the row's text is loaded into the send dialog, where the user
                // can change it before sending.
                addEditText.setText(reply.getFastReplyMessageContent());
                addEditText.setSelection(addEditText.getText().length());
                addDialog.show();
            }
        }
    }

    private void sendGroupMessage(final String tagIds, final int type, String content) {
        if (AppPrefs.needsLogin(this)) {
            return;
        }
        // Marks a send as in flight; the add dialog's chat branch returns early while this is set.
        sending = true;
        sendCallback.setEnableMsgToast(false);
        sendCallback.setEnableToastError(false);
        // The body is the text message serialized to JSON, sent with the RC:TxtMsg type and the
        // given target type and ids.
        GuiderApi.getInstance().sendNewGroupMsg("", "", new JsonBuilder().create().toJson(TextMessage.obtain(content)), "RC:TxtMsg", String.valueOf(type), tagIds, 0, sendCallback);
    }

    /**
     * Hands the reply to the open chat (ConversationActivity sends it) and closes this page.
     */
    private void sendToConversation(String content) {
        SendMessageEvent event = new SendMessageEvent();
        event.setMessage(TextMessage.obtain(content));
        EventBus.getDefault().post(event);
        finishAnimated();
    }

    private void initDialogs() { // 对编辑，清除所有快速回复，添加快速回复进行设置
        // Button height is 45 dp converted to pixels for this screen.
        int buttonH = com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(this, 45);
        clearAllDialog = new app.valrelin.a15246.view.customView.ConfirmDialog(this); // 清空所有的快速回复
        TextView titleTv = clearAllDialog.getTitleView();
        titleTv.setText("确定要清空所有消息吗？");
        titleTv.setTextColor(getResources().getColor(R.color.dark_text_color));

        // In this dialog the view from getCancelView is labelled 确定, and clearAllDialogListener
        // treats it as confirming the clear. The confirm view is labelled 取消.
        TextView sureTv = clearAllDialog.getCancelView();
        TextView cancleTv = clearAllDialog.getConfirmView();
        sureTv.setTextColor(getResources().getColor(R.color.dark_text_color));
        sureTv.setText("确定");
        sureTv.getLayoutParams().height = buttonH;
        sureTv.invalidate();

        cancleTv.setTextColor(getResources().getColor(R.color.dark_text_color));
        cancleTv.setText("取消");
        cancleTv.getLayoutParams().height = buttonH;
        cancleTv.invalidate();

        clearAllDialog.setCancelClickListener(clearAllDialogListener);
        clearAllDialog.setConfirmClickListener(clearAllDialogListener);

        // 添加快速回复
        addDialog = new app.valrelin.a15246.view.customView.ConfirmDialog(this,
                com.sylarix.androidframe.common.display.DisplayUtils.getScreenWidth(this) * 5 / 6);
        // The dialog is 5/6 of the screen width; for example, 900 px on a 1080 px wide screen.
        View dialogContentView = addDialog.getContentView();
        addEditText = (EditText) dialogContentView.findViewById(R.id.confirm_dialog_et);
        // Input first passes InputTextFilter and is then capped at 140 characters, the same number
        // the counter shows as its limit.
        addEditText.setFilters(new InputFilter[]{new InputTextFilter(), new InputFilter.LengthFilter(140)});
        addEditText.setVisibility(View.VISIBLE);
        final TextView wordCountTv = (TextView) dialogContentView.findViewById(R.id.confirm_dialog_count_tv);
        wordCountTv.setVisibility(View.VISIBLE);
        addEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { // 监听添加的
                // Reads the whole field rather than the change counts, so the counter shows 12/140
                // after typing 12 characters.
                int len = addEditText.getText().length();
                wordCountTv.setText(len + "/140");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addDialog.getTitleView().setVisibility(View.GONE);
        TextView cancelAddTv = addDialog.getCancelView();
        TextView sendTv = addDialog.getConfirmView();

        cancelAddTv.setTextColor(getResources().getColor(R.color.dark_text_color));
        cancelAddTv.setText("取消");
        cancelAddTv.getLayoutParams().height = buttonH;
        cancelAddTv.invalidate();

        sendTv.setTextColor(getResources().getColor(R.color.shape_rectangle_red));
        sendTv.setText("发送");
        sendTv.getLayoutParams().height = buttonH;
        sendTv.invalidate();

        // One listener serves both buttons and tells them apart by comparing the clicked view with
        // the dialog's confirm view.
        addDialog.setCancelClickListener(addDialogListener);
        addDialog.setConfirmClickListener(addDialogListener); // 给按钮赋予点击事件的兼听
        // The edit dialog is built separately; it uses the same layout ids but has its own fields
        // and listener.
        initEditDialog();
    }

    private void initEditDialog() { // 编辑快速回复的弹框
        int buttonH = com.sylarix.androidframe.common.display.DisplayUtils.dpToPx(this, 45);
        editDialog = new app.valrelin.a15246.view.customView.ConfirmDialog(this,
                com.sylarix.androidframe.common.display.DisplayUtils.getScreenWidth(this) * 5 / 6);
        View dialogContentView = editDialog.getContentView();
        editEditText = (EditText) dialogContentView.findViewById(R.id.confirm_dialog_et);
        editEditText.setFilters(new InputFilter[]{new InputTextFilter()});
        editEditText.setVisibility(View.VISIBLE);
        final TextView wordCountTv = (TextView) dialogContentView.findViewById(R.id.confirm_dialog_count_tv);
        wordCountTv.setVisibility(View.VISIBLE);
        editEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { // 监听
                int len = editEditText.getText().length();
                wordCountTv.setText(len + "/140");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editDialog.getTitleView().setVisibility(View.GONE);

        TextView cancelEditTv = editDialog.getCancelView();
        TextView saveTv = editDialog.getConfirmView();

        cancelEditTv.setTextColor(getResources().getColor(R.color.dark_text_color));
        cancelEditTv.setText("取消");
        cancelEditTv.getLayoutParams().height = (buttonH);
        cancelEditTv.invalidate();

        saveTv.setTextColor(getResources().getColor(R.color.shape_rectangle_red));
        saveTv.setText("保存");
        saveTv.getLayoutParams().height = buttonH;
        saveTv.invalidate();

        editDialog.setCancelClickListener(editDialogListener);
        editDialog.setConfirmClickListener(editDialogListener);
    }

    /**
     * 对List项目进行备份
     *
     * @param reply
     */
    private void copyBean(FastReplyBean reply) {
        // Makes a new bean with the content, created time and record id copied, so later edits
        // never touch the list's own object.
        editingBean = new FastReplyBean();
        editingBean.setFastReplyMessageContent(reply.getFastReplyMessageContent());
        editingBean.setCreated(reply.getCreated());
        editingBean.setRecordId(reply.getRecordId());
    }

    /**
     * 按标签、分组或用户发送文本消息
     *
     * @param message
     */
    void sendTextMessage(String message) {
        // Does nothing when AppPrefs reports that a login is needed.
        if (AppPrefs.needsLogin(this)) {
            return;
        }
        TextMessage messageContent = TextMessage.obtain(message);
        String result = new JsonBuilder().create().toJson(messageContent);
        // This local toUsers shadows the field, which is read as this.toUsers in the fallback
        // branch.
        String toUsers = "";
        String toUserType = "";
        // Target order is tags (type 0), then group (type 1), then users (type 2). For example,
        // blank tagIds with groupId g1 sends to g1 as type 1.
        if (StringUtils.isNotBlank(this.tagIds)) {
            toUsers = this.tagIds;
            toUserType = "0";
        } else if (StringUtils.isNotBlank(groupId)) {
            toUsers = groupId;
            toUserType = "1";
        } else {
            toUsers = this.toUsers;
            toUserType = "2";
        }
        // Each send gets a fresh SendMessageCallback.
        GuiderApi.getInstance().sendNewGroupMsg("", "", result, "RC:TxtMsg", toUserType, toUsers, 0,
                new SendMessageCallback(this, this));
    }

    @Override
    protected void onDestroy() {
        // Dismisses the clear-all dialog before the activity goes, so its window is not left
        // attached.
        clearAllDialog.dismiss();// 消除掉清空快速回复弹框操作
        super.onDestroy();
        GuiderApi.getInstance().register(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fast_reply_remove_ibt: // 删除对应的 快速回复
                // Rapid repeat taps on remove buttons are dropped by a throttle of their own,
                // separate from the send throttle.
                if (!removeClickThrottle.isFastClick()) {
                    FastReplyBean removeBean = (FastReplyBean) view.getTag(R.id.tag_position);
                    deleteFastReply(removeBean.getRecordId());
                }
                break;
            case R.id.fast_reply_clean_ll: // 弹框 清空所有的快速回复
                clearAllDialog.show();
                break;
            case R.id.fast_reply_add_ll:
            case R.id.empty_view_btn: // 添加快速回复
                Intent intent = new Intent(this, FastReplyAddActivity.class);
                // Request code 2 is the one onActivityResult checks before reloading the list.
                startActivityForResultAnimated(intent, 2, false);
                break;
            case R.id.tv_rightBtn: // 右上方的编辑部分
                editMode = !editMode; // 点击完成，变为“编辑”；点击编辑，变为“完成”
                updateEditMode();
                // Rows can only be dragged for reordering while in edit mode.
                listView.getRefreshableView().setDragEnabled(editMode);
                // Redraws the rows so getView shows or hides each remove button for the new mode.
                adapter.notifyDataSetChanged();
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
        }
    }

    /**
     * 根据编辑状态更新按钮和提示
     */
    private void updateEditMode() {
        // The title button is made visible here because onLoadFinished hides it when the list is
        // empty.
        rightBtn.setVisibility(View.VISIBLE);
        if (editMode) { // 处于编辑状态，将右上方的编辑状态变为"完成"
            rightBtn.setText("完成");
            headerTv.setText("你可以点击消息进行编辑，长按消息可上下移动进行排序");
            addLayout.setVisibility(View.GONE);
            cleanLayout.setVisibility(View.VISIBLE);
        } else {
            rightBtn.setText("编辑");
            headerTv.setText("你可以点击消息进行快速回复顾客的操作");
            addLayout.setVisibility(View.VISIBLE);
            cleanLayout.setVisibility(View.GONE);
        }
    }

    final void updateFastReply() {
        // Sends the edited copy's content with its record id, so editingBean must already have
        // been set by onItemClick.
        GuiderApi.getInstance().addOrEditFastReplyMessage(AppPrefs.cachedGuider.getGuiderId(), editingBean.getFastReplyMessageContent(),
                editingBean.getRecordId(), new UpdateReplyCallback(this, this, false, false));
    }

    private View.OnClickListener editDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == editDialog.getConfirmView()) {
                // 编辑对应bean项目
                String content = editEditText.getText().toString();
                if (StringUtils.isBlank(content)) {
                    ToastUtil.show(FastReplyActivity.this, "内容不能为空");
                    return;
                }
                editingBean.setFastReplyMessageContent(content);
                updateFastReply();
            }
            // Reached by cancel, or by save after the request has gone out. A blank save returns
            // above and keeps the dialog open.
            editDialog.dismiss();
        }
    };

    private View.OnClickListener clearAllDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the view labelled 确定 starts the clear.
            if (v == clearAllDialog.getCancelView()) {
                deleteFastReply(TYPE_TAG);
            }
            clearAllDialog.dismiss();
        }
    };

    void deleteFastReply(String recordId) { // 删除快速回复
        // A blank id, such as a bean without a record id, stops here before any request is made.
        if (StringUtils.isBlank(recordId)) {
            return;
        }
        if (AppPrefs.needsLogin(this)) {
            return;
        }
        GuiderApi.getInstance().deleteFastReplyMessage(AppPrefs.cachedGuider.getGuiderId(), recordId,
                new FastReplyDeleteCallback(this, this, true));

    }

    /**
     * Used only by the add dialog's send.
     */
    com.sylarix.androidframe.common.click.FastClickChecker clickThrottle = new com.sylarix.androidframe.common.click.FastClickChecker();
    /**
     * Shared callback for sendGroupMessage; that method turns off the callback's toasts before
     * each request.
     */
    private HttpCallback sendCallback = new GroupSendCallback(this, this);

    private View.OnClickListener addDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The checks run in order: blank text, then the repeat-tap throttle, then the route
            // chosen by isSingle. Each early return leaves the dialog open.
            if (v == addDialog.getConfirmView()) {
                final String fastReplyMessageContent = addEditText.getText().toString();
                if (StringUtils.isBlank(fastReplyMessageContent)) {
                    ToastUtil.show(FastReplyActivity.this, "内容不能为空");
                    return;
                }
                if (clickThrottle.isFastClick()) {
                    return;
                }
                if (isSingle) { // 由群发页面进入时按标签、分组或用户发送
                    sendTextMessage(fastReplyMessageContent);
                } else {
                    if (sending) {
                        return;
                    }
                    // Opened from the chat's quick-reply plugin: the reply goes to the open chat.
                    sendToConversation(fastReplyMessageContent);
                }
            }
            // Cancel, or a send that went through, closes the dialog.
            addDialog.dismiss();
        }
    };

    /**
     * 设置清空和添加快速回复按钮
     */
    private void initBottomButtons() {
        cleanLayout = (LinearLayout) findViewById(R.id.fast_reply_clean_ll);
        cleanLayout.setOnClickListener(this);
        addLayout = (LinearLayout) findViewById(R.id.fast_reply_add_ll);
        addLayout.setOnClickListener(this);
        emptyButton = (Button) findViewById(R.id.empty_view_btn);
        emptyButton.setOnClickListener(this);
    }

    /**
     * 设置顶部的提示语句
     */
    private void initHeader() {
        inflater = LayoutInflater.from(this);
        View headView = inflater.inflate(R.layout.head_simple_text, null);
        headerTv = (TextView) headView.findViewById(R.id.simple_text_tv);
        // The hint view is added as a list header, which shifts the data rows down in the
        // positions that onItemClick receives.
        listView.getRefreshableView().addHeaderView(headView);
    }

    /**
     * 设置标题栏的样式和操作
     */
    private void initTitle() {
        ((TextView) findViewById(R.id.tv_title)).setText("快速回复");
        rightBtn = (TextView) findViewById(R.id.tv_rightBtn);
        rightBtn.setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    protected void loadData(final boolean refresh) {
        if (AppPrefs.needsLogin(this)) {
            return;
        }
        // The page index and size come from the base class; ReplyListCallback receives the result
        // along with the refresh flag.
        GuiderApi.getInstance().getFastReplyMessageList(AppPrefs.cachedGuider.getGuiderId(),
                getPageIndex(), getPageSize(), new ReplyListCallback(this, this, refresh));
    }

    @Override
    protected void onLoadFinished() {
        super.onLoadFinished();
        // With replies, the current mode's buttons and hint are applied. With none, edit mode is
        // forced off and the title button and both bottom bars are hidden.
        if (getTotalCount() > 0) { // 有数据时
            updateEditMode();
        } else {
            editMode = false;
            rightBtn.setVisibility(View.GONE);
            addLayout.setVisibility(View.GONE);
            cleanLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 2:
                // FastReplyAddActivity sets result 1 after a successful save; any other result,
                // such as backing out, leaves the list as it is.
                if (resultCode == 1) {
                    reload();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page statistics pause and resume together with the activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads the cached guider if it was lost, because loadData and the delete and edit calls
        // read its id.
        if (AppPrefs.cachedGuider == null) {
            AppPrefs.loadGuider();
        }
    }

    private com.sylarix.androidframe.common.click.FastClickChecker removeClickThrottle = new com.sylarix.androidframe.common.click.FastClickChecker();
}
