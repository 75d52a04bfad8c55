/*
 * Screen that shows one live-streaming task and lets the host set its cover, open its goods, share
 * it, and accept, refuse or start it. initData reads the task id and mode, and onResume asks
 * LiveTaskDetailPresenter to load the task. The presenter answers through onTaskLoaded,
 * onCoverUploaded and onActionResult. The isAccept flag splits the page into an accept mode, with
 * refuse and accept actions, and a normal mode, with sharing and a status-driven start button.
 * Listener classes in this package reach back into liveId, refuseDialog and the presenter.
 */
package app.valrelin.a15246.view.liveShow.detail;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.presenter.liveShow.LiveTaskPresenter;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.view.customerGroup.EditDialog;
import app.valrelin.a15246.view.liveShow.LiveShowCommodityActivity;
import app.valrelin.a15246.view.liveShow.CommonTitleDialog;
import app.valrelin.a15246.view.liveShow.SingleChoiceDialog;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.photo.ChooserDialog;
import com.sylarix.androidframe.Component.photo.ImageCaptureHelper;
import com.sylarix.androidframe.common.click.FastClickChecker;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;

import welrevio.umengcenter.share.ShareContent;

import org.greenrobot.eventbus.EventBus;

public class LiveShowTaskDetailActivity extends BaseActivity2 implements SingleChoiceDialog.OnSelectorListener, LiveTaskDetailContract.TaskView {

    /**
     * The status values the accept and refuse listeners pass to updateTaskStatus, which come back
     * through onActionResult.
     */
    static final int ACTION_ACCEPT = 1;
    static final int ACTION_REJECT = 2;
    @Bind(R.id.toolbar_right_iv)
    ImageView              mToolbarRightIv;
    @Bind(R.id.toolbar)
    Toolbar                mToolbar;
    @Bind(R.id.cover_iv)
    ImageView              mCoverIv;
    @Bind(R.id.set_cover_tv)
    TextView               mSetCoverTv;
    @Bind(R.id.change_cover_view)
    View                   mChangeCoverView;
    @Bind(R.id.change_cover_tv)
    TextView               mChangeCoverTv;
    @Bind(R.id.task_title_tv)
    TextView               mTaskTitleTv;
    @Bind(R.id.task_duration_tv)
    TextView               mTaskDurationTv;
    @Bind(R.id.task_start_time_tv)
    TextView               mTaskStartTimeTv;
    @Bind(R.id.goods_display_num_tv)
    TextView               mGoodsDisplayNumTv;
    @Bind(R.id.goods_display_rl)
    RelativeLayout         mGoodsDisplayRl;
    @Bind(R.id.task_explain_tv)
    TextView               mTaskExplainTv;
    @Bind(R.id.refuse_task_tv)
    TextView               mRefuseTaskTv;
    @Bind(R.id.confirm_tv)
    TextView               mConfirmTv;

    /**
     * Package-private so the accept, refuse and image callbacks can send it with their requests.
     * It is -1 when the launching intent has no liveId extra, and loadTask then sends nothing.
     */
    int liveId;
    private ChooserDialog photoPopup;
    private ImageCaptureHelper      photoPicker;
    private LiveTaskBean task;
    /**
     * True only when the intent's isAccept extra says so; a deep link leaves it false. It decides
     * the share icon, the refuse button, the goods count rule, the confirm action and whether the
     * status switch runs.
     */
    private boolean                 isAccept;
    private CommonTitleDialog    acceptDialog;
    /**
     * Package-private because RefuseConfirmListener and RefuseCancelListener read it. It is
     * created on first use in showRefuseDialog.
     */
    EditDialog refuseDialog;

