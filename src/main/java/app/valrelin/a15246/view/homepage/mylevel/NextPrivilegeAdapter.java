/*
 * Renders each next-level privilege difference as a grid cell with its name, improvement value and
 * icon. MyLevelActivity fills it from nextPrivilegeList and lays it out three columns wide.
 */
package app.valrelin.a15246.view.homepage.mylevel;

import android.widget.ImageView;

import app.valrelin.a15246.R;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

/**
 * 权益差异列表
 */
public class NextPrivilegeAdapter extends BaseQuickAdapter<GuiderPrivilegeHomeBean.NextPrivilegeListBean, BaseViewHolder> {

    /**
     * Computed once, at class initialization, from the device density; for example, 45 dp becomes
     * 90 px at a density of 2.0.
     */
    private static final int ICON_SIZE = SizeUtils.dp2px(45.0F);

    NextPrivilegeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderPrivilegeHomeBean.NextPrivilegeListBean item) {
        bindNextPrivilegeItem(helper, item);
    }

    protected void bindNextPrivilegeItem(BaseViewHolder helper, GuiderPrivilegeHomeBean.NextPrivilegeListBean item) {
        helper.setText(R.id.item_promotion_diff_title_tv, item.getName())
                .setText(R.id.item_promotion_diff_reward_change_tv, item.getImproveValue());

        ImageView icon = helper.getView(R.id.item_promotion_diff_icon_iv);
        // The URL is built for the pixel size above, and the self-purchase drawable is passed as
        // the placeholder.
        String iconUrl = ImageUrlUtils.buildSizedUrl(mContext, item.getPicUrl(), ICON_SIZE);
        ImageLoaderManager.getInstance().displayImageWithPlaceholder(iconUrl, R.drawable.ic_self_purchase, icon);
    }
}
