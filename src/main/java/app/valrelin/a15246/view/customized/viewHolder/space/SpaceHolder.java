/*
 * Sizes and colours a blank spacer view inside a list row from a SpaceItemBean.
 */
package app.valrelin.a15246.view.customized.viewHolder.space;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.SpaceItemBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

@Deprecated
public class SpaceHolder {

    View spaceView;

    public SpaceHolder(BaseViewHolder baseViewHolder) {
        spaceView = baseViewHolder.getView(R.id.space_view);
    }

    /**
     * The height is half the parsed spacingHeight in dp, so "20" gives 10dp, which is 30px at
     * density 3. Color.parseColor throws IllegalArgumentException if spacingColor is not a colour
     * it can parse.
     */
    public void render(BaseDataBean<SpaceItemBean> dataBean){
        ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
        layoutParams.height = DisplayUtils.dip2px(App.getInstance(),
                NumberUtils.parseNumber(dataBean.getData().getSpacingHeight()) / 2.0F);
        spaceView.setBackgroundColor(Color.parseColor(dataBean.getData().getSpacingColor()));
        spaceView.setLayoutParams(layoutParams);
        spaceView.invalidate();
    }
}
