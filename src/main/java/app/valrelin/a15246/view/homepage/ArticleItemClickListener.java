/*
 * Opens an article's H5 page when a list row is tapped, using the article's item Wikipedia id
 * converted to a string and false for the last argument of openH5.
 */
package app.valrelin.a15246.view.homepage;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

class ArticleItemClickListener implements AdapterView.OnItemClickListener {
    final ArticleListActivity activity;

    ArticleItemClickListener(ArticleListActivity ctx){
        activity = ctx;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one before reading the adapter, so a tap at
        // position 1 reads adapter item 0.
        ArticleInfoBean articleInfoBean = (ArticleInfoBean)activity.adapter.getItem(position - 1);
        // A null item opens nothing.
        if (articleInfoBean != null)
            PageNavigator.openH5(activity,String.valueOf(articleInfoBean.getItemWikipediaId()),false);
    }
}
