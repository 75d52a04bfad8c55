/*
 * Keeps the guide screen's page indicator in step with the ViewPager by marking the newly selected
 * dot and resetting the previous one. The activity's mPosition field is the shared record of which
 * dot was last selected.
 */
package app.valrelin.a15246.view.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import app.valrelin.a15246.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        View selectedPage = this.activity.mIndicatorLl.getChildAt(position);
        // getChildAt returns null for an index with no indicator child, so a page without a
        // matching dot is skipped instead of crashing.
        if (selectedPage != null) {
            selectedPage.setBackgroundResource(R.drawable.ic_guide_image_indicator_selected);
        }

        selectedPage = this.activity.mIndicatorLl.getChildAt(this.activity.mPosition);
        if (selectedPage != null) {
            selectedPage.setBackgroundResource(R.drawable.ic_guide_image_indicator);
        }

        // Must come last, because the reset above reads the old index before it is replaced here.
        this.activity.mPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
