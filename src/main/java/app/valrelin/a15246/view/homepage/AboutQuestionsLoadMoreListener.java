/*
 * When the list asks for more items, requests questions from the activity's presenter with false;
 * the refresh listener makes the same call with true.
 */
package app.valrelin.a15246.view.homepage;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AboutQuestionsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{
    final AboutQuestionsActivity activity;
    
    AboutQuestionsLoadMoreListener(AboutQuestionsActivity ctx){
        activity = ctx;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.getPresenter().loadQuestions(false);
    }
}
