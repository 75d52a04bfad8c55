/*
 * Shows the customer-feature analysis screen: tags are picked in the shared popup, and the screen
 * requests and renders consumption figures and an overlapping row of customer avatars for those
 * tags. initPage binds views, registers with EventBus, creates the presenter and wires throttled
 * click handlers, while loadData asks the presenter for the cached guider's tag list, which
 * showTags hands to the popup. Confirmed selections return as a sticky EventBus event in onEvent,
 * which refills selectedTags, refreshes the tag flow view and requests the analysis that arrives
 * in showAnalysis. The hasTags flag, kept by setTagsVisible, decides what mTodoBtn does.
 */
package app.valrelin.a15246.view.customerAnalysis;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerAnalysis.CustomerFeatureAnalysisBean;
import app.valrelin.a15246.model.javabean.customerAnalysis.LabelBean;
import app.valrelin.a15246.presenter.customeranalysis.CustomerAnalysisPresenter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 顾客特征分析
 */
public class NewCustomerFeatureAnalysisActivity extends app.valrelin.a15246.view.BaseActivity implements CustomerFeatureView{

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    @Bind(R.id.to_do_btn)
    TextView mTodoBtn;
    @Bind(R.id.root_view)
    LinearLayout mRootView;
    @Bind(R.id.has_tag_root_view)
    LinearLayout mHasTagRootView;
    @Bind(R.id.no_tag_root_view)
    RelativeLayout mNoTagRootView;
    @Bind(R.id.already_select_tag_view)
    TagFlowLayout mHasSelectTagView;

    @Bind(R.id.has_customer_ll)
    LinearLayout mHasCustomerLl;
    @Bind(R.id.no_customer_ll)
    LinearLayout mNoCustomerLl;

    @Bind(R.id.consume_percent_tv)
    TextView mConsumePercentTv;
    @Bind(R.id.consume_money_tv)
    TextView mConsumeMoneyTv;
    @Bind(R.id.customer_num_tips_tv)
    TextView mCustomerNumTipsTv;
    @Bind(R.id.avatar_list_rl)
    FrameLayout mAvatarListRl;

    /**
     * tagAdapter is given this very list in initPage, so onEvent refills it in place and then
     * notifies the adapter instead of assigning a new list.
     */
    private List<LabelBean> selectedTags = new ArrayList<>();
    private TagAdapter<LabelBean> tagAdapter;
    private CustomerAnalysisPresenter presenter;

    boolean hasTags = false;

    /**
     * Joins the selected tag ids with commas and no trailing separator, e.g. ids 3, 7 and 12 give
     * "3,7,12"; an empty list gives an empty string. The result feeds the tagIds extra and the
     * analysis request.
     */
    final String getTagIds(){
        StringBuffer buffer = new StringBuffer();
        if (selectedTags == null){
            return "";
        }
        int len = selectedTags.size();
        for (int i = 0; i < len; i++) {
            // Only the last element is appended without a comma, which keeps the separator off the
            // end.
            if (i + 1 == len){
                buffer.append(selectedTags.get(i).getTagId() + "");
            }else {
                buffer.append(selectedTags.get(i).getTagId() + ",");
            }
        }
        return buffer.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class receives both the content layout and the title layout; initPage and
        // loadData are this screen's overrides of its hooks.
        super.initActivity(savedInstanceState, R.layout.activity_new_customer_feature_analysis, R.layout.title_default);
    }

    @Override
    public void initPage() {
        // Views are bound before anything else in initPage reads them, such as initTitle and
        // setTagsVisible.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new CustomerAnalysisPresenter(this);
        initTitle();
        // Starts in the no-tag state: the placeholder shows and mTodoBtn offers tag selection.
        setTagsVisible(false);
        // The adapter is built on selectedTags itself, the list onEvent later refills.
        tagAdapter = new SelectedTagAdapter(this, selectedTags);
        mHasSelectTagView.setAdapter(tagAdapter);
        bindClickEvents();
    }

