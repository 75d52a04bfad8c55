/*
 * Binds one goods entry of an achievement detail into a list row: picture, price, title, SKU and
 * quantity. Each field is written only when its source string is non-empty, so an empty or missing
 * value leaves that view's current content untouched.
 */
package app.valrelin.guider.view.achievement;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.AchievementDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.text.StringUtils;

public class AchievementGoodsAdapter extends BaseQuickAdapter<AchievementDetailBean.GoodsBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout; it must contain pic_iv, price_tv, title_tv, sku_tv and
     * num_tv, which bindGoods looks up by id.
     */
    public AchievementGoodsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementDetailBean.GoodsBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(
            BaseViewHolder helper, AchievementDetailBean.GoodsBean bean) {
        if (StringUtils.isNotEmpty(bean.getPicPath()))
            ImageLoaderManager.getInstance().displayImage(bean.getPicPath(), (ImageView) helper.getView(R.id.pic_iv));
        if (StringUtils.isNotEmpty(bean.getProductPrice()))
            helper.setText(R.id.price_tv, "¥" + bean.getProductPrice());
        if (StringUtils.isNotEmpty(bean.getTitle()))
            helper.setText(R.id.title_tv, bean.getTitle());
        if (StringUtils.isNotEmpty(bean.getProductSKU()))
            helper.setText(R.id.sku_tv, bean.getProductSKU());
        if (StringUtils.isNotEmpty(bean.getNum()))
            helper.setText(R.id.num_tv, "X" + bean.getItemNum());
    }
}
