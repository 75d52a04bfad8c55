/*
 * Fills the three view fields of a PromotionTabFragment from the source by resource id, and clears
 * them again on unbind. Each lookup is a required one, and the field description names the field
 * in any error when its view is missing; castView turns each found View into the field's type.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionTabFragment$$ViewBinder<T extends PromotionTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.share_promotion_tab_list_srl, "field 'mRefreshLayout'"), R.id.share_promotion_tab_list_srl, "field 'mRefreshLayout'");
        target.mRvChoose = finder.castView((View) finder.findRequiredView(source, R.id.share_promotion_tab_list_rv, "field 'mRvChoose'"), R.id.share_promotion_tab_list_rv, "field 'mRvChoose'");
        target.mIvPublish = finder.castView((View) finder.findRequiredView(source, R.id.share_promotion_tab_publish_iv, "field 'mIvPublish'"), R.id.share_promotion_tab_publish_iv, "field 'mIvPublish'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields on unbind drops the fragment's references to the views.
        target.mRefreshLayout = null;
        target.mRvChoose = null;
        target.mIvPublish = null;
    }
}
