/*
 * Runs an anchor's live broadcast: it checks the launch extras, sets up the push stream and camera
 * preview through the base class, loads the live task, joins its chat room, keeps an audience
 * count and a one-second live clock, and ends the broadcast. After onCreate asks the presenter for
 * the live task, showLiveTask fills the views and joins the chat group, and a streaming start or
 * live start begins the timer, which also requests the publish data handled by showPublish. Ending
 * goes through finishLive and stopLive, which stop the stream, notify the room and tell the
 * server. When onStreamReady is called after a finish, it loads statistics into the finish page.
 * The preference flag EXTRA_LIVE_STREAMING_TAG is true from a valid launch until onDestroy.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.liveShow.LiveShowStatisticBean;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.liveShow.RTMPPublishBean;
import app.valrelin.a15246.presenter.liveShow.LiveStatusPoller;
import app.valrelin.a15246.view.liveShow.CustomerInfoDialog;

import com.qiniusdk.pldroidmediastreaming.StreamingBaseActivity;
import com.qiniusdk.pldroidmediastreaming.StreamingProfileBean;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.prefs.PreferencesUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.customView.dialog.TwoButtonDialog;
import com.sylarix.module.common.LogUtil;
import com.sylarix.rongcloud.ChatRoomManager;
import com.sylarix.rongcloud.event.MessageEvent;
import com.sylarix.rongcloud.message.CustomizeLiveMsg;

import io.rong.imlib.model.Message;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 开启推流的页面，包含水印、美颜等推流设置。需要注意结束推流时的处理
 */
public class LiveShowStreamingActivity extends StreamingBaseActivity implements LiveStatusPoller.LiveStatusListener, StreamingOptionsPopup.OptionsListener, LiveShowContract.LiveShowView {
    /**
     * Extra keys read by loadIntentData; the live and RTMP beans must be put as Serializable
     * extras, and the watermark as a String.
     */
    public static final String LIVE_BEAN_EXTRA_KEY = "EXTRA_LIVE_BEAN";
    public static final String RTMP_BEAN_EXTRA_KEY = "EXTRA_RTMP_BEAN";
    public static final String LIVE_WATER_MARK_EXTRA_KEY = "EXTRA_LIVE_WATER_MARK";

    private static final String TAG = LiveShowStreamingActivity.class.getSimpleName();
    private Context context;

    LiveShowStreamingView streamingView;
    LiveShowLoadingView loadingView;
    private LiveShowFinishView finishView;

    private CustomerInfoDialog customerInfoDialog;

    /**
     * 直播是否已结束并显示结束页
     */
    private boolean liveFinished;
    /**
     * 上次记录的直播时长（分钟）
     */
    private int lastLiveHour;
    /**
     * 观众人数
     */
    private int audienceCount;
    /**
     * 已经过了几秒
     */
    int elapsedSeconds;

    String liveId;
    private String waterMark;
    /**
     * Sender of the last message opened in the info dialog; a later KickOutSuccess event bans this
     * id.
     */
    private String senderId;
    TextView countDownView;

    private RTMPPublishBean rtmpPublishBean;
    LiveTaskBean liveTask;
    LiveShowStreamingPresenter livePresenter;
    LiveStatusPoller streamController;
    TwoButtonDialog exitDialog;
    /**
     * Null until the first startTimer; startTimer only creates a new interval when this is null or
     * unsubscribed, so at most one clock runs.
     */
    private Subscription timerSubscription;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        // loadIntentData returns true on bad data, so the page closes before any view, stream or
        // EventBus registration is set up.
        if (loadIntentData()) {
            finish();
            return;
        }
        com.blankj.utilcode.util.BarUtils.setStatusBarVisibility(this, false);
        // Lets the two @Subscribe onEvent methods receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        initViews();
        // The publish URL was checked non-empty in loadIntentData, and the stream profile was set
        // there, before this call.
        initStreaming(rtmpPublishBean.getRtmpPublishUrl(), Camera.CameraInfo.CAMERA_FACING_BACK, waterMark);
        int level = AppPrefs.getFbLevel();
        // Applies the saved beauty level through the same path as a user selection in the options
        // popup.
        onLevelSelected(level);

