/*
 * Fills the eight view fields of an ImagesViewPageHolder from the item view by resource id: the
 * auto-scrolling pager, its line indicator, the main container, the title view and four text
 * views. Each lookup throws an exception naming the field if the id is missing, and unbind sets
 * all eight back to null.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ImagesViewPageHolder$$ViewBinder<T extends ImagesViewPageHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mAutoScrollViewPager = finder.castView((View) finder.findRequiredView(source, R.id.auto_scroll_view_pager, "field 'mAutoScrollViewPager'"), R.id.auto_scroll_view_pager, "field 'mAutoScrollViewPager'");
        target.mLinePageIndicator = finder.castView((View) finder.findRequiredView(source, R.id.page_line, "field 'mLinePageIndicator'"), R.id.page_line, "field 'mLinePageIndicator'");
        target.main = finder.castView((View) finder.findRequiredView(source, R.id.main, "field 'main'"), R.id.main, "field 'main'");
        // titleView is declared as a plain View, so it is assigned without castView; every other
        // field is cast to its declared type.
        target.titleView = (View) finder.findRequiredView(source, R.id.title_view, "field 'titleView'");
        target.titleMain = finder.castView((View) finder.findRequiredView(source, R.id.main_title, "field 'titleMain'"), R.id.main_title, "field 'titleMain'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.nowPage = finder.castView((View) finder.findRequiredView(source, R.id.now_page, "field 'nowPage'"), R.id.now_page, "field 'nowPage'");
        target.allPage = finder.castView((View) finder.findRequiredView(source, R.id.all_page, "field 'allPage'"), R.id.all_page, "field 'allPage'");
    }

    @Override
    public void unbind(T target) {
        target.mAutoScrollViewPager = null;
        target.mLinePageIndicator = null;
        target.main = null;
        target.titleView = null;
        target.titleMain = null;
        target.title = null;
        target.nowPage = null;
        target.allPage = null;
    }
}
