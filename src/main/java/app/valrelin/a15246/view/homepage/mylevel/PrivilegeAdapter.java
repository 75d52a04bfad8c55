/*
 * Renders each privilege of the current level as a row with a name, summary, icon and bottom
 * divider, placed below the header row that MyLevelActivity adds.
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
 * 权益列表
 */
public class PrivilegeAdapter extends BaseQuickAdapter<GuiderPrivilegeHomeBean.PrivilegeListBean, BaseViewHolder> {

    private static final int ICON_SIZE = SizeUtils.dp2px(38.0F);

    PrivilegeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderPrivilegeHomeBean.PrivilegeListBean item) {
        bindPrivilegeItem(helper, item);
    }

    // 最后一项隐藏底部分割线
    protected void bindPrivilegeItem(BaseViewHolder helper, GuiderPrivilegeHomeBean.PrivilegeListBean item) {
        // isLast relies on the adapter's count including the header row: with one header and three
        // items the count is 4, and the last item sits at adapter position 3, which equals 4 - 1.
        boolean isLast = helper.getAdapterPosition() == getItemCount() - 1;
        helper.setText(R.id.item_my_right_title_tv, item.getName())
                .setText(R.id.item_my_right_intro_tv, item.getSummary())
                .setGone(R.id.item_my_right_bottom_line, !isLast);

        ImageView icon = helper.getView(R.id.item_my_right_icon_iv);
        // The icon is requested at 38 dp converted to pixels, with the default guider image as the
        // placeholder.
        String iconUrl = ImageUrlUtils.buildSizedUrl(mContext, item.getPicUrl(), ICON_SIZE);
        ImageLoaderManager.getInstance().displayImageWithPlaceholder(iconUrl, R.drawable.img_default_guider, icon);
    }
}
