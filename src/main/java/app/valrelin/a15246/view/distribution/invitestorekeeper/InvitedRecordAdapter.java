/*
 * Turns each invited-record detail into one row of the invited list. The constructor fixes the row
 * layout and starts with an empty list, and the activity fills it later. For every row, convert
 * casts the item and bindItem fills the avatar, name, date, reward and level views.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.distribution.InvitedStorekeeperRecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

import java.util.ArrayList;

public class InvitedRecordAdapter extends BaseQuickAdapter {

    @Override
    protected void convert(BaseViewHolder viewHolder, Object item) {
        // Every item in the adapter's data must be an InviteStoreKeeperDetail, or this cast
        // throws.
        bindItem(viewHolder, (InvitedStorekeeperRecordBean.InviteStoreKeeperDetail) item);
    }

    public InvitedRecordAdapter() {
        super(R.layout.item_invited_record_list, new ArrayList());
    }

    protected void bindItem(BaseViewHolder helper, InvitedStorekeeperRecordBean.InviteStoreKeeperDetail item) {
        ImageLoaderManager.getInstance().displayAvatar(item.getGuiderLogo(), R.drawable.img_default_guider, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getGuiderName());
        helper.setText(R.id.tv_date, item.getDate());
        // The reward text is prefixed without any formatting, so an amount of "5" shows as "+5".
        helper.setText(R.id.tv_reward, "+" + item.getRewardAmount());
        helper.setText(R.id.tv_level_name, item.getLevelName());
    }

}
