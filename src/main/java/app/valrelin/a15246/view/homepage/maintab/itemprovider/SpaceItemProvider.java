/*
 * Renders a blank spacer module by giving one view the module's height and background color.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.SpaceItemBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.common.number.NumberUtils;

public class SpaceItemProvider extends BaseItemProvider<BaseDataBean, BaseViewHolder> {


    @Override
    public int viewType() {
        // The adapter routes beans to this provider by view type 50, so no other provider may use
        // that value.
        return 50;
    }

    @LayoutRes
    private static final int SPACE_LAYOUT = R.layout.modular_space_decoration;

    @Override
    public int layout() {
        return SPACE_LAYOUT;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        bindSpace(helper, data, position);
    }

    /**
     * Beans without a SpaceItemBean keep the layout's default size and color. The server height is
     * halved before dp conversion, so "20" becomes 10 dp. Color.parseColor throws on a color
     * string it cannot parse.
     */
    public void bindSpace(BaseViewHolder helper, BaseDataBean<SpaceItemBean> data, int position) {
        SpaceItemBean spaceItemBean = data.getData();
        if (spaceItemBean != null) {
            View spaceView = helper.getView(R.id.space_view);
            ViewGroup.LayoutParams lp = spaceView.getLayoutParams();
            lp.height = SizeUtils.dp2px(NumberUtils.parseFloat(spaceItemBean.getSpacingHeight()) / 2.0F);
            spaceView.setBackgroundColor(Color.parseColor(spaceItemBean.getSpacingColor()));
            // Assigning the params back is what applies the new height; invalidate then redraws
            // with the new color.
            spaceView.setLayoutParams(lp);
            spaceView.invalidate();
        }
    }
}
