/*
 * Hosts a one-to-one chat screen. It reads the target and conversation type from an intent data
 * URI, makes sure the IM client is connected, then adds SingleConversationFragment for that
 * target; the toolbar shows the customer's name, online status, typing status and a call button.
 * Control runs initViews, then parseIntent, then handleIntent, which either starts the
 * conversation at once or first connects and starts it from ConversationLoadCallback; when no IM
 * token is stored, the presenter fetches one first. Presenter results arrive through the
 * ConversationView methods, typing events through TypingTitleHandler, and EventBus events become
 * outgoing messages. System conversations skip customer info, presence, calling and the offline
 * push request.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.event.GoodsSelectedEvent;
import app.valrelin.a15246.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15246.model.javabean.store.GoodsBean;
import app.valrelin.a15246.sdk.rongyun.RongCloudManager;
import app.valrelin.a15246.sdk.rongyun.plugin.GuiderExtensionModule;
import app.valrelin.a15246.view.customView.ConfirmDialog;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

import butterknife.Bind;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.rongcloud.RcManager;
import com.sylarix.rongcloud.RongMessageManager;
import com.sylarix.rongcloud.event.SendMessageEvent;
import com.sylarix.rongcloud.message.CustomizeGoodsMsg;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends BaseActivity2 implements ConversationContract.ConversationView, RongIM.OnSendMessageListener {
    public static final String EXTRA_IS_FROM_SELF_PUSH = "isFromSelfPush";
    /**
     * Typing states carried as Message.what to TypingTitleHandler; updateTypingTitle maps each to
     * a toolbar title, and any other value leaves the title unchanged.
     */
    static final int TYPING_STATE_NONE = 0;
    static final int TYPING_STATE_INPUTTING = 1;
    static final int TYPING_STATE_VOICE = 2;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rong_chat_target_name_tv)
    TextView mTvTitle;
    @Bind(R.id.rong_chat_distance_tv)
    TextView mTvPresenceStatus;
    @Bind(R.id.rong_chat_phone_iv)
    ImageView mIvPhone;
    @Bind(R.id.rong_chat_customer_info_iv)
    ImageView mIvCustomerInfo;
    /**
     * Created in initHandlers on the looper of the thread running initViews;
     * TypingStatusListenerImpl posts typing states through it.
     */
    TypingTitleHandler typingHandler;
    /**
     * Created on the first showCallDialog and reused afterwards; CallPermissionListener and
     * DismissDialogClickListener dismiss it through this field.
     */
    ConfirmDialog callDialog;
    /**
     * Toolbar name; updateTypingTitle restores it when typing stops, and CustomerInfoClickListener
     * passes it to the customer info page.
     */
    String title;
    /**
     * Taken from the intent URI's targetId query parameter; every message sent from an EventBus
     * event goes to this id.
     */
    String targetId;
    /**
     * Customer phone number set by showCustomerInfo; unset until customer info has loaded, and
     * while it is empty showCallDialog shows a toast instead of the dialog.
     */
    String mobile;
    Conversation.ConversationType conversationType;
    private SingleConversationFragment conversationFragment;
    private boolean isSystemConversation;
    /**
     * "1" means online and anything else offline; it starts at "0", so the first successful send
     * triggers an offline push request unless presence has reported "1" by then.
     */
    private String presenceStatus = "0";
    private boolean fromPush;
    /**
     * Keeps requestOfflinePush to one call per activity instance, after the first message sent
     * while the target is not online.
     */
    private boolean hasSentPresenceRequest = false;

    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return createConversationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_single;
    }

    @NonNull
    public ConversationPresenter createConversationPresenter() {
        return new ConversationPresenter(this);
    }

    @Override
    protected void initViews() {
        // Registered first so that message and goods events are delivered; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        initTitle();
        // parseIntent must run before initEvents and loadTargetInfo, because both read targetId
        // and isSystemConversation, which it sets.
        parseIntent();
        initEvents();
        loadTargetInfo();
    }

    @Override
    public void initTitle() {
        getImmersionBar().setStatusBarViewDark(mToolbar, true);
        getImmersionBar().initBar();
    }

    /**
     * Does nothing unless the intent has a data URI; otherwise targetId, the system flag and
     * conversationType are filled from that URI before handleIntent runs.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getData() != null) {
            targetId = intent.getData().getQueryParameter("targetId");
            if (!TextUtils.isEmpty(targetId)) {
                isSystemConversation = !targetId.startsWith("");
            }
            // The last path segment names the type, e.g. ".../conversation/private" gives PRIVATE;
            // valueOf throws IllegalArgumentException for a segment that matches no constant, and
            // Locale.US keeps the upper-casing independent of the device locale.
            conversationType = Conversation.ConversationType.valueOf(
                    intent.getData().getLastPathSegment().toUpperCase(Locale.US));
            handleIntent(intent);
        }
    }

    private void initEvents() {
        bindClickListeners();
        initHandlers();
    }

    private void bindClickListeners() {
        mToolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // Only non-system conversations get call and customer-info handlers; showSystemTitle also
        // hides these two icons.
        if (!isSystemConversation) {
            mIvPhone.setOnClickListener(new CallButtonClickListener(this));
            mIvCustomerInfo.setOnClickListener(new CustomerInfoClickListener(this));
        }
    }

    /**
     * With no phone number, shows a toast saying the customer left no contact number; otherwise
     * shows the confirm dialog, whose confirm button places the call through
     * CallPhoneClickListener.
     */
    final void showCallDialog() {
        if (StringUtils.isEmpty(mobile)) {
            showToast("该顾客还未留下联系电话");
        } else {
            if (callDialog == null) {
                callDialog = new ConfirmDialog(this);
                callDialog.setMessage("" + mobile);
                callDialog.setConfirmClickListener(new CallPhoneClickListener(this));
                callDialog.setCancelClickListener(new DismissDialogClickListener(this));
            }
            callDialog.show();
        }
    }

    private void initHandlers() {
        typingHandler = new TypingTitleHandler(this);
        // Registered on RongIMClient itself, so onDestroy sets it back to null.
        RongIMClient.setTypingStatusListener(new TypingStatusListenerImpl(this));
    }

    private void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            if ("rong".equals(intent.getData().getScheme())
                    && intent.getData().getQueryParameter("isFromPush") != null) {
                if ("true".equals(intent.getData().getQueryParameter("isFromPush"))) {
                    fromPush = true;
                    resolveUserAndStart();
                } else {
                    if (RongCloudManager.getInstance().isDisconnected()) {
                        Intent tmpIntent;
                        if (intent.getData().getPath().contains("conversation/system")) {
                            tmpIntent = new Intent(mContext, DgMainActivity.class);
                            tmpIntent.putExtra("systemconversation", true);
                            startActivity(tmpIntent);
                        } else {
                            resolveUserAndStart();
                        }
                    } else {
                        Intent tmpIntent;
                        if (intent.getData().getPath().contains("conversation/system")) {
                            tmpIntent = new Intent(mContext, DgMainActivity.class);
                            tmpIntent.putExtra("systemconversation", true);
                            startActivity(tmpIntent);
                        } else {
                            startConversation(conversationType, targetId);
                        }
                    }
                }
            } else {
                fromPush = intent.getBooleanExtra(EXTRA_IS_FROM_SELF_PUSH, false);

                if (RongCloudManager.getInstance().isDisconnected()) {
                    // wait briefly before connecting
                    new Handler().postDelayed(new ShowConversationRunnable(this), 300);
                } else {
                    startConversation(conversationType, targetId);
                }
            }
        }
    }

    void startConversation(Conversation.ConversationType type, String targetId) {
        // Installs GuiderExtensionModule as the IM kit's extension module before the fragment is
        // created.
        registerSendListener();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        conversationFragment = new SingleConversationFragment();

        conversationFragment.setUri(uri);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.rong_content, conversationFragment);
        // commitAllowingStateLoss lets the add go through even when a connect callback arrives
        // after the activity state was saved; in that case the transaction is not kept on restore.
        transaction.commitAllowingStateLoss();

        // Sends onSend and onSent callbacks for outgoing messages to this activity; onDestroy
        // clears this.
        RongIM.getInstance().setSendMessageListener(this);

        if (!isSystemConversation) {
            loadPresenceStatus();
        }
    }

    /**
     * System conversations get a fixed title; other conversations ask the presenter for customer
     * info, which arrives in showCustomerInfo.
     */
    private void loadTargetInfo() {
        if (isSystemConversation) {
            showSystemTitle();
        } else {
            ((ConversationPresenter) getPresenter()).loadCustomerInfo(targetId.replace("", ""));
        }
    }

    private void showSystemTitle() {
        mTvPresenceStatus.setVisibility(View.GONE);
        mIvPhone.setVisibility(View.INVISIBLE);
        mIvCustomerInfo.setVisibility(View.INVISIBLE);
        title = "" + targetId;
        mTvTitle.setText(title);
    }

    private void registerSendListener() {
        RcManager.getInstance().replaceDefaultExtensionModule(new GuiderExtensionModule());
    }

    private void loadPresenceStatus() {
        ((ConversationPresenter) getPresenter()).loadPresence(targetId.replace("", ""));
    }

    /**
     * Connects with the stored IM token; if that token is empty, the presenter fetches one and
     * returns it through showUserToken, which then connects.
     */
    final void resolveUserAndStart() {
        String userToken = app.valrelin.a15246.config.AppConfig.getImToken();
        if ("".equals(userToken))
            ((ConversationPresenter) getPresenter()).loadDefaultInfo();
        else connectWithToken(userToken);
    }

    private void connectWithToken(String userToken) {
        // ConversationLoadCallback starts the conversation after success and after every failure.
        RcManager.getInstance().connect(userToken, new ConversationLoadCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Clears the IM SDK listeners that reference this activity before leaving EventBus and
        // destroying the activity.
        RongIMClient.setTypingStatusListener(null);
        RongIM.getInstance().setSendMessageListener(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Back is handled only when the fragment exists and its own onBackPressed returns false. A
     * push launch then opens DgMainActivity and finishes; active location sharing shows a quit
     * dialog and consumes the key; any other case finishes the page. Once a fragment exists, the
     * method returns false except in the location-sharing case; before the fragment exists, it
     * defers to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && conversationFragment != null
                && !conversationFragment.onBackPressed())

            if (fromPush) {
                fromPush = false;
                startActivity(new Intent(this, DgMainActivity.class));
                finishPage();
            } else {
                if (conversationFragment.isLocationSharing()) {
                    conversationFragment.showQuitLocationSharingDialog(ConversationActivity.this);
                    return true;
                } else {
                    finishPage();
                }
            }
        return conversationFragment == null && super.onKeyDown(keyCode, event);
    }

    /**
     * "1" shows the online text and dot; any other value, including the "0" reported when the
     * presence check fails, shows offline.
     */
    @Override
    public void showPresence(String status) {
        presenceStatus = status;
        if ("1".equals(presenceStatus)) {
            mTvPresenceStatus.setText(R.string.online);
            mTvPresenceStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.online_dot), null, null, null);
        } else {
            mTvPresenceStatus.setText(R.string.offline);
            mTvPresenceStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.offline_dot), null, null, null);
        }
    }

    /**
     * Saves the display name and phone number: mobile feeds the call dialog, and title is what the
     * typing reset restores.
     */
    @Override
    public void showCustomerInfo(CustomerInfoBean customer) {
        title = buildDisplayName(customer);
        mobile = customer.getMobile();
        mTvTitle.setText(title);
    }

    /**
     * Receives the token that the presenter fetched when none was stored, and connects with it.
     */
    @Override
    public void showUserToken(String token) {
        connectWithToken(token);
    }

    /**
     * Picks the toolbar name by priority. When both nickname and remark are set and differ, it
     * uses the nickname with the remark in parentheses, e.g. nickname Amy and remark VIP give
     * "Amy(VIP)". When the two are equal, only the remark is used. Otherwise it falls back through
     * remark, nickname and mobile in that order.
     */
    private static String buildDisplayName(CustomerInfoBean info) {
        String displayName;
        if (!StringUtils.isEmpty(info.getRemark()) && !StringUtils.isEmpty(info.getNickName()) && !info.getNickName().equals(info.getRemark()))
            displayName = info.getNickName() + "(" + info.getRemark() + ")";
        else if (!StringUtils.isEmpty(info.getRemark()))
            displayName = info.getRemark();
        else if (!StringUtils.isEmpty(info.getNickName()))
            displayName = info.getNickName();
        else if (!StringUtils.isEmpty(info.getMobile())) {
            displayName = info.getMobile();
        } else {
            displayName = "";
        }
        return displayName;
    }

    /**
     * Sends the posted content to targetId as a PRIVATE conversation whatever conversationType is;
     * it runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsgSendEvent(SendMessageEvent event) {
        MessageContent messageContent = event.getMessage();
        RongMessageManager.getInstance().sendMessage(
                Conversation.ConversationType.PRIVATE, targetId, messageContent, "", "", null);
    }

    /**
     * Sends each selected item as its own CustomizeGoodsMsg in list order, with the price
     * formatted by Double.toString, e.g. 19.9 becomes "19.9"; an empty list sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGoodsSendEvent(GoodsSelectedEvent event) {
        ArrayList<GoodsBean> guiderGoodsList = event.getGoodsList();
        int size = guiderGoodsList.size();
        for (int i = 0; i < size; i++) {
            CustomizeGoodsMsg goodsMsg = new CustomizeGoodsMsg();

            goodsMsg.setTitle(guiderGoodsList.get(i).getTitle());
            goodsMsg.setPicUrl(guiderGoodsList.get(i).getPicUrl());
            goodsMsg.setItemId(guiderGoodsList.get(i).getLocalItemId());
            goodsMsg.setPrice(Double.toString(guiderGoodsList.get(i).getPrice()));
            RongMessageManager.getInstance().sendMessage(
                    Conversation.ConversationType.PRIVATE, targetId, goodsMsg, "", "", null);
        }
    }

    /**
     * Returns every outgoing message unchanged.
     */
    @Override
    public Message onSend(Message message) {
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {

        //消息发送完成之后, 可以根据这个函数进行异常错误处理, 或者做其他操作
        if (message.getSentStatus() == Message.SentStatus.FAILED) {

            if ((sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM)
                    || (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION)
                    || (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP)) {

            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {

            }

        } else {
            // The first message sent while presence is not "1" asks for an offline push, but only
            // for non-system targets; the flag is set in either case, so the check runs only once.
            if (message.getSentStatus() == Message.SentStatus.SENT) {
                if (!"1".equals(presenceStatus) && !hasSentPresenceRequest) {
                    if (!isSystemConversation) {
                        ((ConversationPresenter) getPresenter()).requestOfflinePush(targetId.replace("", ""));
                    }
                    hasSentPresenceRequest = true;
                }
            }
        }
        return false;//返回true, 消息发出后, sdk便不再自己处理, 否则SDK会根据本地库和融云服务器对消息进行更新.
    }

    /**
     * Called only through TypingTitleHandler; it shows a typing or speaking hint and puts the
     * saved title back for TYPING_STATE_NONE.
     */
    private void updateTypingTitle(int state) {
        switch (state) {
            case TYPING_STATE_NONE:
                mTvTitle.setText(title);
                break;
            case TYPING_STATE_INPUTTING:
                mTvTitle.setText("对方正在输入...");
                break;
            case TYPING_STATE_VOICE:
                mTvTitle.setText("对方正在讲话...");
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference so queued typing messages do not keep it
     * reachable, and drops a message once the activity has been collected.
     */
    static class TypingTitleHandler extends Handler {
        private WeakReference<ConversationActivity> activityRef;

        TypingTitleHandler(ConversationActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            ConversationActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateTypingTitle(msg.what);
            }
        }
    }
}
