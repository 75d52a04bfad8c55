/*
 * Shows a pull-to-refresh list of common questions under a toolbar, backed by
 * QuestionListPresenter. On initialize it styles the status bar, sets the title and back
 * navigation, builds a QuestionAdapter with a header view, and starts an automatic refresh through
 * the refresh listener. The presenter reports back through onQuestionsLoaded or onQuestionsFailed.
 * Both stop the refresh animation; a load also replaces or appends rows and updates load-more
 * state. Either one shows an empty view when the adapter holds no data.
 */
package app.valrelin.a15246.view.homepage;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity2;
import app.valrelin.a15246.model.javabean.homepage.QuestionListBean;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

public class AboutQuestionsActivity extends BaseActivity2<QuestionListPresenter> implements QuestionListContract.QuestionListView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcv_question)
    RecyclerView rcvQuestion;
    @Bind(R.id.srl_question)
    SmartRefreshLayout srlQuestion;

    /**
     * Created in initList; onQuestionsLoaded and showEmptyView use it without a null check, so
     * initList must run before any result arrives.
     */
    QuestionAdapter questionAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_questions;
    }

    @Override
    public void initTitleBar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @NonNull
    @Override
    public QuestionListPresenter createPresenter() {
        return new QuestionListPresenter(this);
    }

    @Override
    protected void initialize() {
        initTitleBar();
        initPageView();
    }

    public void initPageView() {
        initToolbar();
        initList();
    }

    public void initToolbar() {
        toolbarTitle.setText("常见问题");
        toolbar.setNavigationOnClickListener(new AboutQuestionsClickListener(this));
    }

    private void initList() {
        // Paging is left to the adapter's load-more listener set below, not to the refresh
        // layout's footer.
        srlQuestion.setEnableLoadMore(false);
        srlQuestion.setEnableHeaderTranslationContent(true);
        rcvQuestion.setLayoutManager(new LinearLayoutManager(this));
        View headView = getLayoutInflater().inflate(R.layout.layout_question_head_view, null);
        questionAdapter = new QuestionAdapter();
        questionAdapter.addHeaderView(headView);
        // Keeps the header visible when the empty view is shown.
        questionAdapter.setHeaderAndEmpty(true);
        rcvQuestion.setAdapter(questionAdapter);

        srlQuestion.setOnRefreshListener(new AboutQuestionsRefreshListener(this));
        questionAdapter.setOnLoadMoreListener(new AboutQuestionsLoadMoreListener(this), rcvQuestion);
        // Starts a refresh in code, which invokes the listener registered just above; calling it
        // before setOnRefreshListener would leave no listener to run.
        srlQuestion.autoRefresh();
        questionAdapter.setOnItemClickListener(new AboutQuestionItemClickListener(this));
    }

    @Override
    public void onQuestionsLoaded(boolean isRefresh, QuestionListBean questionListBean) {
        srlQuestion.finishRefresh();
        // A refresh replaces all rows; otherwise the new page is appended to those already shown.
        if (isRefresh) {
            questionAdapter.setNewData(questionListBean.getRows());
        } else {
            questionAdapter.addData(questionListBean.getRows());
        }

        // The total arrives in a form that NumberUtils.toInt converts; it goes with the
        // presenter's page size to the base class's updateLoadMore.
        updateLoadMore(isRefresh, questionAdapter, NumberUtils.toInt(questionListBean.getTotal()), getPresenter().getPageSize());
        // Checked after merging, so an empty later page still shows the earlier rows instead of
        // the empty view.
        if (CollectionUtils.isEmpty(questionAdapter.getData())) {
            showEmptyView();
        }
    }

    private void showEmptyView() {
        questionAdapter.isUseEmpty(true);
        View notDataView = getLayoutInflater().inflate(R.layout.list_none, null);
        questionAdapter.setEmptyView(notDataView);
    }

    /**
     * Stops the refresh spinner and shows the empty view; rows already in the adapter are not
     * cleared.
     */
    @Override
    public void onQuestionsFailed() {
        srlQuestion.finishRefresh();
        showEmptyView();
    }
}
