/*
 * Shows the guider's own sales figures and incentive progress, and handles taps on them. loadData
 * calls loadPerformance, which builds an Observable from PerformanceOnSubscribe for the cached
 * guider id, composes it with the host activity and subscribes MyPerformanceSubscriber.
 * showPerformance fills the views from a PerformanceAndCommissionBean, and
 * AppConfig.getPerformanceDisplayType picks the layout. Type 0 shows an award block with monthly
 * and daily sales. Any other type shows a block with a ranking plus the same sales. Taps open the
 * ranking or incentive screens, or show explanatory alert dialogs.
 */
package app.valrelin.guider.view.achievement;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;
import app.valrelin.a15246.view.achievement.ranking.PerformanceRankingActivity;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.transformer.LifecycleTransformers;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;

import rx.Observable;

public class MyPerformanceFragment extends BaseFragment {
    /**
     * Pattern 0.00 always prints two decimals, with at least one integer digit and no grouping:
     * 1234.5 becomes 1234.50, and 0.456 becomes 0.46 under DecimalFormat's default HALF_EVEN
     * rounding.
     */
    private       DecimalFormat                decimalFormat        = new DecimalFormat("0.00");
    PerformanceAndCommissionBean performanceBean;
    @Bind(R.id.tv_month_performance) TextView  tvMonthPerformance;
    @Bind(R.id.ll_show_performance_award) LinearLayout llShowPerformanceAward;
    @Bind(R.id.tv_ranking_no2) TextView tvRankingNo2;
    @Bind(R.id.tv_month_performance2) TextView tvMonthPerformance2;
    @Bind(R.id.tv_today_performance2) TextView tvTodayPerformance2;
    @Bind(R.id.performance_reward_money_tv) TextView performanceRewardMoneyTv;
    @Bind(R.id.performance_reward_level_tips_tv) TextView performanceRewardLevelTipsTv;
    @Bind(R.id.ll_default_performance) LinearLayout llDefaultPerformance;
    @Bind(R.id.tv_today_performance) TextView tvTodayPerformance;
    @Bind(R.id.ll_excitation) LinearLayout llExcitation;

    private int currentPage = 0;
    @Override protected void setupListeners() {

    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_my_performance;
    }

    @Override protected void loadData() {
        loadPerformance();
    }

    private void loadPerformance() {
        // The guider comes from the AppPrefs cache, so a guider must already be cached when the
        // fragment loads data.
        int guiderId = AppPrefs.cachedGuider.getGuiderId();
        // The compose step casts mActivity to RxAppCompatActivity, so the host activity must be
        // one, or a ClassCastException is thrown here.
        Observable
                .create(new PerformanceOnSubscribe(this, guiderId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mActivity))
                .subscribe(new MyPerformanceSubscriber(this, this));
    }

