/*
 * On a pull-to-refresh gesture, reloads questions through the activity's presenter with true,
 * while the load-more listener makes the same call with false.
 */
package app.valrelin.a15246.view.homepage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class AboutQuestionsRefreshListener implements OnRefreshListener{
    final AboutQuestionsActivity activity;
    
    AboutQuestionsRefreshListener(AboutQuestionsActivity ctx){
        activity = ctx;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.getPresenter().loadQuestions(true);
    }
}
