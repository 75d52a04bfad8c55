/*
 * Closes the questions screen by finishing the activity whenever the attached view is clicked.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

class AboutQuestionsClickListener implements View.OnClickListener{
    final AboutQuestionsActivity activity;
    
    AboutQuestionsClickListener(AboutQuestionsActivity ctx){
        activity = ctx;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