    /**
     * Each click stream uses throttleFirst, so for one second after a handled click further clicks
     * on that view are dropped, which stops a screen or popup opening twice. The edit, back and
     * see-all views are found by id here because they have no bound fields.
     */
    private void bindClickEvents(){
        RxView.clicks(mTodoBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new TodoClickAction(this));
        View editTagRl = findViewById(R.id.edit_tag_rl);
        RxView.clicks(editTagRl)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new EditTagClickAction(this));
        View backIbt = findViewById(R.id.ibt_back);
        RxView.clicks(backIbt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BackClickAction(this));
        View seeAllTv = findViewById(R.id.see_all_customer_tv);
        RxView.clicks(seeAllTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SeeAllClickAction(this));
    }

    private void initTitle(){
        mTitleTv.setText("顾客特征分析");
    }

    @Override
    public void loadData() {
        super.loadData();
        // The guider id is turned into a string by concatenating an empty string;
        // AppPrefs.cachedGuider has to be set before this runs.
        presenter.loadLabels(AppPrefs.cachedGuider.getGuiderId()+"");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields; unregister is only attempted when the activity is
        // registered, pairing the registration made in initPage.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public BaseActivity getBaseView() {
        return this;
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        stopLoading();
    }

    @Override
    public void showTags(List<LabelBean> tags) {
        // A null list is ignored and the popup keeps its previous tags; otherwise the popup takes
        // this list object and uses it the next time it is shown.
        if (tags != null) {
            TagEditPopup.getInstance().setUnselectedTags(tags);
        }
    }

    @Override
    public void showAnalysis(CustomerFeatureAnalysisBean analysisBean) {
        // A null result leaves the screen unchanged; any non-null result switches to the has-tag
        // layout.
        if (analysisBean != null) {
            setTagsVisible(true);
            String consumePercent = analysisBean.getConsumePercent();
            String consumeMoney = analysisBean.getConsumeMoney();
            String customerPercent = analysisBean.getCustNumPercent();
            String tagNum = analysisBean.getTagNum();
            List<CustomerFeatureAnalysisBean.CustomerFeature> customerList = analysisBean.getCustomerList();
            // Each text view is updated only when its value is non-empty, so a missing field
            // leaves whatever the view showed before.
            if (!StringUtils.isEmpty(consumePercent)){
                mConsumePercentTv.setText(consumePercent + "%");
            }
            if (!StringUtils.isEmpty(consumeMoney)){
                mConsumeMoneyTv.setText(consumeMoney);
            }
            if (!StringUtils.isEmpty(customerPercent)
                    && !StringUtils.isEmpty(tagNum)){
                // The tip needs both values; for example tagNum "12" and customerPercent "30" put
                // 12 and 30% into the sentence.
                mCustomerNumTipsTv.setText("顾客标签" + tagNum + "人，占总人数" + customerPercent + "%");
            }
            if (!CollectionUtils.isEmpty(customerList)){
                setCustomerVisible(true);
                ImageView iv = null;
                // Old avatars are removed first so that repeated results do not pile up views.
                mAvatarListRl.removeAllViews();
                int size = customerList.size();
                int count = size;
                int rightMargin = 0;
                int size2 = 56;
                // Avatars are stacked from the right, each one overlapping the previous by half its width
                while (count > 0){
                    CustomerFeatureAnalysisBean.CustomerFeature item = customerList.get(count-1);
                    final String url = item.getCustomerLogo();
                    iv = new ImageView(this);
                    iv.setId(count);
                    int size3 = DisplayUtils.dpToPx(this, size2);
                    // The last list item is placed first with margin 0, and each earlier item gets
                    // another half avatar. With three items and 56dp at a density giving 168px,
                    // the margins are 0, 84 and 168. FrameLayout draws later children on top, so
                    // the first list item ends up leftmost and uppermost.
                    int adjustLength = count==size?0:size3 / 2;
                    rightMargin += adjustLength;
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size3, size3);
                    params.gravity = Gravity.RIGHT;
                    params.rightMargin = rightMargin;

                    iv.setLayoutParams(params);
                    mAvatarListRl.addView(iv);

                    // Each avatar url is loaded with the default customer drawable passed
                    // alongside it.
                    ImageLoaderManager.getInstance().displayImage(url, R.drawable.img_default_customer, iv);
                    count--;
                }
            }else {
                setCustomerVisible(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back while the popup is showing only closes the popup and consumes the key. Any other
        // key, including back with no popup, empties the popup's selected tags before the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && TagEditPopup.getInstance().isShowing()) {
            TagEditPopup.getInstance().dismiss();
            result = true;
        }else{
            TagEditPopup.getInstance().clearSelectedTags();
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Receives on the main thread the tag list that the popup's OK action posts as a sticky event;
     * because it is sticky, registering in initPage also delivers the last list posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final List<LabelBean> tags){
        if (tags == null) return;
        // The list is cleared even when an empty list arrives, so confirming with no tags resets
        // the screen to the no-tag state without sending a request.
        selectedTags.clear();
        if (!CollectionUtils.isEmpty(tags)) {
            setTagsVisible(true);
            selectedTags.addAll(tags);
            tagAdapter.notifyDataChanged();
        } else {
            setTagsVisible(false);
        }
        // The analysis request is made only when at least one tag is selected.
        if (!CollectionUtils.isEmpty(selectedTags)){
            String guiderId = AppPrefs.cachedGuider.getGuiderId()+"";
            // 加载顾客特征分析
            presenter.loadFeatureAnalysis(guiderId, getTagIds());
        }

    }

    /**
     * Swaps between the has-tag and no-tag layouts and relabels mTodoBtn; hasTags is stored so
     * that click handling follows what is visible.
     */
    public void setTagsVisible(boolean visible){
        hasTags = visible;
        if (visible){
            mHasTagRootView.setVisibility(View.VISIBLE);
            mNoTagRootView.setVisibility(View.GONE);
            mTodoBtn.setText("顾客营销");
        }else {
            mTodoBtn.setText("选择顾客标签");
            mHasTagRootView.setVisibility(View.GONE);
            mNoTagRootView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the avatar section when there are customers and the empty placeholder otherwise;
     * exactly one of the two is visible after each call.
     */
    public void setCustomerVisible(boolean visible){
        if (visible){
            mHasCustomerLl.setVisibility(View.VISIBLE);
            mNoCustomerLl.setVisibility(View.GONE);
        }else {
            mHasCustomerLl.setVisibility(View.GONE);
            mNoCustomerLl.setVisibility(View.VISIBLE);
        }
    }

}
