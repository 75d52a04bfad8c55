package app.valrelin.guider.view.achievement;

import android.support.v4.view.ViewPager;

class MyPerformancePageListener
    implements ViewPager.OnPageChangeListener
{
    final MyPerformanceActivity activity;

    MyPerformancePageListener(MyPerformanceActivity myperformanceactivity)
    {
        activity = myperformanceactivity;
    }

    public void onPageScrollStateChanged(int i)
    {
    }

    public void onPageScrolled(int i, float f, int j)
    {
    }

    public void onPageSelected(int i)
    {
        // The right toolbar text is only visible on the first page. 8 is View.GONE and 0 is
        // View.VISIBLE.
        activity.toolbarRightTv.setVisibility(i != 0 ? 8 : 0);
    }
}
