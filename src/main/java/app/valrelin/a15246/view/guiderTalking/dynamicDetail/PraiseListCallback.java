/*
 * HTTP callback for the praise list request. On success it parses the praiseList field into beans
 * and passes them to onDataLoaded together with the server total and the activity's refreshing
 * flag.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guiderTalking.DynamicDetailPraiseBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.pulltorefresh.PullToRefreshListView;

import java.util.List;

class PraiseListCallback extends HttpCallback {

    final DynamicPraiseListActivity activity;

    PraiseListCallback(DynamicPraiseListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A result that is not a success is ignored here and does not call onRefreshComplete.
        if (result.isSuccess()) {
            List<DynamicDetailPraiseBean> commentList = JsonHelper.getInstance().parseList(
                    result.getString("praiseList"), DynamicDetailPraiseBean.class);
            activity.onDataLoaded(commentList, result.getTotal(), activity.refreshing);
        }
    }

    @Override
    public void onError(int code) {
        // Stops the refresh indicator so the list is not left spinning after a failed request.
        activity.listView.onRefreshComplete();
    }
}
