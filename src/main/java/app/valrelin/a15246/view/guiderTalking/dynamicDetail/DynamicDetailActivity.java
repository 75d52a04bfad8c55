/*
 * Shows one guide's post as a header (author, text, pictures, linked goods, likers) above a paged
 * comment list inside a pull-to-refresh layout, with an input bar for comments and replies and an
 * emoji panel. initView registers two broadcast actions, reads the intent extras and builds the
 * UI, whose setup starts an automatic refresh; the presenter answers through the show and hide
 * view methods. The fields replyMode, replyTargetType, selectedComment, selectedReply,
 * parentPosition and replyPosition carry the current reply or delete target from a broadcast or
 * click to the send button or the success callback. Sharing first fetches a mini-program config
 * and then builds the share content from the loaded detail.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.ShareHelper;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentBean;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentListBean;
import app.valrelin.a15246.model.javabean.guiderTalking.CommentReplyBean;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailBean;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPresenter;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicWechatMiniAppConfigBean;
import app.valrelin.a15246.model.javabean.guiderTalking.GuiderTalkingDynamicBean;
import app.valrelin.a15246.model.weburl.UrlParams;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.Component.emojimaster.EmojiFragment;
import com.sylarix.androidframe.Component.emojimaster.EmojiconEditText;
import com.sylarix.androidframe.Component.emojimaster.EmojiconPanel;
import com.sylarix.androidframe.Component.emojimaster.EmojiconTextView;
import com.sylarix.androidframe.Component.emojimaster.emoji.Emojicon;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.dialog.DialogController;

import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.MiniProgramParams;

/**
 * 导购动态详情页
 */
