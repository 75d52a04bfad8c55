/*
 * Supplies the performance ViewPager with a fixed list of fragments and matching tab titles, both
 * given at construction and kept by reference.
 */
package app.valrelin.guider.view.achievement;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.List;

public class PerformanceFragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;


    /**
     * titles must have an entry for every fragment index, since getPageTitle reads titles at the
     * same positions the pager asks for.
     */
    public PerformanceFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {


        // A null or empty fragment list gives a count of 0, so the pager requests no pages and
        // getItem is not reached.
        return CollectionUtils.isNotEmpty(fragments) ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Does not call super, so pages are never removed.
    }

}
