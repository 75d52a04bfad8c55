/*
 * Grid adapter for a dynamic's pictures: each item is an image URL that Glide loads into a
 * center-cropped cell.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Passed to Glide.with, so loads follow the lifecycle of whatever context the caller supplies.
     */
    private Context context;

    public PicAdapter(Context context) {
        super(R.layout.item_dynamic_detail_pic);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPic(helper, item);
    }

    protected void bindPic(BaseViewHolder holder, String url) {
        ImageView iconView = holder.getView(R.id.iv_item_dynamic_pic);
        // The same default drawable serves as placeholder and as error image; dontAnimate stops
        // recycled cells from fading when their image changes.
        com.bumptech.glide.Glide.with(context).load(url).placeholder(R.drawable.ic_img_default)
                .error(R.drawable.ic_img_default).centerCrop().dontAnimate().into(iconView);
    }
}
