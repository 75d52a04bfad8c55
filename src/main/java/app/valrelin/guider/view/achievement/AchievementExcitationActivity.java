/*
 * Shows the guide's commission levels: a header with this month's performance and reward, and a
 * list of levels below it. initViews sets up the toolbar, builds the list with its header, then
 * starts loading through an Rx observable built from ExcitationOnSubscribe and subscribed by
 * ExcitationListSubscriber, both given this activity. bindHeader fills the header from a list
 * bean. showLevels stores currentLevel and hands the levels, with a level-0 row added at the
 * front, to LevelAdapter. Each row is coloured by comparing its level with currentLevel, so
 * currentLevel has to be set before the data reaches the adapter.
 */
package app.valrelin.guider.view.achievement;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.AchievementExcitationBean;
import app.valrelin.a15246.model.javabean.achievement.AchievementExcitationListBean;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.sylarix.androidframe.utils.ResourceUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 没有业绩提成的时候，不显示【获得奖励：¥0】
 */
public class AchievementExcitationActivity extends BaseActivity implements BaseView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.achievement_rv)
    RecyclerView mAchievementRv;
    /**
     * Always two decimals, so a percentage of 5 prints as "5.00" and 3.456 as "3.46".
     */
    private DecimalFormat percentFormat = new DecimalFormat("0.00");
    private LevelAdapter levelAdapter;
    //导购当前业绩等级
    private int currentLevel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement_excitation;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar, false);
    }

    @Override
    protected void initViews() {
        // levelAdapter is created in initRecyclerView, and bindHeader and showLevels use it
        // without a null check, so the list must be built before any data arrives.
        initToolbar();
        initRecyclerView();
        loadData();
    }

    private void initRecyclerView() {
        setToolbarTitle(mToolbar, "业绩提成");
        mAchievementRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data, so only the header shows until showLevels supplies rows.
        levelAdapter = new LevelAdapter(null);
        //添加头部
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_achievement_excitation, null);
        // The header is placed in the adapter's header layout, which bindHeader later gets back
        // through getHeaderLayout to find the header's text views.
        levelAdapter.setHeaderView(headerView);
        mAchievementRv.setAdapter(levelAdapter);
    }


    private void loadData() {
        // The casts require mContext to be both an RxAppCompatActivity and a BaseView, or a
        // ClassCastException is thrown here.
        Observable.unsafeCreate(new ExcitationOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, (BaseView) mContext))
                .subscribe(new ExcitationListSubscriber(this, (BaseView) mContext));
    }


    void bindHeader(AchievementExcitationListBean excitationBean) {
        // A null bean leaves the header as it was inflated.
        if (excitationBean == null)
            return;
        LinearLayout headerLayout = levelAdapter.getHeaderLayout();
        //获得奖励：¥607
        TextView totalExcitationTv = headerLayout.findViewById(R.id.total_excitation_tv);
        // The reward line shows only above level 0, as the class note requires. If the total is
        // empty, the line keeps whatever text it already had.
        if (excitationBean.getCurrentLevelValue() > 0) {
            totalExcitationTv.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(excitationBean.getTotalExcitationValue())) {
                totalExcitationTv.setText("获得奖励：¥" + excitationBean.getTotalExcitationValue());
            }
        }else {
            totalExcitationTv.setVisibility(View.GONE);
        }
        //本月业绩：¥7
        TextView monthTv = headerLayout.findViewById(R.id.month_achievement_tv);
        // At level 0 or below the month figure is emphasised: size 20 in the color_F25D56 colour,
        // against size 14 in color_393939 otherwise.
        monthTv.setTextSize(excitationBean.getCurrentLevelValue() <= 0 ? 20 : 14);
        monthTv.setTextColor(ResourceUtils.getColor(excitationBean.getCurrentLevelValue() <= 0 ? R.color.color_F25D56 : R.color.color_393939));
        if (!StringUtils.isEmpty(excitationBean.getThisMothArchiveValue())) {
            monthTv.setText("本月业绩：¥" + excitationBean.getThisMothArchiveValue());
        }
        //(距离2级奖励还差：¥11.22)
        TextView nextLevelTv = headerLayout.findViewById(R.id.next_level_tv);
        nextLevelTv.setTextSize(excitationBean.getCurrentLevelValue() <= 0 ? 15 : 12);
        // An empty or zero gap means there is no higher level. Otherwise the next level is
        // currentLevel + 1: at level 1 with a gap of "11.22" the text reads "(距离2级奖励还差：¥11.22)".
        if (StringUtils.isEmpty(excitationBean.getNextLevelExcitaion()) || NumberUtils.parseDouble(excitationBean.getNextLevelExcitaion()) == 0) {
            nextLevelTv.setText("恭喜你，已达到最高等级奖励");
        } else {
            nextLevelTv.setText("(距离" + (excitationBean.getCurrentLevelValue() + 1) + "级奖励还差：¥" + excitationBean.getNextLevelExcitaion() + ")");
        }
        //Logo
        ImageView headerIv = headerLayout.findViewById(R.id.guider_header_iv);
        String logo = excitationBean.getLogo();
        // Falls back to the cached guider's logo when the bean has none, and passes
        // img_default_guider to the loader as the default image.
        if (StringUtils.isEmpty(logo)){
            logo = AppPrefs.cachedGuider.getGuiderLogo();
        }
        ImageLoaderManager.getInstance().displayImage(logo, R.drawable.img_default_guider, headerIv);
    }

    /**
     * 加载数据
     */
    final void showLevels(AchievementExcitationListBean value) {
        // A null result changes nothing, and currentLevel keeps its earlier value.
        if (value == null) return;
        //添加当前业绩
        this.currentLevel = value.getCurrentLevelValue();
        //添加等级
        ArrayList<AchievementExcitationBean> list = value.getLevelList();
        // This synthetic level-0 row always ends up at data index 0. convertLevel relies on that
        // and shows only its tip text, without the amount prefix or percentage.
        AchievementExcitationBean rulesBean = new AchievementExcitationBean();
        rulesBean.setLevelValue("0");
        rulesBean.setLevelTips("业绩奖励就在前方加油获取吧！");
        list.add(0, rulesBean);
        // Called after currentLevel is updated, so the rebound rows are coloured against the new
        // level.
        levelAdapter.setNewData(list);
    }

    @OnClick(R.id.history_btn)
    public void onViewClicked() {
        //历史业绩
        Intent intent = new Intent(this, HistoryPerformanceActivity.class);
        launchActivity(intent,false);
    }

    /**
     * Draws each level as a row whose number and text sit in the right column for even data
     * positions and the left column for odd ones. The row's colours depend on how its level
     * compares with the activity's currentLevel.
     */
    private class LevelAdapter extends BaseQuickAdapter<AchievementExcitationBean, BaseViewHolder> {
        public LevelAdapter(@Nullable List<AchievementExcitationBean> data) {
            super(R.layout.item_achievement_excitation, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AchievementExcitationBean item) {
            convertLevel(helper, item);
        }

        protected void convertLevel(BaseViewHolder holder, AchievementExcitationBean item) {
            // The adapter position counts header rows, so the header count is subtracted to get
            // the index into getData(). With one header, adapter position 1 becomes 0, the
            // inserted level-0 row.
            int position = holder.getAdapterPosition()-getHeaderLayoutCount();
            //设置背景
            holder.setBackgroundRes(R.id.center_oval_v, item.getLevelValue() > currentLevel ?
                    R.drawable.big_nor : R.drawable.big_red);
            //设置条目颜色
            holder.setBackgroundColor(R.id.divide_line_top_v, ResourceUtils.getColor(item.getLevelValue() > currentLevel ?
                    R.color.color_dbdbdb : R.color.color_F25D56));
            // As with the oval and the top line, a level above currentLevel is grey and any other
            // level is red. With currentLevel 2, levels 0–2 are red and 3 and up are grey.
            holder.setBackgroundColor(R.id.divide_line_bottom_v, ResourceUtils.getColor(item.getLevelValue() > currentLevel ?
                    R.color.color_dbdbdb : R.color.color_F25D56));
            // Hides the bottom connector on the last row only: with four rows, position 3 hides
            // it.
            holder.setVisible(R.id.divide_line_bottom_v,position != getData().size() - 1);
            //拼接字符串
            StringBuilder levelSb = new StringBuilder();
            // The tip is treated as an amount, "业绩达到¥" + tip, and a percentage of "5" adds
            // "\n(可获5.00%提成)".
            levelSb.append("业绩达到¥").append(item.getLevelTips());
            if (!StringUtils.isEmpty(item.getLevelExcitationPercentValueStr())) {
                levelSb.append("\n(可获").append(percentFormat.format(NumberUtils.parseDouble(item.getLevelExcitationPercentValueStr())))
                        .append("%提成)");
            }
            //拿到组件
            TextView leftLevelTv = (TextView) holder.getView(R.id.left_level_tv);
            TextView leftLevelTipsTv = (TextView) holder.getView(R.id.left_level_tips_tv);
            TextView rightLevelTv = (TextView) holder.getView(R.id.right_level_tv);
            TextView rightLevelTipsTv = (TextView) holder.getView(R.id.right_level_tips_tv);
            //判断左右
            if (position % 2 == 0) {//右边
                leftLevelTv.setVisibility(View.INVISIBLE);
                leftLevelTipsTv.setVisibility(View.INVISIBLE);

                rightLevelTv.setVisibility(View.VISIBLE);
                rightLevelTipsTv.setVisibility(View.VISIBLE);

                // The current level gets a solid circle with white text, and every other level a
                // bordered circle with red text.
                rightLevelTv.setBackgroundResource(item.getLevelValue() == currentLevel ? R.drawable.circle_solid : R.drawable.circle_border);
                rightLevelTv.setTextColor(ResourceUtils.getColor(item.getLevelValue() == currentLevel ? R.color.white : R.color.color_F25D56));

                rightLevelTv.setText(String.valueOf(item.getLevelValue()));
                //第一条不用
                if (position == 0) {
                    // For the inserted level-0 row the tip is plain text, so the amount-prefixed
                    // string is not used.
                    rightLevelTipsTv.setText(item.getLevelTips());
                } else {
                    rightLevelTipsTv.setText(levelSb.toString());
                }
            } else {//左边
                leftLevelTv.setVisibility(View.VISIBLE);
                leftLevelTipsTv.setVisibility(View.VISIBLE);

                rightLevelTv.setVisibility(View.INVISIBLE);
                rightLevelTipsTv.setVisibility(View.INVISIBLE);

                leftLevelTv.setBackgroundResource(item.getLevelValue() == currentLevel ? R.drawable.circle_solid : R.drawable.circle_border);
                leftLevelTv.setTextColor(ResourceUtils.getColor(item.getLevelValue() == currentLevel ? R.color.white : R.color.color_F25D56));
                leftLevelTv.setText(String.valueOf(item.getLevelValue()));
                // Odd positions are never 0, so the left side always shows the full
                // amount-and-percentage text.
                leftLevelTipsTv.setText(levelSb.toString());

            }
        }
    }


}