public class DynamicDetailActivity extends BaseActivity2 implements DynamicDetailContract.DynamicDetailView,
        EmojiconPanel.OnEmojiconSelectedListener, EmojiFragment.OnBackspaceClickedListener {

    /**
     * Views below are assigned by the generated binder when the layout is bound and nulled on
     * unbind, so they are usable only between those calls.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_iv)
    ImageView toolbarRightIv;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_dynamic_detail)
    RecyclerView rcvDynamicDetail;

    @Bind(R.id.srl_dynamic_detail)
    SmartRefreshLayout srlDynamicDetail;

    @Bind(R.id.emoji_iv)
    ImageView emojiIv;
    @Bind(R.id.dynamic_comment_content_et)
    EmojiconEditText dynamicCommentContentEt;
    @Bind(R.id.send_comment_tv)
    TextView sendCommentTv;//发送评论按钮
    @Bind(R.id.comment_content_main_ll)
    LinearLayout commentContentMainLl;
    @Bind(R.id.emoji_fl)
    FrameLayout emojiFl;
    @Bind(R.id.dynamic_publish_comment_ll)
    LinearLayout dynamicPublishCommentLl;
    @Bind(R.id.activity_product_detail_ll)
    LinearLayout activityProductDetailLl;


    /**
     * 动态ID
     */
    String dynamicId;
    /**
     * 是否是直接点的评论
     */
    private boolean isFirstEvaluate;
    /**
     * 是否是直接点的评论数
     */
    private boolean isEvaluateNum;
    /**
     * Header views are looked up in bindHeaderViews from the inflated comment header rather than
     * bound by annotation.
     */
    private ImageView guiderLogoIv;
    private TextView guiderNameTv;
    private TextView createdTv;
    private EmojiconTextView contentTv;

    private RecyclerView picRecyclerView;
    private PicAdapter picAdapter;

    private RecyclerView proRecyclerView;
    RelatedGoodsAdapter proAdapter;
    PraiseAdapter praiseAdapter;
    private ImageView praiseMoreIv;
    private RelativeLayout likeUsersRl;

    private TextView totalCommentTv;
    CommentAdapter commentAdapter;
    /**
     * dynamicInfo comes from the intent; dynamicDetail stays null until showDynamicDetail runs,
     * and sharing does nothing while it is null.
     */
    private GuiderTalkingDynamicBean.DynamicInfoBean dynamicInfo;
    private DynamicDetailBean dynamicDetail;
    /**
     * Kept in step with emojiFl's visibility by toggleEmojiPanel and by the reply and comment
     * success callbacks.
     */
    private boolean emojiShown = false;
    /**
     * 操作弹窗中的按钮
     */
    TextView actionTv,replyActionTv;
    /**
     * 0 发表评论，1 回复
     */
    private int replyMode = 0;
    private final static int ACTION_COPY = 0;//弹窗类型 为复制
    private final static int ACTION_REPLY = 1;//弹窗类型  为回复
    private final static int ACTION_DELETE_REPLY = 2;//弹窗类型  为删除回复
    /**
     * 回复评论or回复回复评论
     */
    int replyTargetType = 0;
    /**
     * Reply targets: selectedComment for a reply to a comment, selectedReply for a reply to a
     * reply. Both are cleared after a reply or delete succeeds.
     */
    CommentBean selectedComment;
    CommentReplyBean selectedReply;
    DialogController replyDialog;
    DialogController deleteDialog;
    TextView deleteTipTv;
    /**
     * Index into the adapter's comment data. The reply and comment-delete paths read it directly,
     * while the reply-delete callback reads index parentPosition - 1.
     */
    int parentPosition;
    private int replyPosition;
    //使用删除对话框 区分在哪种情况下使用 0表示 删除评论，1表示删除回复
    private final static int DELETE_TYPE_COMMENT = 0;
    private final static int DELETE_TYPE_REPLY = 1;
    /**
     * showDeleteConfirm gives this value the same comment wording as DELETE_TYPE_COMMENT.
     */
    private final static int DELETE_TYPE_COMMENT_ALT = 3;//删除评论
    CharSequence pendingText = "";
    boolean isTextTooLong;
    /**
     * Time of the last accepted share tap, used by the one-second guard in onClick.
     */
    private long lastClickTime = 0;

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter so the concrete DynamicDetailPresenter is built in one place;
        // later code casts getPresenter() back to that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void initView() {
        //初始化广播
        IntentFilter intent = new IntentFilter();
        // onReceive compares against these same action strings, so renaming one means changing
        // both places.
        intent.addAction("DETELE_DYNAMIC_REPLY");
        intent.addAction("REPLY_DYNAMIC");
        registerReceiverFilter(intent);
        initToolbar();
        setupToolbar();
        // dynamicId and the isFirstEvaluate and isEvaluateNum flags are read here, before initUi
        // starts the automatic refresh.
        readIntentExtras();
        initUi();
    }
    private void shareInfoOutLink() {
        // The share needs the server's mini-program config for this post first. With an empty id
        // no request is sent and the tap does nothing.
        if (!StringUtils.isEmpty(dynamicId)) {
            GuiderApi.getInstance().getDyanmicWechatMiniAppConfigInfo(dynamicId, new MiniAppConfigCallback(this, this, true));
        }
    }
    public void setupToolbar() {
        toolbarTitle.setText("分享详情");
        // The right icon becomes the share button handled in onClick's toolbar_right_iv case.
        toolbarRightIv.setVisibility(View.VISIBLE);
        toolbarRightIv.setImageResource(R.drawable.ic_top_share);
        toolbar.setNavigationOnClickListener(new DynamicDetailCloseListener(this));
    }

    @NonNull
    public DynamicDetailPresenter newPresenter() {
        return new DynamicDetailPresenter(this);
    }

    public void initUi() {
        // The keyboard stays hidden on entry, and the window pans rather than resizes when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The emoji picker fragment fills emojiFl. This activity implements its selection and
        // backspace listeners, which edit the comment field.
        getSupportFragmentManager().beginTransaction().replace(R.id.emoji_fl, EmojiFragment.newInstance(false)).commit();
        setupRecyclerView();
        bindTextWatcher();
        // Both dialogs are created once here and reused by showCommentActions and
        // showDeleteConfirm.
        initDialogs();
    }

    private void setupRecyclerView() {
        // The post itself is a header view of the comment adapter, so the post and its comments
        // scroll as one list.
        View headerView = getLayoutInflater().inflate(R.layout.header_dynamic_comment, null);
        bindHeaderViews(headerView);
        // Load-more is turned off on the refresh layout because paging goes through the adapter's
        // own load-more listener set below.
        srlDynamicDetail.setEnableLoadMore(false);//关闭下拉
        srlDynamicDetail.setEnableHeaderTranslationContent(true);
        rcvDynamicDetail.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter(this);
        rcvDynamicDetail.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(headerView);
        // Keeps the header visible even when the adapter shows its empty view.
        commentAdapter.setHeaderAndEmpty(true);
        srlDynamicDetail.setOnRefreshListener(new DynamicDetailRefreshListener(this));
        commentAdapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), rcvDynamicDetail);//分页

        commentAdapter.setOnItemChildClickListener(new CommentItemChildClickListener(this));
        // Starts a refresh at once; this is what triggers the first load.
        srlDynamicDetail.autoRefresh();
    }

    private void bindHeaderViews(View headerView) {

        guiderLogoIv = (ImageView) headerView.findViewById(R.id.iv_dynamic_guide);
        guiderNameTv = (TextView) headerView.findViewById(R.id.tv_dynamic_name);
        createdTv = (TextView) headerView.findViewById(R.id.tv_dynamic_time);
        contentTv = (EmojiconTextView) headerView.findViewById(R.id.tv_dynamic_content);
        picRecyclerView = (RecyclerView) headerView.findViewById(R.id.rcv_dynamic_pic);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        picAdapter = new PicAdapter(this);
        picRecyclerView.setAdapter(picAdapter);
        proRecyclerView = (RecyclerView) headerView.findViewById(R.id.rcv_dynamic_pro);

        proRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        proAdapter = new RelatedGoodsAdapter();
        proRecyclerView.setAdapter(proAdapter);
        proAdapter.setOnItemClickListener(new GoodsItemClickListener(this));

        RecyclerView praiseRecyclerView = (RecyclerView) headerView.findViewById(R.id.rcv_dynamic_praise);//点赞列表
        // Likers are laid out seven per row; showDynamicDetail shows the more arrow only above
        // that count.
        praiseRecyclerView.setLayoutManager(new GridLayoutManager(this,7));
        praiseAdapter = new PraiseAdapter();
        praiseRecyclerView.setAdapter(praiseAdapter);
        praiseMoreIv = (ImageView) headerView.findViewById(R.id.praise_more_iv);
        // The more-likes arrow sits in the header rather than the bound layout, so it is wired by
        // hand and reaches onClick's praise_more_iv case.
        praiseMoreIv.setOnClickListener(this::onClick);
        likeUsersRl = (RelativeLayout) headerView.findViewById(R.id.dynamic_like_users_rl);
        praiseAdapter.setOnItemClickListener(new PraiseItemClickListener(this));
        totalCommentTv = (TextView)headerView.findViewById(R.id.total_comment_tv);
    }

    public void readIntentExtras() {
        // Extras are the id as a string, an optional serialized DynamicInfoBean and two booleans
        // defaulting to false. The booleans decide whether the detail callback scrolls or opens
        // the keyboard.
        dynamicId = getIntent().getStringExtra("dynamicId");
        dynamicInfo = (GuiderTalkingDynamicBean.DynamicInfoBean) getIntent().getSerializableExtra("info");
        isFirstEvaluate = getIntent().getBooleanExtra("isFirstEvaluate", false);
        isEvaluateNum = getIntent().getBooleanExtra("isEvaluateNum", false);
    }

    /**
     * Requests the post detail and the comment list. The answers arrive separately in
     * showDynamicDetail and showCommentListPage, and each ends the refresh.
     */
    final void loadData() {
        ((DynamicDetailPresenter) getPresenter()).getGuiderDynamicDetail(dynamicId);
        ((DynamicDetailPresenter) getPresenter()).getGuiderDynamicCommentList(true,dynamicId);
    }

    /**
     * Switches the input bar to reply mode for a comment and clears the text. When the comment's
     * type is 1, the hint and focus are left alone, but replyMode and selectedComment are still
     * set.
     */
    void prepareReplyToComment(CommentBean bean) {
        replyMode = 1;
        selectedComment = bean;
        dynamicCommentContentEt.setText("");
        if (bean.getCommentType() != 1) {
            dynamicCommentContentEt.setHint("回复：" + bean.getCommentName());
            focusCommentInput();
        }
    }
    public void scrollToHeader() {
        // The scroll runs 100 ms later through the list's message queue. showDynamicDetail calls
        // it after the header data is set.
        rcvDynamicDetail.postDelayed(new DelayedScrollRunnable(this), 100);
    }
    private void bindTextWatcher() {
        dynamicCommentContentEt.addTextChangedListener(new CommentTextWatcher(this));
    }
    /**
     * 初始化操作弹窗和删除弹窗
     */
    private void initDialogs() {
        // Each dialog is built once with its own layout and the common dialog style, then
        // initialised before first use.
        replyDialog = new CommentOperationPopup(this, this,R.layout.dialog_im_message_item, R.style.dialog_common);
        replyDialog.init();
        deleteDialog = new DeleteCommentDialog(this, this, R.layout.dialog_delete_group, R.style.dialog_common);
        deleteDialog.init();
    }

    /**
     * actionType only picks the label: "copy" for ACTION_COPY, "reply" for anything else.
     * deleteType is stored as a tag on both buttons for the dialog's click handling. For example,
     * a delete broadcast passes ACTION_COPY and ACTION_DELETE_REPLY, giving a "copy" label tagged
     * 2.
     */
    void showCommentActions(int actionType,int deleteType) {
        if (actionType == ACTION_COPY) {
            actionTv.setText("复制");
        }else {
            actionTv.setText("回复");
        }
        actionTv.setTag(R.id.tag_position, deleteType);
        replyActionTv.setTag(R.id.tag_position, deleteType);
        replyDialog.show();
    }
    void showDeleteConfirm(int type) {
        // Types 0 and 3 get the comment wording; any other type, such as 1, gets the reply
        // wording.
        if (type == DELETE_TYPE_COMMENT || type == DELETE_TYPE_COMMENT_ALT) {
            deleteTipTv.setText("确定要删除该条评论吗,\n删除后将无法找回。");
        }else {
            deleteTipTv.setText("确定要删除该条回复吗，\n删除后将无法找回。");
        }
        deleteDialog.show();
    }

    /**
     * 回复评论item
     */
    final void prepareReplyToReply(CommentReplyBean bean) {
        // Sets reply mode and clears the text but stores no target; onReceive fills selectedReply
        // from the broadcast. A fromType of 1 leaves the hint and focus unchanged.
        replyMode = 1;
        dynamicCommentContentEt.setText("");
        if (bean.getFromType() != 1) {
            dynamicCommentContentEt.setHint("回复：" + bean.getFromName());
            focusCommentInput();
        }
    }
    /**
     * 提交回复
     */
    private void submitReply(int replyTargetType,int replyTargetId) {
        // The trimmed text is checked first: empty gives one toast, too long gives another.
        // Otherwise the presenter gets the target id as a string, so 42 becomes "42".
        String content = dynamicCommentContentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(context, "回复内容不能为空");
        } else if(isTextTooLong){
            ToastUtil.show(context, "回复内容不能超过140个文字");
        }else {
            ((DynamicDetailPresenter) getPresenter()).submitGuiderDynamicReply(replyTargetType, content,replyTargetId + "");
        }
    }
    private void submitComment() {
        // Same checks as submitReply, but posts a new top-level comment on dynamicId; success
        // comes back through showCommentList.
        String content = dynamicCommentContentEt.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtil.show(this, "评论内容不能为空");
        } else if(isTextTooLong){
            ToastUtil.show(this, "评论内容不能超过140个文字");
        } else {
            ((DynamicDetailPresenter) getPresenter()).submitGuiderDynamicComment(dynamicId, content);
        }
    }

    /**
     * 启动分享(多个平台且带有小程序内容的)
     */
    void shareWithMiniApp(DynamicWechatMiniAppConfigBean response) {
        // A null config ends sharing with a failure toast.
        if(response == null){
            showToast("动态页小程序配置信息获取失败");
            return;
        }
        if (dynamicDetail != null) {
            // The web link carries the post id and the cached guider's id, and it is passed
            // through UrlParams.appendParams before use as the target URL.
            String mDynamicUrl = AppPrefs.getH5BaseUrl() + "/dynamicDetail?id=" + dynamicId + "&guideId=" + AppPrefs.cachedGuider.getGuiderId();
            String artleUrl = "";
            if(!CollectionUtils.isEmpty(dynamicDetail.getPicUrlList())){
                artleUrl = dynamicDetail.getPicUrlList().get(0);
            }
            // The share image is the post's first picture, or the app logo when there is no
            // picture or that entry is empty.
            String finalArticlePicUrl = StringUtils.isEmpty(artleUrl) ? AppPrefs.getAppLogo() : artleUrl;
            ShareContent mShareContent = new ShareContent();
            mShareContent.setStyleType(2560);

            String nickNames = AppPrefs.getGuiderAlias(this);
            // Falls back to the generic 导购 name when no alias is stored.
            nickNames = StringUtils.isEmpty(nickNames) ? "导购" : nickNames;
            mShareContent.setTitle(dynamicDetail.getDynamicTitle());
            mShareContent.setContent("快来看看" + nickNames + "的推荐吧~");
            mShareContent.setImageDesc(finalArticlePicUrl);
            mShareContent.setTargetUrl(UrlParams.appendParams(mDynamicUrl, false));
            mShareContent.setSilent(true);
            //添加小程序二维码图片地址
            mShareContent.setThumbPath(response.getWxMiniAppQrCodePicUrl());
            //添加小程序分享媒介类型
            MiniProgramParams params = new MiniProgramParams();
            params.setUserName(response.getWxMiniProgramUserName());
            params.setQrCode(response.getWxMiniProgramQrCode());
            params.setShopCodeUrl(response.getShopCodeUrl());
            mShareContent.setMedia(params);
            // Platform set 3 is used when the config has no QR picture URL, and set 17 otherwise.
            // SharePlatformCallback receives the same content object.
            ShareHelper.doShare(this, mShareContent,
                    StringUtils.isEmpty(response.getWxMiniAppQrCodePicUrl()) ?
                            SharePlatformProvider.getPlatforms(3) :
                            SharePlatformProvider.getPlatforms(17),
                    null, new SharePlatformCallback(this,mShareContent));
        }
    }
    /*------------------------------表情-------------------------*/
    private void toggleEmojiPanel() {
        // Flips the flag and emojiFl's visibility together so the two agree.
        if (emojiShown) {
            emojiFl.setVisibility(View.GONE);
            emojiShown = false;
        } else {
            emojiShown = true;
            emojiFl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.emoji_iv, R.id.send_comment_tv, R.id.toolbar_right_iv, R.id.dynamic_publish_comment_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.emoji_iv:
                toggleEmojiPanel();
                // Opening or closing the emoji panel also hides the keyboard and restores the
                // default hint.
                resetCommentInput();
                break;

            case R.id.send_comment_tv:
                // With replyMode 1, type 0 replies to selectedComment (its id cast to int) and any
                // other type replies to selectedReply's id. replyMode 0 posts a new comment.
                if (replyMode == 1) {//回复评论
                    if(replyTargetType == 0){
                        submitReply(replyTargetType,(int) selectedComment.getCommentId());
                    }else{//回复回复
                        submitReply(replyTargetType,selectedReply.getReplyId());
                    }
                } else {//发评论
                    submitComment();
                }
                break;
            case R.id.toolbar_right_iv:
                // Ignores share taps within 1000 ms of the last accepted one. Taps at t and t+600
                // ms send one request; a third tap at t+1200 ms sends another.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    shareInfoOutLink();
                }
                break;
            case R.id.praise_more_iv:
                Intent intent = new Intent(this,DynamicPraiseListActivity.class);
                // dynamicId is parsed into an Integer for the praise list screen; a non-numeric id
                // throws NumberFormatException here.
                intent.putExtra("DynamicId",Integer.valueOf(dynamicId));
                launchActivity(intent,false);
                break;
        }
    }

    @Override
    public void onEmojiconBackspaceClicked(View view) {
        // Deletes from the comment field, the only input the emoji fragment edits on this screen.
        EmojiFragment.backspace(dynamicCommentContentEt);
    }

    @Override
    public void onEmojiconSelected(Emojicon emojicon) {
        EmojiFragment.input(dynamicCommentContentEt, emojicon);
    }
    //显示动态详情
    @Override
    public void showDynamicDetail(DynamicDetailBean response) {
        // Stores the detail here so a later share can use it.
        srlDynamicDetail.finishRefresh();//结束下拉刷新
        dynamicDetail = response;
        ImageLoaderManager.getInstance().displayImage(response.getGuiderLogo(), R.drawable.img_default_guider, guiderLogoIv);
        StringUtils.setText(guiderNameTv,response.getGuiderName());
        StringUtils.setText(createdTv,response.getCreated());
        StringUtils.setText(contentTv,response.getDynamicTitle());

        // Each section hides when its list is empty, and the adapter still receives the list.
        picRecyclerView.setVisibility(CollectionUtils.isEmpty(response.getPicUrlList()) ? View.GONE : View.VISIBLE);
        picAdapter.setNewData(response.getPicUrlList());

        proRecyclerView.setVisibility(CollectionUtils.isEmpty(response.getLocalItemList())? View.GONE : View.VISIBLE);
        proAdapter.setNewData(response.getLocalItemList());

        // The liker row shows for any positive total, and the more arrow only above 7, matching
        // the seven-column grid: 7 likes hides it, 8 shows it.
        likeUsersRl.setVisibility(response.getPraiseTotal()>0? View.VISIBLE :View.GONE);
        praiseMoreIv.setVisibility(response.getPraiseTotal()>7? View.VISIBLE :View.GONE);
        praiseAdapter.setNewData(response.getPraiseList());


        // Both flags are one-shot and are cleared after first use, so a later refresh neither
        // scrolls nor reopens the keyboard.
        if (isFirstEvaluate) {
            scrollToHeader();
            isFirstEvaluate = false;
        }
        //点导购主页动态的评论数进来要立即定位到评论编辑框
        if (isEvaluateNum) {
            isEvaluateNum = false;
            focusCommentInput();
        }
    }

    @Override
    public void showCommentListPage(boolean isRefresh, CommentListBean response) {
        srlDynamicDetail.finishRefresh();//结束下拉刷新

        // A refresh replaces the list; a later page is appended to it.
        if (isRefresh) {
            commentAdapter.setNewData(response.getCommentList());
        } else {
            commentAdapter.addData(response.getCommentList());
        }
        // The comment-count line hides whenever the adapter holds no comments.
        totalCommentTv.setVisibility(CollectionUtils.isEmpty(commentAdapter.getData())? View.GONE :View.VISIBLE);
        // updateLoadMore gets the server total, parsed with NumberUtils.toInt, and the presenter's
        // page size as its paging inputs.
        updateLoadMore(isRefresh, commentAdapter, NumberUtils.toInt(response.getCommentTotal()),
                ((DynamicDetailPresenter) getPresenter()).getPageSize());
    }

    private void showEmptyView() {
        //压根没数据,显示空数据提示页
        View emptyView = getLayoutInflater().inflate(R.layout.empty_view_custom_default, null);
        commentAdapter.setEmptyView(emptyView);
        commentAdapter.isUseEmpty(true);
    }


    //回复某条回复或评论成功
    @Override
    public void showCommentReply(CommentReplyBean response) {
        // After a reply posts, the bar returns to comment mode with the default hint and empty
        // text.
        replyMode = 0;
        dynamicCommentContentEt.setHint("我可以说点什么...");
        dynamicCommentContentEt.setText("");

        // The new reply is appended to the comment at parentPosition, so that index must still
        // point at the same comment; the whole list is then redrawn.
        commentAdapter.getData().get(parentPosition).getReplyList().add(response);
        ToastUtil.showSuccess(DynamicDetailActivity.this, "回复成功");
        clearPendingReply();
        commentAdapter.notifyDataSetChanged();
        // The emoji panel and its flag are reset together.
        emojiFl.setVisibility(View.GONE);
        emojiShown = false;
        resetCommentInput();
    }

    //发表评论成功
    @Override
    public void showCommentList(CommentListBean response) {

        // Only the first returned comment is inserted, at the top of the list. An empty response
        // skips the insert and the toast but still clears the input.
        if (!CollectionUtils.isEmpty(response.getCommentList())){
            commentAdapter.getData().add(0, response.getCommentList().get(0));
            commentAdapter.notifyDataSetChanged();
            totalCommentTv.setVisibility(View.VISIBLE);
            ToastUtil.showSuccess(DynamicDetailActivity.this, "评论成功");
        }

        dynamicCommentContentEt.setText("");
        emojiFl.setVisibility(View.GONE);
        emojiShown = false;
        resetCommentInput();
    }

    //删除评论成功
    @Override
    public void showLoading() {
        ToastUtil.show(DynamicDetailActivity.this, "删除成功");
        // Removes the comment at parentPosition and hides the count line if no comments remain.
        CommentBean bean = commentAdapter.getData().get(parentPosition);
        commentAdapter.getData().remove(bean);
        commentAdapter.notifyDataSetChanged();
        if(CollectionUtils.isEmpty(commentAdapter.getData())){
            totalCommentTv.setVisibility(View.GONE);
        }
        clearPendingReply();
    }

    //删除回复成功
    @Override
    public void hideLoading() {
        // Acts only when parentPosition is above 0, removing reply replyPosition from the comment
        // at parentPosition - 1. For example, parentPosition 3 and replyPosition 0 remove the
        // first reply of the comment at index 2. With 0 nothing happens, not even the toast.
        if (parentPosition > 0) {
            ToastUtil.showSuccess(DynamicDetailActivity.this, "删除成功");
            CommentReplyBean bean = commentAdapter.getData().get(parentPosition - 1).getReplyList().get(replyPosition);
            commentAdapter.getData().get(parentPosition - 1).getReplyList().remove(bean);
            commentAdapter.notifyDataSetChanged();
            clearPendingReply();
        }
    }

    @Override
    public void showEmpty() {
        // An empty result still ends the refresh spinner.
        srlDynamicDetail.finishRefresh();//结束下拉刷新
    }

    /**
     * 重置评论编辑状态
     */
    private void resetCommentInput() {
        // The keyboard is hidden after 100 ms, while the hint resets immediately.
        dynamicCommentContentEt.postDelayed(new HideKeyboardRunnable(this), 100);
        dynamicCommentContentEt.setHint("我可以说点什么...");
    }

    /**
     * 定位到编辑框并弹出键盘
     */

    final void focusCommentInput() {
        // Focus is requested first so the keyboard shown 100 ms later attaches to this field.
        dynamicCommentContentEt.requestFocus();
        dynamicCommentContentEt.postDelayed(new ShowKeyboardRunnable(this), 100);
    }




    /**
     * 接收相应的广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // REPLY_DYNAMIC is matched ignoring case, while the delete action must match exactly. A
        // reply event takes the reply from the serialized "model" extra and its parent comment
        // from parentPosition (default 0). It then opens the action dialog with the reply label
        // and the DELETE_TYPE_REPLY tag.
        if (action.equalsIgnoreCase("REPLY_DYNAMIC")) {//回复动态
            selectedReply = (CommentReplyBean) intent.getSerializableExtra("model");
            parentPosition = intent.getIntExtra("parentPosition", 0);
            selectedComment = commentAdapter.getData().get(parentPosition);
            showCommentActions(ACTION_REPLY,DELETE_TYPE_REPLY);
        } else if (action.equals("DETELE_DYNAMIC_REPLY")) {//删除动态的回复
           // A delete event also stores replyPosition, which hideLoading uses with parentPosition
           // - 1 once the delete succeeds; selectedComment is left unchanged.
           selectedReply = (CommentReplyBean) intent.getSerializableExtra("model");
           parentPosition = intent.getIntExtra("parentPosition", 0);
           replyPosition = intent.getIntExtra("replyPosition", 0);
           showCommentActions(ACTION_COPY,ACTION_DELETE_REPLY);
       }
    }

    private void clearPendingReply() {
        // Drops both targets after a reply or delete succeeds; replyMode is not touched here.
        selectedComment = null;
        selectedReply = null;
    }



}
