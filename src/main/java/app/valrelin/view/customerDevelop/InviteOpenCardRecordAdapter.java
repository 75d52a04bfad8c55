/*
 * Binds RecordListBean rows with a resized avatar, a member badge, the customer name and a
 * creation time. rewardMode, set on the adapter, switches views within the same item. With it on,
 * a row shows a reward amount and a reward-side time; with it off, only the plain time view.
 * convert casts each untyped item and delegates to bindRecord.
 */
package app.valrelin.view.customerDevelop;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.customerDevelop.InviteOpenCardBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;

public class InviteOpenCardRecordAdapter extends BaseQuickAdapter {
    /**
     * 39dp is converted to pixels once, when the class loads, and is used as the requested avatar
     * size.
     */
    private static final int ICON_SIZE = SizeUtils.dp2px(39.0F);

    /**
     * Read on every bind, so changing it only affects rows bound after the change.
     */
    private boolean rewardMode;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecord(helper, (InviteOpenCardBean.RecordListBean) item);
    }


    public void setRewardMode(boolean rewardMode) {
        this.rewardMode = rewardMode;
    }

    public InviteOpenCardRecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    protected void bindRecord(BaseViewHolder holder, InviteOpenCardBean.RecordListBean item) {
        // Asks ImageUrlUtils for the avatar URL sized to ICON_SIZE, with img_default_customer
        // given to the loader as the placeholder.
        String headUrl = ImageUrlUtils.getResizedUrl(App.getInstance(), item.getPicUrl(), ICON_SIZE);
        ImageLoaderManager.getInstance().displayImage(headUrl, R.drawable.img_default_customer, (ImageView) holder.getView(R.id.open_card_head_iv));

        // 会员标签
        boolean isSvip = !StringUtils.isEmpty(item.getSvipLabel());
        // Badge visibility follows whether the svip label is non-empty.
        holder.setGone(R.id.vip_iv, isSvip);
        holder.setText(R.id.open_card_name_tv, item.getCustomerName());
        TextView tvReward = holder.getView(R.id.tv_reward);
        TextView tvRewardTime = ((TextView) holder.getView(R.id.open_card_time_reward));
        TextView tvTime = holder.getView(R.id.open_card_time_unreward);
        // Each branch sets the visibility of all three views, so a recycled holder never keeps a
        // previous row's mode.
        if (rewardMode) {
            tvReward.setVisibility(View.VISIBLE);
            tvRewardTime.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            // The amount is compared after parsing but shown as the raw string: "0.00" hides the
            // reward, while "12.5" shows "+12.5".
            if (NumberUtils.toDouble(item.getInviteOpenCardRewardAmount()) == 0) {
                tvReward.setVisibility(View.GONE);
            } else {
                tvReward.setVisibility(View.VISIBLE);
                tvReward.setText("+" + item.getInviteOpenCardRewardAmount());
            }
            tvRewardTime.setText(item.getCustomerCreated());
        } else {
            tvReward.setVisibility(View.GONE);
            tvRewardTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.getCustomerCreated());
        }
    }
}
