/*
 * Builds the two tabs of a customer's consumption records: tab 0 holds online orders and tab 1
 * holds in-store orders. Both tabs receive the `position` value held by the adapter. The tab
 * titles and the page count both come from the `titles` list.
 */
package app.valrelin.view.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

import app.valrelin.a15246.base.BaseFragment2;
import app.valrelin.a15246.core.AppPrefs;

import java.util.List;

/**
 * 客户消费记录
 */
public class ConsumeRecordPagerAdapter extends FragmentPagerAdapter {

    /**
     * Supplies the page count and the page titles, so it needs at least as many entries as the
     * tabs `getItem` can build.
     */
    private List<String> titles;
    /**
     * Passed to each fragment when it is created. `FragmentPagerAdapter` calls `getItem` only for
     * pages it does not yet hold, so a later `setPosition` does not reach fragments that already
     * exist.
     */
    private int position;

    ConsumeRecordPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;

    }

    public void setPosition(int position){
        this.position=position;
    }
    @Override
    public Fragment getItem(int index) {
        BaseFragment2 fragment = null;
        switch (index) {
            case 0:
                fragment = ConsumeOnLineRecordFragment.newInstance(position);
                break;
            case 1:
                // The in-store tab reads the guider id from `AppPrefs.cachedGuider` when the page
                // is created, so that cache must be filled by then.
                fragment = ConsumeOnStoreRecordFragment.newInstance(AppPrefs.cachedGuider.getGuiderId(),position);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
