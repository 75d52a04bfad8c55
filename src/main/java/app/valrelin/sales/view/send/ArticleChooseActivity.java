/*
 * Lets the user pick one article from a paged, searchable list, then either posts it as a custom
 * chat message or sends it to one customer. initView reads the send targets from the launching
 * intent, and loadData requests pages from GuiderApi filtered by the search box text. getView ties
 * each ArticleInfoBean to a row checkbox through the view tag, while selectedArticle is what the
 * title bar's send button acts on. The intent's fromMark decides the send path: fromMarkSend
 * builds a message for tags, a group or users, and any other value calls sendContentToCustomer
 * with customerId.
 */
package app.valrelin.sales.view.send;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;
import com.sylarix.rongcloud.message.CustomizeInfoMsg;
import com.umeng.analytics.MobclickAgent;

public class ArticleChooseActivity extends com.sylarix.module.base.BaseListActivity<PullToRefreshListView> implements View.OnClickListener{
    private LayoutInflater inflater;
    /**
     * One listener instance serves every row's checkbox; getView tags each checkbox with its
     * ArticleInfoBean for it.
     */
    View.OnClickListener checkboxClickListener = new ArticleCheckClickListener(this);

    /**
     * Checked before each send tap; when it reports a fast click, the tap does nothing.
     */
    private com.sylarix.androidframe.common.click.FastClickChecker clickThrottle = new com.sylarix.androidframe.common.click.FastClickChecker();
    EditText searchEdit;
    /**
     * The article the send button acts on; it must be non-null and checked, otherwise onClick
     * shows a toast instead of sending.
     */
    ArticleInfoBean selectedArticle;
    private int fromMark;//跳转时本页面的目的
    private int customerId;//发给客户时，需要该参数
    private String tagIds;//发给标签
    private String groupId;//发给群
    private String toUsers;//发给群用户

    /**
     * The fromMark value that selects sendArticleMessage; 0, the default when the extra is absent,
     * leads to collectArticle instead.
     */
    public static int fromMarkSend = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_article_choose, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        initSearchHeader();

        // Missing extras leave the ints at 0 and the strings null. sendArticleMessage handles null
        // strings through its isNotEmpty checks.
        // The chat's article plugin puts the customer id as text.
        customerId = com.sylarix.androidframe.common.number.NumberUtils.toInt(getIntent().getStringExtra("customerId"));
        fromMark = getIntent().getIntExtra("fromMark", 0);
        tagIds = getIntent().getStringExtra("tagIds");
        groupId = getIntent().getStringExtra("groupId");
        toUsers = getIntent().getStringExtra("toUsers");

