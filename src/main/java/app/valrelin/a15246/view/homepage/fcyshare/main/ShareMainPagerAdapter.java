/*
 * Serves the share screen's pages to a ViewPager from two parallel lists that are paired by index.
 */
package app.valrelin.a15246.view.homepage.fcyshare.main;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ShareMainPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    /**
     * Stores the given list references without copying them.
     */
    ShareMainPagerAdapter(FragmentManager fm, @NonNull List<String> titles, @NonNull List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be within getCount.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so fragments needs at least as many entries or getItem
        // throws IndexOutOfBoundsException.
        return titles.size();
    }

}
