package app.valrelin.a15246.view.homepage.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Binding for DgMainActivity: the pager, the five tabs' icons and titles, and each tab's click,
 * which goes to clickBottomTab.
 */
public class DgMainActivity$$ViewBinder<T extends DgMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_view_pager, "field 'mNoScrollViewPager'");
    target.mNoScrollViewPager = finder.castView(view, R.id.main_view_pager, "field 'mNoScrollViewPager'");
    view = finder.findRequiredView(source, R.id.main_tab_workbench_ll, "method 'clickBottomTab'");
    view.setOnClickListener(new BottomTabClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.main_tab_customer_ll, "method 'clickBottomTab'");
    view.setOnClickListener(new BottomTabClickListenerTwo(this, target));
    view = finder.findRequiredView(source, R.id.main_tab_fa_ll, "method 'clickBottomTab'");
    view.setOnClickListener(new BottomTabClickListenerThree(this, target));
    view = finder.findRequiredView(source, R.id.main_tab_msg_ll, "method 'clickBottomTab'");
    view.setOnClickListener(new BottomTabClickListenerFour(this, target));
    view = finder.findRequiredView(source, R.id.main_tab_mine_ll, "method 'clickBottomTab'");
    view.setOnClickListener(new BottomTabClickListener2(this, target));
    target.mTabIcons = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.main_tab_workbench_iv, "field 'mTabIcons'"),
        finder.<ImageView>findRequiredView(source, R.id.main_tab_customer_iv, "field 'mTabIcons'"),
        finder.<ImageView>findRequiredView(source, R.id.main_tab_fa_iv, "field 'mTabIcons'"),
        finder.<ImageView>findRequiredView(source, R.id.main_tab_msg_iv, "field 'mTabIcons'"),
        finder.<ImageView>findRequiredView(source, R.id.main_tab_mine_iv, "field 'mTabIcons'"));
    target.mTabTitles = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.main_tab_workbench_tv, "field 'mTabTitles'"),
        finder.<TextView>findRequiredView(source, R.id.main_tab_customer_tv, "field 'mTabTitles'"),
        finder.<TextView>findRequiredView(source, R.id.main_tab_fa_tv, "field 'mTabTitles'"),
        finder.<TextView>findRequiredView(source, R.id.main_tab_msg_tv, "field 'mTabTitles'"),
        finder.<TextView>findRequiredView(source, R.id.main_tab_mine_tv, "field 'mTabTitles'"));
  }

  @Override
  public void unbind(T target) {
    target.mNoScrollViewPager = null;
    target.mTabIcons = null;
    target.mTabTitles = null;
  }
}
