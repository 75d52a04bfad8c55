/*
 * Forwards clicks on a nested upgrade-tip title to the summary listener held by the owning
 * UpgradeIntroAdapter. The owner's listener is read at click time, so a listener set after binding
 * still receives clicks.
 */
package app.valrelin.a15246.view.homepage.mylevel.a;

import android.text.TextUtils;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.NextUpgradeTipBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UpgradeIntroAdapter owner;
    final UpgradeIntroChildAdapter adapter;

    ChildClickListener(UpgradeIntroAdapter owner, UpgradeIntroChildAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (owner.listener == null)
            return;
        if (view.getId() == R.id.item_upgrade_intro_child_title_tv) {
            // Indexes the child adapter stored at construction; the callback's own adapter
            // parameter shadows that field.
            NextUpgradeTipBean bean = (NextUpgradeTipBean) this.adapter.getData().get(position);
            // Both title and summary must be non-empty, or the click does nothing.
            if (!TextUtils.isEmpty(bean.getTitle()) && !TextUtils.isEmpty(bean.getSummary())) {
                owner.listener.onSummaryClick(bean.getSummary());
            }
        }
    }
}
