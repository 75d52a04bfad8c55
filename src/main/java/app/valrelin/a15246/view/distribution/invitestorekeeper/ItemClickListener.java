/*
 * Opens the info page for a tapped invited member. It reads the row from the activity's adapter by
 * position and passes that row's guider id to PageNavigator.openStorekeeperInfo.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.distribution.InvitedStorekeeperRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.text.StringUtils;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final InvitedStorekeeperRecordActivity activity;

    ItemClickListener(InvitedStorekeeperRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvitedStorekeeperRecordBean.InviteStoreKeeperDetail invitedStorekeeperRecordBean = (InvitedStorekeeperRecordBean.InviteStoreKeeperDetail) activity.adapter.getItem(position);
        // A missing item or an empty guider id ignores the tap, so this listener never opens the
        // page without an id.
        if (invitedStorekeeperRecordBean != null && !StringUtils.isEmpty(invitedStorekeeperRecordBean.getGuiderId())) {
            String guiderId = invitedStorekeeperRecordBean.getGuiderId();
            PageNavigator.openStorekeeperInfo(activity.context, guiderId);
        }
    }
}
