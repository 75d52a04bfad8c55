/*
 * Renders a list of promotion intros, each a numbered upgrade-method heading above its own nested
 * list of upgrade tips. setPromotions feeds the data and records whether there is more than one
 * promotion, and each bind reads that flag to decide whether the heading shows. Every bind builds
 * a fresh child adapter and wires a ChildClickListener back to this adapter, so summary clicks in
 * any nested row reach the single listener set here.
 */
package app.valrelin.a15246.view.homepage.mylevel.a;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.homepage.mylevel.GuiderPrivilegeHomeBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UpgradeIntroAdapter extends BaseQuickAdapter {
    @LayoutRes
    private static final int itemLayoutId = R.layout.item_upgrade_intro_child;

    private static final String[] chineseNumerals = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindPromotion(helper, (GuiderPrivilegeHomeBean.PromotionIntroBean) item);
    }

    public UpgradeIntroAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected void bindPromotion(BaseViewHolder helper, GuiderPrivilegeHomeBean.PromotionIntroBean data) {
        // Only the final row hides its divider.
        boolean lastItem = helper.getAdapterPosition() == getItemCount() - 1;
        helper
                .setText(R.id.item_upgrade_intro_tip_condition_tv, toUpgradeLabel(helper
                        .getAdapterPosition()))
                .setVisible(R.id.item_upgrade_intro_tip_item_decoration, !lastItem);
        // The heading shows only when more than one promotion was set; with a single promotion it
        // is gone.
        helper.setGone(R.id.item_upgrade_intro_tip_condition_tv, hasMultipleItems);
        RecyclerView recyclerView = (RecyclerView) helper.getView(
                R.id.item_upgrade_intro_tip_child_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        UpgradeIntroChildAdapter childAdapter = new UpgradeIntroChildAdapter(itemLayoutId);
        //点击标题查看摘要
        childAdapter.setOnItemChildClickListener(new ChildClickListener(this, childAdapter));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setNewData(data.getNextUpgradeList());
    }

    private boolean hasMultipleItems;

    private String toUpgradeLabel(int index) {
        // Wraps after ten: position 0 gives the first numeral, and position 11 gives 11 % 10 = 1,
        // the second.
        return "升级方式" + chineseNumerals[index % chineseNumerals.length];
    }

    public interface OnSummaryClickListener {
        void onSummaryClick(@NonNull String summary);
    }

    OnSummaryClickListener listener;

    public void setListener(OnSummaryClickListener listener) {
        this.listener = listener;
    }

    public void setPromotions(@Nullable List<GuiderPrivilegeHomeBean.PromotionIntroBean> promotions) {
        if (promotions == null)
            promotions = new ArrayList<>();
        // Set before setNewData so rows bound by the refresh already see the new flag.
        hasMultipleItems = promotions.size() > 1;
        setNewData(promotions);
    }
}
