package app.valrelin.a15246.view.homepage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

class AboutQuestionsRefreshListener implements d{
    final AboutQuestionsActivity activity;
    
    AboutQuestionsRefreshListener(AboutQuestionsActivity ctx){
        activity = ctx;
    }

    @Override
    public void a_(h refreshLayout) {
        ((QuestionListPresenter)activity.getPresenter()).loadQuestions(true);
    }
}