        livePresenter = new LiveShowStreamingPresenter(this, this);
        // The result arrives asynchronously in showLiveTask, which also joins the chat group.
        livePresenter.loadLiveTask(liveId);
        if (!NetworkUtils.isWifi(this)) {
            ToastUtil.showToast(context, "当前为4G流量播放");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String event) {
        // Event names are compared ignoring case. A kick is broadcast as a type 9 message carrying
        // senderId, a type that handleLiveMessage ignores when it arrives.
        if ("KickOutSuccess".equalsIgnoreCase(event)) {
            streamingView.showKickOutMessage("已将此人踢出直播间");
            //通知直播间此人已被踢出
            CustomizeLiveMsg msg = new CustomizeLiveMsg();
            msg.setMessageType(9);
            msg.setBannedId(senderId);
            ChatRoomManager.getInstance().sendCustomMessage(msg);
        } else if ("ShareCopy".equalsIgnoreCase(event)) {
            streamingView.showKickOutMessage("复制链接成功，快去分享吧");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MessageEvent event) {
        Message message = event.getMessage();
        // Only CustomizeLiveMsg content addressed to this live's group id gets through; messages
        // from other targets or of other content types are dropped.
        if (message != null && rtmpPublishBean != null
                && message.getContent() instanceof CustomizeLiveMsg && !StringUtils.isEmpty(message.getTargetId())
                && message.getTargetId().equals(rtmpPublishBean.getGroupId()))
            handleLiveMessage((CustomizeLiveMsg) message.getContent());
    }
    /**
     * 获取上个页面传递的数据，数据有误时返回 true
     */
    private boolean loadIntentData() {
        boolean hasError;

        Intent intent = getIntent();
        liveTask = (LiveTaskBean) intent.getSerializableExtra(LIVE_BEAN_EXTRA_KEY);
        rtmpPublishBean = (RTMPPublishBean) intent.getSerializableExtra(RTMP_BEAN_EXTRA_KEY);
        waterMark = intent.getStringExtra(LIVE_WATER_MARK_EXTRA_KEY);

        // Checks run in order; the first failure shows its toast and makes the method return true.
        if (rtmpPublishBean == null) {
            ToastUtil.showToast(context, "直播推流数据为空");
            hasError = true;
        } else if (StringUtils.isEmpty(rtmpPublishBean.getRtmpPublishUrl())) {
            ToastUtil.showToast(context, "直播推流地址错误");
            hasError = true;
        } else if (liveTask == null) {
            ToastUtil.showToast(context, "直播详情数据为空");
            hasError = true;
        } else {
            liveId = String.valueOf(liveTask.getLiveId());
            if (StringUtils.isEmpty(liveId)) {
                ToastUtil.showToast(context, "直播id错误");
                hasError = true;
            } else {
                // Copies bit rate, frame rate and video size from the publish bean so
                // initStreaming in onCreate uses them.
                StreamingProfileBean streamingProfileBean = new StreamingProfileBean();
                streamingProfileBean.setBitRate(rtmpPublishBean.getBitRate());
                streamingProfileBean.setFrameRate(rtmpPublishBean.getFrameRate());
                streamingProfileBean.setVideoHeight(rtmpPublishBean.getVideoHeight());
                streamingProfileBean.setVideoWidth(rtmpPublishBean.getVideoWidth());
                setProfile(streamingProfileBean);
                // Marks a live page as active; onDestroy sets it back to false.
                PreferencesUtils.putBoolean(this, "EXTRA_LIVE_STREAMING_TAG", true);
                hasError = false;
            }
        }
        return hasError;
    }

    private void initViews() {
        streamingView = new LiveShowStreamingView(this, this);
        attachView(R.id.container, streamingView);

        loadingView = new LiveShowLoadingView(this);
        loadingView.showLoading("正在进入直播...");
        // The finish view is later attached to this same container, over the loading view.
        attachView(R.id.loading_container, loadingView);
    }

    private void joinChatGroup() {
        // Returns early when already in this group, so later showLiveTask calls do not initialise
        // the room again.
        if (rtmpPublishBean.getGroupId().equals(ChatRoomManager.getInstance().getRoomId()))
            return;

        // Name falls back from the task's anchor nick to the cached guider's nick, name and
        // mobile, and finally to a fixed placeholder.
        String userName = liveTask.getAnchorNick();
        if (StringUtils.isEmpty(userName)) userName = AppPrefs.cachedGuider.getUserNick();
        if (StringUtils.isEmpty(userName)) userName = AppPrefs.cachedGuider.getName();
        if (StringUtils.isEmpty(userName)) userName = AppPrefs.cachedGuider.getMobile();
        if (StringUtils.isEmpty(userName)) userName = "神秘人";

        String logo = liveTask.getAnchorLogoUrl();
        if (StringUtils.isEmpty(logo)) logo = AppPrefs.cachedGuider.getGuiderLogo();

        ChatRoomManager.getInstance().init(this, rtmpPublishBean.getGroupId(), true);
        // Special characters are filtered from the name, and the cached guider id serves as the
        // chat user id.
        ChatRoomManager.getInstance().setUserInfo(StringUtils.filterSpecialChars(userName), logo, String.valueOf(AppPrefs.cachedGuider.getGuiderId()), 1, -1, "");
        ChatRoomManager.getInstance().setListener(new LiveMsgListener(this));
    }

    void handleLiveMessage(CustomizeLiveMsg msg) {
        LogUtil.d(TAG, msg.toString());
        // Type 0 is chat, 1 is an entry, which raises the count (5 becomes 6) and shows a banner
        // for own members, and 10 is a leave, which lowers it. Types 2 to 5, 9 and 11 are ignored
        // (this page sends 9 and 11 itself), and any other type is appended as chat.
        switch (msg.getMessageType()) {
            case 0:
                streamingView.addChatMessage(msg);
                break;
            case 1:
                audienceCount++;
                streamingView.getTopView().updateAudienceCount(audienceCount);
                if (msg.isOwnMember())
                    streamingView.showCustomerEnter(msg.getLevel(), msg.getNick());
                streamingView.addChatMessage(msg);
                break;
            case 10:
                audienceCount--;
                streamingView.getTopView().updateAudienceCount(audienceCount);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
            case 11:
                //这里不处理
                break;
            default:
                streamingView.addChatMessage(msg);
                break;
        }
    }

    //region Live Timer
    private void startTimer() {
        // The guard keeps calls from onStreamingStarted, onLiveStart and showPublish from stacking
        // timers. The publish URL is requested only when a new timer starts.
        if (timerSubscription == null || timerSubscription.isUnsubscribed()) {
            livePresenter.loadPublishUrl(liveId);
            // Ticks first after one second and then every second, counted on an io thread and
            // delivered to TimerSubscriber on the main thread.
            timerSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TimerSubscriber(this));
        }
    }

