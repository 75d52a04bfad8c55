/*
 * Handles an article list response for ArticleListActivity: the JSON is logged, parsed into a
 * GuiderArticleResult and, when that reports success, its articles and page count go to
 * onDataLoaded along with this request's refresh flag.
 */
package app.valrelin.a15246.view.homepage;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

import app.valrelin.a15246.model.parser.GuiderArticleResult;

class ArticleListCallback extends HttpCallback{
    /**
     * Fixed when the request is made, so the activity gets back the same flag the request started
     * with.
     */
    final boolean isRefresh;
    final ArticleListActivity activity;

    ArticleListCallback(ArticleListActivity activity, Context context, boolean isRefresh){
        super(context);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.e("ArticleListActivity", "GetGuiderKnowledge:" + response.toString());
        GuiderArticleResult readResult = new GuiderArticleResult(response, "", "");
        if(readResult.isSuccess()) {
            activity.onDataLoaded(readResult.getArticles(), readResult.getPageCount(), isRefresh);
        }
        // Runs whether or not the parse succeeded, and onFailure calls it too, so every finished
        // request ends in stopLoading.
        activity.stopLoading();
    }

    @Override
    public void onFailure(VolleyError error) {
        activity.stopLoading();
    }
}
