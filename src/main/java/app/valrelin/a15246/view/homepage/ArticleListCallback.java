package app.valrelin.a15246.view.homepage;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

import app.valrelin.a15246.model.parser.GuiderArticleResult;

class ArticleListCallback extends HttpCallback{
    final boolean append;
    final ArticleListActivity activity;

    ArticleListCallback(ArticleListActivity ctx, Context pCtx, boolean pAppend){
        super(pCtx);
        activity = ctx;
        append = pAppend;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.e("ArticleListActivity", "GetGuiderKnowledge:" + response.toString());
        GuiderArticleResult readResult = new GuiderArticleResult(response, "", "");
        if(readResult.isSuccess()) {
            activity.onDataLoaded(readResult.getArticles(), readResult.getPageCount(), append);
        }
        activity.stopLoading();
    }

    @Override
    public void onFailure(VolleyError error) {
        activity.stopLoading();
    }
}
