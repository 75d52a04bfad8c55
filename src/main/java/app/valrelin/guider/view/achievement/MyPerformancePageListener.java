/*
 * Watches the performance ViewPager and toggles the toolbar's right text when a page is selected;
 * the scroll callbacks do nothing.
 */
package app.valrelin.guider.view.achievement;

import android.support.v4.view.ViewPager;
import android.view.View;

class MyPerformancePageListener
    implements ViewPager.OnPageChangeListener
{
    final MyPerformanceActivity activity;

    MyPerformancePageListener(MyPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state)
    {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * For example, position 0 sets it VISIBLE, while positions 1 and 2 set it GONE so it takes no
     * space.
     */
    public void onPageSelected(int position)
    {
        // The right toolbar text is only visible on the first page.
        activity.toolbarRightTv.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
    }
}
