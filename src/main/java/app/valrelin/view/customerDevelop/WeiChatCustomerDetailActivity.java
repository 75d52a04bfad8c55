/*
 * Shows WeChat user details on three swipeable pages: followed users, registered members and users
 * who unfollowed. A row of radio-button tabs and a sliding indicator image sit above the pages.
 * initView builds the three fragments in the same order as titles, so the list index, tab index
 * and title index all name the same page. A tab click moves the ViewPager; a page change animates
 * the indicator and checks the matching radio button. The indicator geometry is computed once from
 * the screen width and shared with PageChangeListener through fields.
 */
package app.valrelin.view.customerDevelop;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.common.toast.ToastUtil;

import java.util.ArrayList;

public class WeiChatCustomerDetailActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager; // viewpager
    private FocusPagerAdapter pagerAdapter;
    /**
     * Filled in initView; FocusPagerAdapter reads pages from it by position, so its order must
     * match titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();// fragments列表
    /**
     * Views
     */
    private RadioGroup radioGroup;

    private RadioButton btnFocused;
    private RadioButton btnDowned;
    private RadioButton btnCancelFocus;

    private FocusPublicAccountFragment focusedFragment;
    private RegisteredMemberFragment registeredFragment;
    private CancelFocusFragment canceledFragment;

    protected ImageView tabIndicator;

    /**
     * Its length gives the page count, so it must stay the same size as fragments.
     */
    private String[] titles = new String[]{"已关注", "已注册会员", "已取消关注"};
    private int indicatorWidth;// 游标Imageview 的宽度
    private int indicatorOffset;// 游标动画 的偏移量
    /**
     * Index of the selected page, starting at 0; onPageSelected reads it as the animation's start
     * point before overwriting it.
     */
    private int currentPage ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_focus_detail, R.layout.title_default);
    }
    @Override
    public void initView() {
        super.initView();
        TextView titleTV = (TextView) findViewById(R.id.tv_title);
        TextView rightBtn = (TextView) findViewById(R.id.tv_rightBtn);
        rightBtn.setVisibility(View.GONE);
        rightBtn.setOnClickListener(this);
        titleTV.setText("微信用户信息");
        titleTV.setTextSize(20);
        ImageButton button = (ImageButton) findViewById(R.id.ibt_back);
        button.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.vp_focus_detail);

        focusedFragment = new FocusPublicAccountFragment();
        registeredFragment = new RegisteredMemberFragment();
        canceledFragment = new CancelFocusFragment();

        fragments.add(focusedFragment);
        fragments.add(registeredFragment);
        fragments.add(canceledFragment);

        pagerAdapter = new FocusPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps the other two pages attached from any position.
        viewPager.setOffscreenPageLimit(2);

        radioGroup = (RadioGroup) findViewById(R.id.rg_focus_detail);
        btnFocused = (RadioButton) findViewById(R.id.btn_focused);
        btnDowned = (RadioButton) findViewById(R.id.btn_downed);
        btnCancelFocus = (RadioButton) findViewById(R.id.btn_cancle_focus);

        btnFocused.setOnClickListener(new TabClickListener(0));
        btnDowned.setOnClickListener(new TabClickListener(1));
        btnCancelFocus.setOnClickListener(new TabClickListener(2));

        tabIndicator = (ImageView) findViewById(R.id.tab_select);
        // A fixed width in pixels, not measured from the indicator image.
        indicatorWidth = 160;

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // On a 1080-pixel-wide screen: 1080 / 3 = 360, 360 - 160 = 200, and 200 / 3 = 66 with
        // integer division. A screen narrower than 480 pixels gives a negative offset.
        indicatorOffset = (dm.widthPixels / 3 - indicatorWidth) / 3;
        Matrix matrix = new Matrix();
        // Shifts the indicator image right by the offset, so it starts under the first tab.
        matrix.postTranslate(indicatorOffset, 0);
        tabIndicator.setImageMatrix(matrix);
        viewPager.setCurrentItem(0);
        // Must come after indicatorOffset and indicatorWidth are set, because PageChangeListener
        // computes startOffset from them when it is constructed.
        viewPager.setOnPageChangeListener(new PageChangeListener());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightBtn:
                ToastUtil.showToast(this, "关注明细");
                break;
            case R.id.ibt_back:
                finishAnimated();
                break;
            default:
                break;
        }
    }

    /**
     * Each instance holds the page index of one radio button. A click only moves the ViewPager;
     * onPageSelected then sets the radio states.
     */
    class TabClickListener implements View.OnClickListener {
        int position = 0;

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
        }

        public TabClickListener(int pos) {
            position = pos;
        }

    }

    private class FocusPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public FocusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Gives the stored fragment a "type" argument equal to its position, 0 to 2, each time
            // the pager asks for it.
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            fragments.get(position).setArguments(bundle);
            return fragments.get(position);
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Distance between two tab positions; in the 1080-pixel example, 66 * 3 + 160 = 358.
         */
        private int startOffset = indicatorOffset * 3 + indicatorWidth;

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Slides from the old page's position to the new one; going from page 0 to page 2 with
            // 358 moves from 0 to 716 pixels. currentPage is updated only after the start point is
            // read.
            Animation animation = new TranslateAnimation(currentPage * startOffset, startOffset * position, 0, 0);
            currentPage = position;
            // Keeps the indicator at its end position after the 200 ms slide instead of snapping
            // back.
            animation.setFillAfter(true);
            animation.setDuration(200);
            tabIndicator.startAnimation(animation);
            // Checks only the selected page's button; any position other than 0 or 1 checks the
            // third button.
            if (position == 0) {
                btnFocused.setChecked(true);
                btnDowned.setChecked(false);
                btnCancelFocus.setChecked(false);
            } else if (position == 1) {
                btnCancelFocus.setChecked(false);
                btnFocused.setChecked(false);
                btnDowned.setChecked(true);
            } else {
                btnCancelFocus.setChecked(true);
                btnFocused.setChecked(false);
                btnDowned.setChecked(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
