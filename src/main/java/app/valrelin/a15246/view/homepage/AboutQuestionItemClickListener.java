/*
 * Opens the web page for a tapped question: the clicked position indexes the activity's question
 * adapter data, and that question's shop FAQ id goes to a new WebPageLauncher.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;

import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AboutQuestionItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final AboutQuestionsActivity activity;

    AboutQuestionItemClickListener(AboutQuestionsActivity ctx){
        activity = ctx;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position must lie within the adapter's current data list, or get throws an
        // IndexOutOfBoundsException.
        QuestionListBean.QuestionBean bean = activity.questionAdapter.getData().get(position);
        new WebPageLauncher(activity).openQuestionPage(bean.getShopFaqId());
    }
}