    /**
     * Stops the live clock and hides the closing countdown before the live is closed by hand, as the
     * timer does itself when the live runs out.
     */
    void resetStreamState() {
        stopTimer();
        if (countDownView != null) {
            countDownView.setVisibility(View.GONE);
        }
    }

    final void stopTimer() {
        // Does nothing when no timer exists or it is already stopped, so repeated calls from
        // stopLive and onLiveStop are harmless.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed())
            timerSubscription.unsubscribe();
    }

    boolean isHourMark(int minute) {
        // Remaining minutes use integer division and match only on whole-minute boundaries: with
        // 60 live minutes and 3300 seconds elapsed, 60 − 55 = 5 and 3300 % 60 = 0, so
        // isHourMark(5) is true; at 3301 it is false.
        return liveTask != null && (liveTask.getLiveHourInt() - elapsedSeconds / 60) == minute && elapsedSeconds % 60 == 0;
    }

    void showCountDown(int second) {
        // The countdown view is looked up and made visible only on the first call, then cached.
        if (countDownView == null) {
            countDownView = (TextView) findViewById(R.id.count_down_tv);
            countDownView.setVisibility(View.VISIBLE);
        }

        countDownView.setText(String.valueOf(second));
    }
    //endregion

    //region View Contract
    @Override
    public void showLiveMsg(CustomizeLiveMsg msg) {
        // Type 5 messages never open the info dialog.
        if (msg == null || msg.getMessageType() == 5)
            return;

        senderId = msg.getSenderId();
        // The dialog is created on first use and reused.
        if (customerInfoDialog == null)
            customerInfoDialog = new CustomerInfoDialog(this);

        // Sender type 0 shows the customer by sender id, 1 shows a customer without an id, and any
        // other type shows nick and avatar only.
        if (msg.getSenderType() == 0) {
            customerInfoDialog.showCustomer(msg.getSenderId(), liveId);
        } else if (msg.getSenderType() == 1) {
            customerInfoDialog.showCustomer(null, liveId);
        } else {
            customerInfoDialog.showUser(msg.getNick(), msg.getAvatar());
        }
    }

