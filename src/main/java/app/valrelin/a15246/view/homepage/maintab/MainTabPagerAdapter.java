/*
 * Supplies one MainTabSubPageFragment per tab, built from the tab's template id and titled with
 * its tab name. setTabList swaps the list and notifies. Because every page reports POSITION_NONE,
 * the ViewPager then recreates all pages from the new list.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import app.valrelin.a15246.model.javabean.customized.TemplateTabListBean;
import app.valrelin.a15246.view.homepage.maintab.child.MainTabSubPageFragment;

import com.sylarix.androidframe.common.util.CollectionUtils;

import java.util.List;

public class MainTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<TemplateTabListBean.TabListBean> tabList;

    MainTabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MainTabSubPageFragment.newInstance(tabList.get(position).getTemplateId());
    }

    @Override
    public int getCount() {
        // Returning zero until a non-empty list is set keeps getItem and getPageTitle from
        // indexing tabList, since the ViewPager only asks for positions below this count.
        return CollectionUtils.isEmpty(tabList) ? 0 : tabList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabList.get(position).getTabName();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are intentionally not destroyed
    }

    void setTabList(List<TemplateTabListBean.TabListBean> tabList) {
        // The list is held by reference, not copied.
        this.tabList = tabList;
        notifyDataSetChanged();
    }
}
