/*
 * Binds the fragment's tab layout and pager fields. bind looks each view up by its id and casts it
 * to the field type; unbind clears both fields.
 */
package app.valrelin.a15246.view.homepage.fcyshare.main;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ShareMainFragment$$ViewBinder<T extends ShareMainFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing, using the description string in its error.
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.fcy_share_main_tl, "field 'mTabLayout'"), R.id.fcy_share_main_tl, "field 'mTabLayout'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.fcy_share_main_vp, "field 'mViewPager'"), R.id.fcy_share_main_vp, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after unbind keeps the target from holding the old view hierarchy.
        target.mTabLayout = null;

        target.mViewPager = null;
    }
}
