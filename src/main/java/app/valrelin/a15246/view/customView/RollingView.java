/*
 * Row that shows a head image and a line of text, inflated from a layout into this LinearLayout.
 * Both setters write straight into the bound views, so they can be called any time after
 * construction.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

public class RollingView extends LinearLayout {

    @Bind(R.id.success_content_tv)
    TextView mContentTv;
    @Bind(R.id.success_head_iv)
    ImageView mHeadIv;
    @Bind(R.id.zhezhao_tv)
    TextView  zhezhaoTv;

    public RollingView(Context context) {
        this(context, null);
    }

    public RollingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before binding, since ButterKnife looks the views up among the
        // children this layout adds.
        inflate(context, R.layout.item_bargain_success_info, this);
        ButterKnife.bind(this);
    }

    public void setContent(String content) {
        mContentTv.setText(content);
        // The same text goes into both text views.
        zhezhaoTv.setText(content);
    }

    public void setHead(String headUrl) {
        // Loads the image at the URL into the head view, passing the img_default_customer drawable
        // along with it.
        ImageLoaderManager.getInstance().displayImage(headUrl, R.drawable.img_default_customer, mHeadIv);

    }
}