    public void showExitDialog() {
        // Built once. The right button keeps streaming and the left one closes the live through
        // StopStreamClickListener.
        if (exitDialog == null) {
            exitDialog = new TwoButtonDialog(this);
            exitDialog.setRightText("继续直播");
            exitDialog.setRightClickListener(new DismissClickListener(this));
            exitDialog.setLeftText("关闭直播");
            exitDialog.setLeftClickListener(new StopStreamClickListener(this));

            TextView contentView = new TextView(this);
            contentView.setTextSize(15.0f);
            contentView.setTextColor(getResources().getColor(R.color.dark_text_color));
            contentView.setText("是否结束当前直播？");
            contentView.setGravity(Gravity.CENTER);
            contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dip2px(this, 92.0f)));
            exitDialog.setCustomView(contentView);
        }

        // Avoids showing the dialog again while it is already open.
        if (!exitDialog.isShowing()) {
            exitDialog.show();
        }
    }

    @Override
    public void showLiveTask(LiveTaskBean task) {
        if (task == null) {
            ToastUtil.showToast(context, "直播任务详情数据为空");
        } else {
            liveTask = task;
            // Each task load resets the count to the server's audience number.
            audienceCount = NumberUtils.toInt(liveTask.getAudienceNum());
            if (loadingView != null && loadingView.isShown())
                loadingView.showBackground(task.getLivePicUrl());
            if (streamingView != null)
                streamingView.setLiveDetail(task);

            // A longer live time after the first load shows a notice: 60 becoming 90 shows an
            // extension of 30 minutes.
            if (lastLiveHour != 0 && task.getLiveHourInt() > lastLiveHour) {
                int offset = task.getLiveHourInt() - lastLiveHour;
                streamingView.getTopView().showNotice("直播延长" + offset + "分钟", 10);
            }
            lastLiveHour = task.getLiveHourInt();
            joinChatGroup();
        }
    }

    @Override
    public void showPublish(RTMPPublishBean publishBean) {
        if (publishBean != null) {
            rtmpPublishBean = publishBean;
            // The live clock continues from the server-reported seconds; if a timer is already
            // running, startTimer leaves it as is.
            elapsedSeconds = rtmpPublishBean.getLiveSeconds();
            startTimer();
        }
    }

    @Override
    public void showStatistic(LiveShowStatisticBean statistic) {
        if (statistic == null) return;
        // Statistics are dropped when no finish page exists.
        if (finishView != null)
            finishView.setData(statistic);
    }

    @Override
    public void onStreamReady() {
        if (liveFinished) {
            livePresenter.loadStatistics(liveId);
        }
    }

    @Override
    public String getLiveId() {
        return liveId;
    }

    @Override
    public LiveTaskBean getLiveTask() {
        return liveTask;
    }

    @Override
    public String getLivePicUrl() {
        return liveTask == null ? null : liveTask.getLivePicUrl();
    }
    //endregion

    //region Options Popup action
    @Override
    public void onCloseRequested() {
        showExitDialog();
    }

    @Override
    public void onFailure(String hint) {
    }
    //endregion

    //region Stream Callback
    @Override
    protected void onStreamingPrepared() {

    }

    @Override
    protected void onStreamingStarted() {
        // Presenter setup is posted to the UI thread, while the timer start runs on the calling
        // thread.
        runOnUiThread(new CreatePresenterRunnable(this));
        startTimer();
    }

    @Override
    protected void onStreamingDisconnected() {
        // Reconnection handling is posted to the UI thread.
        runOnUiThread(new ReconnectRunnable(this));
    }

    @Override
    protected void onPreviewSizeSelected(Camera.Size size) {

    }

    @Override
    protected void onFlashStateChanged(boolean on) {

    }

    @Override
    public void onLiveStart() {
        if (loadingView != null)
            loadingView.hideLoading();
        startTimer();
    }

    @Override
    public void onLiveStop() {
        // Once the live stops, the poller takes over watching the status and the clock is halted.
        if (streamController != null)
            streamController.startPollOnUi();
        stopTimer();
    }

    @Override
    public void onRelease() {
        showExitDialog();
    }

    @Override
    public void onCameraToggled() {
        switchCamera();
    }

    @Override
    public void onLevelSelected(int level) {
        setBeautyLevel(level);
    }

    @Override
    public void onLightToggled() {
        toggleFlash();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back is always consumed: it only closes an open reply panel and never leaves the page,
        // which is left through the exit dialog instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (streamingView != null && streamingView.getBottomView() != null && streamingView.getBottomView().isReplyVisible()) {
                streamingView.getBottomView().setReplyVisibility(View.GONE);
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
    //endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 reloads the goods list whatever the result code.
        if (requestCode == 99 && streamingView != null)
            streamingView.reloadGoods();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips stopLive when finishLive already marked the stream stopped, so endLive is not sent
        // twice; this must run before the presenter is detached below, because stopLive uses it.
        if (livePresenter != null && !isStreamingStopped()) {//不是直播结束状态
            stopLive();
        }
        // Leaves the chat room and clears the active-live flag set at launch.
        ChatRoomManager.getInstance().reset();
        PreferencesUtils.putBoolean(this, "EXTRA_LIVE_STREAMING_TAG", false);

        EventBus.getDefault().unregister(this);

        if (livePresenter != null) {
            livePresenter.detachView();
            livePresenter = null;
        }

        if (loadingView != null) {
            loadingView.unbindViews();
            loadingView = null;
        }

        if (streamingView != null) {
            streamingView.release();
            streamingView = null;
        }

        if (finishView != null) {
            finishView.unbindViews();
            finishView = null;
        }
    }

    /**
     * 结束推流，需要时显示直播结束页，否则关闭页面
     */
    void finishLive(boolean liveFinished) {
        // The flag is stored before stopLive so onStreamReady can see it.
        this.liveFinished = liveFinished;
        stopLive();
        if (liveFinished) {
            // The finish page is attached once and reused if finishLive runs again.
            if (finishView == null) {
                finishView = new LiveShowFinishView(this);
                attachView(R.id.loading_container, finishView);
            }
            finishView.setLiveId(liveId);
        } else {
            // finish leads to onDestroy, which skips stopLive because it is already marked
            // stopped.
            finish();
        }
    }

    private void stopLive() {
        // Stream and preview stop first, then the stopped flag is set, a type 11 message tells the
        // room the live ended, and the server is told last. livePresenter must be non-null here.
        stopStreaming();
        stopPreview();
        setStreamingStopped(true);
        stopTimer();
        CustomizeLiveMsg msg = new CustomizeLiveMsg();
        msg.setMessageType(11);
        ChatRoomManager.getInstance().sendCustomMessage(msg);
        livePresenter.endLive(liveId);
    }
}
