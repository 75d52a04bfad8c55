/*
 * Reads a page of articles from a server answer, using JSON keys the caller chooses so that
 * several answer shapes share one class. ResultResponse reads Result's fields, and the constructor
 * parses the list with fastjson and fixes the count once.
 */
package app.valrelin.a15246.model.parser;

import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;
import app.valrelin.a15246.model.response.ResultResponse;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the guider's articles: the list under listKey (articleList when empty) and the count
 * under countKey (the answer's total when empty).
 */
public class GuiderArticleResult extends ResultResponse {

    private final List<ArticleInfoBean> articles;
    private final int pageCount;

    public GuiderArticleResult(JSONObject json, String listKey, String countKey) {
        super(json);
        String articleJson = getString(listKey == null || listKey.length() == 0 ? "articleList" : listKey);
        List<ArticleInfoBean> parsed = null;
        if (articleJson.length() > 0) {
            parsed = JSON.parseArray(articleJson, ArticleInfoBean.class);
        }
        // Empty text and a null parse both leave an empty list, so getArticles never returns null.
        articles = parsed != null ? parsed : new ArrayList<ArticleInfoBean>();
        // With countKey "pageCount", for example, the count is read from Result through getInt;
        // with null or "" it is the inherited total.
        pageCount = countKey == null || countKey.length() == 0 ? getTotal() : getInt(countKey);
    }

    public List<ArticleInfoBean> getArticles() {
        return articles;
    }

    /** The count the list pages by. */
    public int getPageCount() {
        return pageCount;
    }
}