        // The search header, and so searchEdit, is created above because loadData reads its text.
        initListView();
        listView.getRefreshableView().setOnItemClickListener(this);
    }

    private void initSearchHeader() {
        inflater = LayoutInflater.from(this);
        // Inflated with no parent and added as a list header, so it scrolls with the rows and
        // shifts item positions, as handled in onItemClick.
        View headView = inflater.inflate(R.layout.head_article_choose, null);
        listView.getRefreshableView().addHeaderView(headView);
        searchEdit = (EditText) headView.findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(new ArticleSearchWatcher(this));
        searchEdit.setOnEditorActionListener(new ArticleSearchEditorListener(this));
    }

    private void initTitleBar() {
        ((TextView) findViewById(R.id.tv_title)).setText("发送资讯");
        ((TextView) findViewById(R.id.tv_rightBtn)).setText("发送");
        findViewById(R.id.tv_rightBtn).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_rightBtn).setOnClickListener(this);
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightBtn:
                //确认选择
                if (!clickThrottle.isFastClick()) {
                    // Both conditions are needed: a bean that has been unchecked is refused with
                    // the toast below.
                    if (selectedArticle != null && selectedArticle.isCheck()) {
                        if (fromMark == fromMarkSend)
                            sendArticleMessage();//告诉融云后台，发送消息
                        else
                            collectArticle();
                    } else {
                        ToastUtil.showToast(this, "您未选择文章！");
                    }
                }
                break;
            // Hides the soft keyboard of the search box before the page finishes.
            case R.id.ibt_back:
                //返回
                hideKeyboard(searchEdit);
                finishAnimated();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // The cached guider is reloaded in onResume when it is null; the keyword is trimmed, so
        // whitespace-only text is sent as an empty string.
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        String keyword = searchEdit.getText().toString().trim();
        LogUtil.e(TAG, "getData:guiderId:" + guiderId + " key:" + keyword + "   indexPage:" + getPageIndex());
        // The empty third argument and the paging values from the base list class are passed as
        // they are, and isRefresh goes to ArticleListCallback with this page's response.
        GuiderApi.getInstance().getGuiderArticleList(guiderId, keyword, "", getPageIndex(), getPageSize(), new ArticleListCallback(this, this, isRefresh));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleInfoBean data = (ArticleInfoBean) getDataList().get(position);
        // Rows are recycled: a new view is inflated only when none is offered, and every field
        // below is rebound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_choose, null);
        }

        TextView markTv = (TextView) ViewHolder.get(convertView, R.id.article_choose_mark_tv);
        bindTypeLabel(markTv, data);

        ((TextView) ViewHolder.get(convertView, R.id.article_choose_title_tv)).setText(data.getTitle());
        ((TextView) ViewHolder.get(convertView, R.id.article_choose_time_tv)).setText(data.getCreated());

        // The checked state is reset from data.isCheck() on every bind, so a recycled row never
        // keeps the check of the article it showed before.
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.article_choose_checkbox);
        checkBox.setTag(data);
        checkBox.setOnClickListener(checkboxClickListener);
        checkBox.setChecked(data.isCheck());

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Data rows start at list position 2, so position p maps to index p - 2, and positions
        // outside 2 to count + 1 are ignored. With 10 articles, position 2 opens index 0, position
        // 11 opens index 9, and position 12 returns here.
        if (position - 2 < 0 || position - 2 > getDataCount() - 1) {
            return;
        }
        ArticleInfoBean article = (ArticleInfoBean) adapter.getItem(position - 2);
        if (article != null) {
            PageNavigator.openH5(this, String.valueOf(article.getItemWikipediaId()), false);
        }
    }

    /**
     * Runs when fromMark is not fromMarkSend; it sends the selected article to the one customer
     * given by the intent's customerId.
     */
    private void collectArticle() {
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        int articleId = selectedArticle.getItemWikipediaId();
        GuiderApi.getInstance().sendContentToCustomer(guiderId, customerId, articleId, 0,
                (HttpCallback) new ArticleShareCallback(this, this, true));
    }

    private void hideKeyboard(View view) {
        LogUtil.e(TAG, "hideKeyBorad:");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
    }

    /**
     * 发送文章消息
     */
    private void sendArticleMessage() {
        // -1 means the type is not one of the three known ones; then nothing is sent and no
        // message is shown.
        int articleType = getArticleTypeCode();
        if (articleType != -1) {
            CustomizeInfoMsg text = new CustomizeInfoMsg();
            text.setPicUrl(selectedArticle.getPicUrl());
            text.setTitle(selectedArticle.getTitle());
            text.setArticleId(Integer.toString(selectedArticle.getItemWikipediaId()));
            // Picture URL, title and article id are serialised to JSON and sent as the message
            // body.
            String json = new com.sylarix.androidframe.utils.json.builder.JsonBuilder().create().toJson(text);

            String targetId;
            String targetType;
            // Targets are tried in order: tags, then group, then users. With both tagIds and
            // groupId set, only the tags are used, with type "0". When neither is set, toUsers is
            // used with type "2" even if it is null.
            if (StringUtils.isNotEmpty(tagIds)) {
                //标签
                targetId = tagIds;
                targetType = "0";
            } else if (StringUtils.isNotEmpty(groupId)) {
                //群
                targetId = groupId;
                targetType = "1";
            } else {
                //指定客户
                targetId = toUsers;
                targetType = "2";
            }
            String messageType = "UC:ArticleMessage";
            GuiderApi.getInstance().sendNewGroupMsg("", "", json, messageType, targetType, targetId,
                    0, new ArticleSendFinishCallback(this, this));
        }
    }

    /**
     * 获取资讯类型标签(知识、活动、专题)
     */
    private int getArticleTypeCode() {
        // Maps the three known type strings to 2, 3 and 4; sendArticleMessage only compares the
        // result with -1.
        String type = selectedArticle.getItemWikipediaType();
        if (type.equals("guiderKnowledge")) {
            return 2;
        } else if (type.equals("guiderActivity")) {
            return 3;
        } else if (type.equals("guiderNew")) {
            return 4;
        } else {
            return -1;
        }
    }

    /**
     * 绘制类型标签
     */
    private void bindTypeLabel(TextView view, ArticleInfoBean item) {
        // These defaults apply to any other type: resource 0 clears the background, the text is
        // empty and the color is grey #999999.
        int drawableID = 0;
        String title = "";
        String color = "#999999";
        String type = item.getItemWikipediaType();
        if (type.equals("guiderKnowledge")) {
            //知识
            drawableID = R.drawable.bg_yellow_frame;
            title = "知识";
            color = "#ffa72d";
        } else if (type.equals("guiderActivity")) {
            //活动
            drawableID = R.drawable.bg_red_frame;
            title = "活动";
            color = "#f25d56";
        } else if (type.equals("guiderNew")) {
            //专题
            drawableID = R.drawable.bg_blue_frame;
            title = "专题";
            color = "#2fadfc";
        }
        view.setBackgroundResource(drawableID);
        view.setText(title);
        view.setTextColor(Color.parseColor(color));
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GuiderApi.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Reloaded here because loadData and collectArticle read the guider id from it.
        if (AppPrefs.cachedGuider == null)
            AppPrefs.loadGuider();
    }
}
