/*
 * List adapter for the people who praised a dynamic; each row shows only the praiser's avatar,
 * taken from the bean's logo URL.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPraiseBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

public class PraiseAdapter extends BaseQuickAdapter<DynamicDetailPraiseBean, BaseViewHolder> {

    public PraiseAdapter() {
        // The row layout is fixed here; the rows themselves come from the data list held by the
        // base adapter.
        super(R.layout.item_dynamic_detail_praise);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicDetailPraiseBean item) {
        bindPraise(helper, item);
    }

    protected void bindPraise(BaseViewHolder holder, DynamicDetailPraiseBean bean) {
        ImageView iconView = holder.getView(R.id.item_praise_header_iv);
        // The default customer drawable is passed to displayAvatar together with the logo URL.
        ImageLoaderManager.getInstance().displayAvatar(bean.getPraiseLogo(), R.drawable.img_default_customer, iconView);
    }
}