    void showPerformance(PerformanceAndCommissionBean bean) {
        // Type 0 hides the default block and shows the award block. Every other type does the
        // reverse and also fills the ranking.
        if (AppConfig.getPerformanceDisplayType() == 0) {
            llDefaultPerformance.setVisibility(View.GONE);
            llShowPerformanceAward.setVisibility(View.VISIBLE);
            // Each amount is a span: a yuan sign at size 20, then the formatted value and a
            // trailing space at size 25. A monthly sale of 1500 shows as ¥1500.00 followed by a
            // space.
            tvMonthPerformance.setText(new SpanUtils().append("¥").setFontSize(20, true).append(String.format("%s ", decimalFormat.format(bean.getMonthSale()))).setFontSize(25, true).create());
            tvTodayPerformance.setText(new SpanUtils().append("¥").setFontSize(20, true).append(String.format("%s ", decimalFormat.format(bean.getDaySale()))).setFontSize(25, true).create());
        } else {
            llDefaultPerformance.setVisibility(View.VISIBLE);
            llShowPerformanceAward.setVisibility(View.GONE);
            // A ranking number is shown only for a positive monthly sale. Zero or negative sales
            // show 暂无 at 15sp instead of the 30sp used for a number.
            if (bean.getMonthSale() > 0) {
                tvRankingNo2.setTextSize(30);
                tvRankingNo2.setText(String.format("%d", bean.getRanking()));
            } else {
                tvRankingNo2.setTextSize(15);
                tvRankingNo2.setText("暂无");
            }
            tvMonthPerformance2.setText(new SpanUtils().append("¥").setFontSize(20, true).append(String.format("%s ", decimalFormat.format(bean.getMonthSale()))).setFontSize(25, true).create());
            tvTodayPerformance2.setText(new SpanUtils().append("¥").setFontSize(20, true).append(String.format("%s ", decimalFormat.format(bean.getDaySale()))).setFontSize(25, true).create());
        }
        //激励
        if (bean.getIsOpenExcitation() == 1) {
            // The incentive block is shown only when isOpenExcitation is exactly 1; any other
            // value hides it.
            llExcitation.setVisibility(View.VISIBLE);
            String levelStr = "";
            // Below the top level, the tip names the next level and the amount still missing: with
            // current level 2, max 5 and 300 missing, it reads 距离3级奖励还差¥300.00. At or above the
            // max level, a congratulation text is shown instead.
            if (bean.getCurrentLevelValue() < bean.getMaxVIPLevel()) {
                levelStr = "距离" + (bean.getCurrentLevelValue() + 1) + "级奖励还差¥" + decimalFormat.format(bean.getNextLevelExcitaion());
            } else {
                levelStr = "恭喜你！已达到最高等级";
            }
            performanceRewardLevelTipsTv.setText(levelStr);
            // Same span sizes as the sales amounts, but without the trailing space.
            performanceRewardMoneyTv.setText(new SpanUtils().append("¥").setFontSize(20, true).append(String.format("%s", decimalFormat.format(bean.getTotalExcitationValue()))).setFontSize(25, true).create());
        } else {
            llExcitation.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for six view ids, dispatched on the id of the tapped view.
     */
    @OnClick({R.id.tv_month_performance_head, R.id.tv_month_performance_head2, R.id.performance_rewards_rl, R.id.tv_ranking_no2, R.id.performance_reward_tv, R.id.iv_ranking2}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ranking2:
            case R.id.tv_ranking_no2:
                // Ranking taps act only in a non-zero display type, where the ranking block is the
                // visible one; in type 0 they do nothing. Before the ranking screen opens, an
                // analytics event is logged.
                if (AppConfig.getPerformanceDisplayType() != 0) {
                    //友盟统计，我的业绩页面事件
                    MobclickAgent.onEvent(getActivity(), "MyPerformanceEvent");
                    Intent intent2ranking = new Intent(getActivity(), PerformanceRankingActivity.class);
                    launchActivity(intent2ranking, false);
                }
                break;
            case R.id.performance_reward_tv://查看我的业绩激励
                MobclickAgent.onEvent(getActivity(), "MyPerformancePerformanceIncentivesEvent");
                showDialog("本月业绩达到一定的金额可获得相应比例的提成");
                break;
            case R.id.performance_rewards_rl:
                // Opens the incentive screen; unlike the ranking and reward-tip taps, no analytics
                // event is logged for this one.
                launchActivity(new Intent(getActivity(), AchievementExcitationActivity.class), false);
                break;
            case R.id.tv_month_performance_head:
            case R.id.tv_month_performance_head2:
                showDialog("顾客付款即可获得业绩，退款成功将会在当月进行业绩的扣减，如果扣减业绩大于获得业绩，则业绩会为负数。");
                break;
        }
    }

    private void showDialog(String content) {
        // Builds an alert-type dialog with a single confirm text and puts the message in its
        // title. The callback is attached only after show(), and DialogOkListener receives this
        // dialog.
        AlertConfirmDialog dialog = new AlertConfirmDialog(getActivity(), AlertConfirmDialog.TYPE_ALERT);
        dialog.setOkText("我知道了");
        dialog.setTitle(content);
        dialog.show();
        dialog.setCallback(new DialogOkListener(this, dialog));
    }

}
