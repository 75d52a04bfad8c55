/*
 * Keeps ArticleChooseActivity.selectedArticle on the one ticked article; the article is read from
 * the clicked checkbox's tag.
 */
package app.valrelin.sales.view.send;

import android.view.View;
import android.widget.CheckBox;

import app.valrelin.a15246.model.javabean.homepage.ArticleInfoBean;

/**
 * A row's checkbox: one article is picked at a time, so ticking one unticks the one before.
 */
class ArticleCheckClickListener implements View.OnClickListener {
    final ArticleChooseActivity activity;

    ArticleCheckClickListener(ArticleChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ArticleInfoBean article = (ArticleInfoBean) v.getTag();
        // Read after the click has toggled the box, so this is the new state.
        boolean checked = ((CheckBox) v).isChecked();
        if (activity.selectedArticle != null && activity.selectedArticle != article) {
            activity.selectedArticle.setCheck(false);
        }
        article.setCheck(checked);
        // Ticking A and then B unticks A and selects B; unticking the selected box leaves nothing
        // selected. The full redraw clears the old row's tick.
        activity.selectedArticle = checked ? article : null;
        activity.adapter.notifyDataSetChanged();
    }
}
