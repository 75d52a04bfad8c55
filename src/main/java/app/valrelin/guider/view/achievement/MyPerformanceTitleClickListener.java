package app.valrelin.guider.view.achievement;

import android.view.View;

/**
 * Any click on the bound view runs onTitleClick.
 */
class MyPerformanceTitleClickListener
    implements android.view.View.OnClickListener
{
    final MyPerformanceActivity activity;

    MyPerformanceTitleClickListener(MyPerformanceActivity myperformanceactivity)
    {
        activity = myperformanceactivity;
    }

    public void onClick(View view)
    {
        activity.onTitleClick();
    }
}
