/*
 * Binds each question item to a row inflated from list_questions, setting only the title text.
 * convert delegates to convertQuestion, so a subclass can override how a row is filled.
 */
package app.valrelin.a15246.view.homepage;

import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.common.text.StringUtils;

public class QuestionAdapter extends BaseQuickAdapter<QuestionListBean.QuestionBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, QuestionListBean.QuestionBean item) {
        convertQuestion(helper, item);
    }

    /**
     * The base adapter inflates this layout id for every row.
     */
    public QuestionAdapter() {
        super(R.layout.list_questions);
    }

    protected void convertQuestion(BaseViewHolder holder, QuestionListBean.QuestionBean item) {
        TextView tv = holder.getView(R.id.tv_question_title);
        StringUtils.setText(tv, item.getTitle());
    }

}
