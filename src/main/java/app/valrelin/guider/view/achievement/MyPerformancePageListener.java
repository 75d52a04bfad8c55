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

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        // The right toolbar text is only visible on the first page.
        activity.toolbarRightTv.setVisibility(i != 0 ? View.GONE : View.VISIBLE);
    }
}
