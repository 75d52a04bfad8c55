/*
 * Scales ViewPager pages between MIN_SCALE and full size by their offset from the centre. It moves
 * the pivot so that a shrinking page stays pressed against its neighbour rather than drifting
 * apart.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
	
    private float scale = MIN_SCALE;
    public static final float HALF_RATIO = 0.5f;
    private static final float MIN_SCALE = 0.9F;

	public ScalePageTransformer() {
		super();
	}

	@Override
	public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);


        if (position < -1) {// [-Infinity,-1)
            // This page is way off-screen to the left.
            // position值在-1,之前，这时候缩小图到最小
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Pivot on the right edge, the side facing the visible pages.
            view.setPivotX(pageWidth);
        } else if (position <= 1) // [-1,1]
        {
            if (position < 0) //[-1,0)
            {
                // 在0到缩小比例之间
                float scaleFactor = scale + (1 - scale) * (1 + position);
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                //向外偏移，动画完成后回到原位，设置pivotX为居中左边
                view.setPivotX(pageWidth * (HALF_RATIO + (-position * HALF_RATIO)));
            } else //[0,1]
            {
                //动画完成后回到原位，设置pivotX为居中右边
                view.setPivotX(pageWidth * ((1 - position) * HALF_RATIO));
                float fadeFactor = scale + (1 - scale) * (1 - position);
                view.setScaleX(fadeFactor);
                view.setScaleY(fadeFactor);
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
    
}
