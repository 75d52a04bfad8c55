/*
 * Flipper that cycles through a list of views, switching every flipInterval milliseconds with in
 * and out animations loaded from resources. setViews replaces the children, gives each one a click
 * listener that knows its index and the list, and starts flipping. setOnItemClickListener stores
 * the callback in itemClickListener.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import app.valrelin.a15246.R;

import java.util.List;

/**
 * 自动滚动多个图片的控件
 *
 */
public class RollingCarouselView extends ViewFlipper {

    private Context context;

    /**
     * When true, both animations use animDuration instead of the duration in their resources.
     */
    private boolean useCustomDuration = false;
    private int flipInterval = 3000;//滚动间隔
    private int animDuration = 500;

    OnItemClickListener itemClickListener;

    public RollingCarouselView(Context context){
        super(context);
    }

    public RollingCarouselView(Context context, AttributeSet attrs){
        super(context, attrs);
        // The animations and the interval are set up only in this constructor.
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr){
        this.context=context;
        // Interval in milliseconds between automatic flips.
        this.setFlipInterval(this.flipInterval);
        Animation anim_2_left=AnimationUtils.loadAnimation(this.context, R.anim.rolling_carouse_in_defaule);
        if(useCustomDuration){
            anim_2_left.setDuration(animDuration);
        }
        this.setInAnimation(anim_2_left);
        Animation anim_2_right=AnimationUtils.loadAnimation(this.context, R.anim.rolling_carouse_out_defaul);
        if(useCustomDuration){
            anim_2_right.setDuration(animDuration);
        }
        this.setOutAnimation(anim_2_right);
    }

    public void setViews(List<View> views) {
        if (views != null) {
            // A null or empty list keeps the current children and flipping state.
            if (views.size() == 0) {
                return;
            }
            this.removeAllViews();
            for (int i = 0, size = views.size(); i < size; i++) {
                // Each listener gets the view's index, so a click can be tied to its position in
                // the list.
                views.get(i).setOnClickListener(new CarouselClickListener(this, i, views));
                this.addView(views.get(i));
            }
            this.startFlipping();
        }

    }

    //点击
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    /**
     * Callback taking an index and a view; setViews gives each view's listener its index in the
     * list passed to it.
     */
    public interface OnItemClickListener{

        void onItemClick(int position,View view);
    }
}
