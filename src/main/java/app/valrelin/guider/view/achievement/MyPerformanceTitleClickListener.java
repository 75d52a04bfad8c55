/*
 * Sends a click on the title view to the activity's onTitleClick, ignoring which view was clicked.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

class MyPerformanceTitleClickListener
    implements android.view.View.OnClickListener
{
    final MyPerformanceActivity activity;

    MyPerformanceTitleClickListener(MyPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.onTitleClick();
    }
}
