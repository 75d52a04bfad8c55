/*
 * A horizontal row view that shows a product's image and title. Every constructor chains down to
 * the three-argument one, which inflates product_item_view into this layout and looks up the image
 * and title views. setProductData then fills those views from an order item.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.achievement.OffLineAchievementBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

public class ProductItemView extends LinearLayout {

    private ImageView iconView;
    private TextView titleView;

    public ProductItemView(Context context) {
        // Passes null attributes and a zero default style down the chain.
        this(context, null);
    }

    public ProductItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated children become children of this LinearLayout and
        // findViewById can reach them.
        inflater.inflate(R.layout.product_item_view, this, true);

        iconView = (ImageView)findViewById(R.id.pos_item_iv);
        titleView = (TextView)findViewById(R.id.pos_item_title_tv);
    }

    public void setProductData(OffLineAchievementBean.StoreOrderBean.OrderItemBean data){
        // list_loading_goods is shown as the placeholder while the picture at getPicPath loads.
        ImageLoaderManager.getInstance().displayImage(data.getPicPath(),R.drawable.list_loading_goods,iconView);
        titleView.setText(data.getTitle());
    }
}