    /**
     * A second guard on top of the binder's debounced listeners, built with a 1000L interval.
     * onViewClicked drops any click the checker reports as too fast.
     */
    private FastClickChecker clickGuard = new FastClickChecker(1000L);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_liveshow_task_detail;
    }

    /**
     * Every cast of getPresenter() to LiveTaskDetailPresenter in this class and its listeners
     * relies on this returning that type.
     */
    @NonNull
    @Override
    public MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    @NonNull
    public LiveTaskDetailPresenter createDetailPresenter() {
        return new LiveTaskDetailPresenter(mContext);
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initData() {
        // A data URI takes priority: the id comes from its liveId query parameter and isAccept
        // stays false. Otherwise both the id and the mode come from intent extras.
        if (getIntent() != null) {
            Uri data = getIntent().getData();
            if (data != null) {
                liveId = Integer.valueOf(data.getQueryParameter("liveId"));
            } else {
                liveId = getIntent().getIntExtra("liveId", -1);
                isAccept = getIntent().getBooleanExtra("isAccept", false);
            }
        }
        // initToolbar reads isAccept, so it must run after the intent has been parsed.
        initToolbar();
        initPhotoPicker();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((LiveTaskDetailPresenter) getPresenter()).loadTask(liveId);
    }

    public void initToolbar() {
        initTitleBar();
        setToolbarTitle(mToolbar, "直播任务");
        mToolbarRightIv.setImageResource(R.drawable.ic_share);
        mToolbarRightIv.setVisibility(isAccept ? View.GONE : View.VISIBLE);
    }

    private void initPhotoPicker() {
        photoPicker = new ImageCaptureHelper(this, "/VALRELIN");
        // Picked images are cropped to an 800 by 800 square with a 1:1 aspect, and the result goes
        // to ImagePickCallback for upload.
        photoPicker.setCrop(true);
        photoPicker.setCropWidth(800);
        photoPicker.setCropHeight(800);
        photoPicker.setAspectX(1);
        photoPicker.setAspectY(1);

        photoPicker.setCallback(new ImagePickCallback(this));
    }

    private void showTaskInfo() {
        // Nothing is filled in until onTaskLoaded has cached a task.
        if (task != null) {
            // Without a cover the set-cover hint is shown. Otherwise the hint is hidden and the
            // image loads with img_pic_none as its placeholder.
            if (StringUtils.isEmpty(task.getLivePicUrl())) {
                mSetCoverTv.setVisibility(View.VISIBLE);
            } else {
                mSetCoverTv.setVisibility(View.GONE);
                ImageLoaderManager.getInstance().display(task.getLivePicUrl(), R.drawable.img_pic_none, mCoverIv);
            }
            StringUtils.setText(mTaskTitleTv, task.getLiveTitle());
            // Reformats the server time to the shorter MM-dd HH:mm, dropping the year and seconds.
            // The same string is reused on the confirm button below.
            String startTime = StringUtils.formatDate(task.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
            mTaskStartTimeTv.setText("开播时间：" + startTime);
            // The duration is only written when liveHour is non-empty, with a minutes suffix. An
            // empty value keeps the view's previous text.
            if (!StringUtils.isEmpty(task.getLiveHour())) {
                mTaskDurationTv.setText("时长：" + task.getLiveHour() + "分钟");
            }
            StringUtils.setText(mGoodsDisplayNumTv, task.getItemNum() + "");
            // The goods count is hidden only in accept mode when there are zero or fewer items.
            // Normal mode always shows it, even 0.
            if (isAccept && task.getItemNum() <= 0)
                mGoodsDisplayNumTv.setVisibility(View.GONE);
            else mGoodsDisplayNumTv.setVisibility(View.VISIBLE);
            StringUtils.setText(mTaskExplainTv, task.getLiveTaskDescription());
            mRefuseTaskTv.setVisibility(isAccept ? View.VISIBLE : View.GONE);
            // Only normal mode restyles the confirm button. Any status not listed in the switch
            // leaves the button as it already was.
            if (!isAccept) {
                switch (task.getLiveTaskStatus()) {
                    case 2:
                    case 3:
                        // An isTimeToLive of 0 makes the button an unclickable grey label showing
                        // the start time; if that time string is empty, only the clickability
                        // changes. Any other value makes it a clickable start-broadcast button.
                        if (task.getIsTimeToLive() == 0) {
                            mConfirmTv.setClickable(false);
                            if (!StringUtils.isEmpty(startTime)) {
                                mConfirmTv.setText(startTime + "  开始直播");
                                mConfirmTv.setBackgroundResource(R.drawable.bg_gary_corner);
                            }
                        } else {
                            mConfirmTv.setText("开始直播");
                            mConfirmTv.setClickable(true);
                        }

                        break;
                    case 4:
                    case 5:
                    case 6:
                        // Statuses 4 to 6 mark the task as voided, and both the confirm button and
                        // the goods row stop taking clicks.
                        mConfirmTv.setText("已作废");
                        mConfirmTv.setBackgroundResource(R.drawable.bg_gary_corner);
                        mConfirmTv.setClickable(false);
                        mGoodsDisplayRl.setClickable(false);
                        break;
                }
            }
        }
    }

    private void showAcceptDialog() {
        // Built once and reused on later clicks. Its confirm listener sends the accept status.
        if (acceptDialog == null) {
            acceptDialog = new CommonTitleDialog(this);

            acceptDialog.setConfirmClickListener(new AcceptClickListener(this));
        }
        acceptDialog.show();
    }

    private void showRefuseDialog() {
        // Built once, with a reason prompt, text input and no dismissal on an outside touch.
        if (refuseDialog == null) {
            refuseDialog = new EditDialog(this);
            refuseDialog.setHint("请输入原因");
            refuseDialog.setTitle("无法接受直播任务");
            refuseDialog.setConfirmText("确定");
            refuseDialog.setCancelText("取消");
            refuseDialog.setInputType(InputType.TYPE_CLASS_TEXT);
            refuseDialog.setCanceledOnTouchOutside(false);
            refuseDialog.setCancelListener(new RefuseCancelListener(this));
            refuseDialog.setConfirmListener(new RefuseConfirmListener(this));
        }
        refuseDialog.show();
    }

    private void shareTask() {
        // Shares the task's share title, summary, cover and share URL. It does nothing before a
        // task has loaded.
        if (task != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(task.getShareTitle());
            shareContent.setContent(task.getShareSummary());
            shareContent.setImageUrl(task.getLivePicUrl());
            shareContent.setTargetUrl(task.getShareUrl());
            ShareHelper.doShare(this, shareContent, SharePlatformProvider.getPlatforms(4), null, new ShareResultListener(this));
        }
    }

    @Override
    public void onTaskLoaded(LiveTaskBean task) {
        // A null result is ignored, and any task already shown stays.
        if (task != null) {
            this.task = task;
            showTaskInfo();
        }
    }

    @Override
    public void onCoverUploaded(String coverUrl) {
        // Updating the cached bean lets the accept-mode cover check pass right after a fresh
        // upload, without waiting for a reload.
        if (task != null)
            task.setLivePicUrl(coverUrl);
        ImageLoaderManager.getInstance().display(coverUrl, R.drawable.img_pic_none, mCoverIv);
    }

    @Override
    public void onActionResult(int action) {
        // Accept posts the current task bean on the default EventBus and closes the accept dialog.
        // Any other action closes the refuse dialog. In both cases the page then finishes.
        if (action == ACTION_ACCEPT) {
            EventBus.getDefault().post(task);
            acceptDialog.dismiss();
        } else {
            refuseDialog.dismiss();
        }
        finishPage();
    }

    @Override
    public void onSelector(View view) {
        showRefuseDialog();
    }

    @OnClick({R.id.toolbar_right_iv, R.id.cover_iv, R.id.confirm_tv, R.id.goods_display_rl, R.id.refuse_task_tv})
    public void onViewClicked(View view) {
        if (clickGuard.isFastClick()) return;

        switch (view.getId()) {
            case R.id.cover_iv:
                // The chooser is created once around the shared photoPicker, so its results follow
                // the cover upload path.
                if (photoPopup == null) {
                    photoPopup = new ChooserDialog(this, photoPicker);
                }
                photoPopup.show();
                break;
            case R.id.goods_display_rl:
                Intent intent = new Intent(mContext, LiveShowCommodityActivity.class);
                // Uses the same extra key that this page reads in initData.
                intent.putExtra("liveId", liveId);
                startActivity(intent);
                break;
            case R.id.refuse_task_tv:
                // A new choice dialog is built on each click, and the picked option comes back
                // through onSelector.
                SingleChoiceDialog choiceDialog = new SingleChoiceDialog(this);
                choiceDialog.setTitle("无法接受任务");
                choiceDialog.setListener(this);
                choiceDialog.show();
                break;
            case R.id.confirm_tv:
                // Accept mode requires a cover before the accept dialog opens, and a task that
                // hasn't loaded yet makes the click do nothing. Normal mode hands the id, as a
                // string, to LiveTaskPresenter to fetch the task.
                if (isAccept) {
                    if (task != null) {
                        if (StringUtils.isEmpty(task.getLivePicUrl())) {
                            showToast("暂未设置直播封面");
                            break;
                        }
                        showAcceptDialog();
                    }
                } else {
                    new LiveTaskPresenter(mContext).fetchLiveTask(String.valueOf(liveId));
                }

                break;
            case R.id.toolbar_right_iv:
                shareTask();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed to the photo picker together with its request code. This is the
        // only place the picker receives activity results.
        photoPicker.onActivityResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the view binder's unbind, which nulls every bound view field.
        ButterKnife.unbind(this);
    }
}
