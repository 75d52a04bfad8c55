/*
 * Base holder that finds the edit bar, edit icon, preview box, up label and the uoLine divider
 * once per item view, then lays out the editing frame around a decoration module. Subclasses bind
 * their own content first and then call showEditFrame with the same HomeDataBean, so the frame
 * reads the module's position from that bean.
 */
package app.valrelin.a15246.view.microshop.decorate.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.storeDecorate.HomeDataBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The edit frame that the coupon and goods module holders share: in home mode the edit bar shows,
 * the preview gets side and top margins, and the up label and its divider hide when the module
 * sits right under the shop sign (that one can't move up).
 */
abstract class EditableModuleHolder extends BaseViewHolder {
    LinearLayout editLlyt;
    RelativeLayout previewRlyt;
    ImageView editIv;
    TextView upTv;
    View uoLine;

    EditableModuleHolder(View itemView) {
        super(itemView);
        editLlyt = (LinearLayout) itemView.findViewById(R.id.ll_edit);
        previewRlyt = (RelativeLayout) itemView.findViewById(R.id.rl_preview);
        editIv = (ImageView) itemView.findViewById(R.id.iv_edit);
        upTv = (TextView) itemView.findViewById(R.id.tv_up);
        uoLine = itemView.findViewById(R.id.view_line_up);
    }

    void showEditFrame(HomeDataBean<?> dataBean) {
        editLlyt.setVisibility(View.VISIBLE);
        editIv.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) previewRlyt.getLayoutParams();
        // Converted to pixels for the current density, since setMargins takes pixels; the bottom
        // is set to 0 rather than kept from the layout.
        int margin = SizeUtils.dp2px(10.0F);
        param.setMargins(margin, margin, margin, 0);
        previewRlyt.setLayoutParams(param);

        // Both views follow one flag, so the label and its divider always hide and show together,
        // while the edit bar and icon above are shown on every call.
        upTv.setVisibility(dataBean.isUnderShopSign() ? View.GONE : View.VISIBLE);
        uoLine.setVisibility(dataBean.isUnderShopSign() ? View.GONE : View.VISIBLE);
    }
}
