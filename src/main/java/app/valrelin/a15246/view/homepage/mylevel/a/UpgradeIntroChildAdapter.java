/*
 * Binds each upgrade tip to a row with a round progress indicator, the title, the completed value
 * and the rest of the target label, and marks the title as clickable for the parent's
 * ChildClickListener.
 */
package app.valrelin.a15246.view.homepage.mylevel.a;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.NextUpgradeTipBean;
import app.valrelin.a15246.view.customView.RoundProgressBarTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.number.NumberUtils;

public class UpgradeIntroChildAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (NextUpgradeTipBean) item);
    }

    UpgradeIntroChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindItem(BaseViewHolder helper, NextUpgradeTipBean data) {
        // 圆形进度条
        ((RoundProgressBarTextView) helper.getView(R.id.item_upgrade_intro_child_percent_rpbtv))
                .setProgress(NumberUtils.toIntOrDefault(0, data.getPercent()));
        // The target label loses as many leading characters as the completion value has; label
        // "30/100" with completion "30" shows "/100". The label must be at least that long, or
        // substring throws.
        helper
                //标题
                .setText(R.id.item_upgrade_intro_child_title_tv, data.getTitle())
                // 完成值
                .setText(R.id.item_upgrade_intro_child_cur_value_tv, data.getnCompletionValue())
                // 目标
                .setText(R.id.item_upgrade_intro_target_tip_tv, data.getnTargetValueLabel().substring(
                        data.getnCompletionValue().length()));
        // Registers the title for item-child clicks; without this the OnItemChildClickListener
        // never fires.
        helper.addOnClickListener(R.id.item_upgrade_intro_child_title_tv);
    }
}
