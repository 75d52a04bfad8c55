/*
 * Receives one article page as raw JSON, parses it with GuiderArticleResult and hands the articles
 * and page count to ArticleChooseActivity, with the refresh flag given at construction.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import app.valrelin.a15246.model.parser.GuiderArticleResult;

import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

/**
 * One page of the guider's articles; a refresh replaces the list.
 */
class ArticleListCallback extends HttpCallback {
    final ArticleChooseActivity activity;
    final boolean refresh;

    ArticleListCallback(ArticleChooseActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(JSONObject response) {
        GuiderArticleResult result = new GuiderArticleResult(response, "", "");
        // A response the parser marks unsuccessful takes the same failure path as a network error,
        // so the activity handles both alike.
        if (result.isSuccess()) {
            activity.onDataLoaded(result.getArticles(), result.getPageCount(), refresh);
        } else {
            activity.onDataLoadFailed();
        }
    }

    @Override
    public void onError(int statusCode) {
        activity.onDataLoadFailed();
    }
}
