/*
 * Opens AchievementActivity from the performance screen through the activity's launchActivity,
 * passing false as its second argument.
 */
package app.valrelin.guider.view.achievement;

import android.content.Intent;
import android.view.View;

class OpenAchievementClickListener
    implements android.view.View.OnClickListener
{
    final MyPerformanceActivity activity;

    OpenAchievementClickListener(MyPerformanceActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.launchActivity(new Intent(activity, AchievementActivity.class), false);
    }
}
