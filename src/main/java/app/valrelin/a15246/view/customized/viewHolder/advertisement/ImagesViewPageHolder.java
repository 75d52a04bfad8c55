/*
 * Displays an auto-scrolling pager of advertisement images with an optional main title, subtitle
 * and page counter. The constructor starts auto-scroll and attaches the page transformer, the
 * pager adapter and the line indicator once. bind then sizes the main container and the pager from
 * the given height and fills the adapter. It also shows or hides the title parts depending on
 * which titles are present and how many images there are.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.view.customView.AutoScrollViewPager;
import app.valrelin.a15246.view.customized.viewHolder.BannerPagerAdapter;
import app.valrelin.a15246.view.customized.viewHolder.ScalePageTransformer;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.text.StringUtils;
import com.viewpagerindicator.LinePageIndicator;

@Deprecated
public class ImagesViewPageHolder {

    @Bind(R.id.auto_scroll_view_pager)
    AutoScrollViewPager mAutoScrollViewPager;
    @Bind(R.id.page_line)
    LinePageIndicator mLinePageIndicator;
    @Bind(R.id.main)
    LinearLayout main;
    @Bind(R.id.title_view)
    View titleView;
    @Bind(R.id.main_title)
    TextView titleMain;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.now_page)
    TextView nowPage;
    @Bind(R.id.all_page)
    TextView allPage;
    BannerPagerAdapter pagerAdapter;
    private Context context;

    public ImagesViewPageHolder(View v) {
        ButterKnife.bind(this, v);
        context = v.getContext();
        pagerAdapter = new BannerPagerAdapter();
        mAutoScrollViewPager.invalidate();
        mAutoScrollViewPager.startAutoScroll();
        // 去掉左右循环播放的占位adapter
        mAutoScrollViewPager.setAutoIncreaseCount(0);
        mAutoScrollViewPager.setPageTransformer(true, new ScalePageTransformer());
        mAutoScrollViewPager.setAdapter(pagerAdapter);
        mLinePageIndicator.setViewPager(mAutoScrollViewPager);
    }

    public void bind(BaseDataBean<BannarAd> bannerByStyleThreeBean, int parentPadding, int height) {
        // A padding of 0 is replaced by 200 before it reaches the adapter; any other value is
        // passed through unchanged.
        if (parentPadding == 0) {
            parentPadding = 200;
        }
        int modularHeight = ScaleUtil.scale(context, height);
        // The total is shown as "/" followed by the item count, for example "/5" for five images.
        allPage.setText("/" + bannerByStyleThreeBean.getData().getModularDataList().size());
        // titleHeight counts the non-empty titles, from 0 to 2, but the code below only checks
        // whether it is above zero.
        int titleHeight = 0;
        if (StringUtils.isEmpty(bannerByStyleThreeBean.getData().getModularTitle())) {
            titleMain.setVisibility(View.GONE);
        } else {
            titleMain.setVisibility(View.VISIBLE);
            titleHeight++;
            titleMain.setText(bannerByStyleThreeBean.getData().getModularTitle());
        }

        if (StringUtils.isEmpty(bannerByStyleThreeBean.getData().getModularSubTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            titleHeight++;
            title.setText(bannerByStyleThreeBean.getData().getModularSubTitle());
        }
        ViewGroup.LayoutParams mainParams = main.getLayoutParams();
        int mainHeight = modularHeight;
        mainParams.height = mainHeight;
        main.setLayoutParams(mainParams);

        int paddingNum = titleHeight > 0 ? 1 : 0;
        int viewPagerHeight = 0;


        ViewGroup.LayoutParams viewPagerParams = mAutoScrollViewPager.getLayoutParams();
        if (paddingNum > 0) {  //title不为空
            // With a title, the pager is the main height minus 78dp and 30dp; without one, it is
            // minus only 30dp. For example, a 600px main height at density 2 gives 600 - 156 - 60
            // = 384px with a title, or 540px without.
            viewPagerHeight = mainHeight - DisplayUtils.dip2px(context, 78.0F) - DisplayUtils.dip2px(context, 30.0F);
        } else {//title为空
            viewPagerHeight = mainHeight - DisplayUtils.dip2px(context, 30.0F);
        }
        viewPagerParams.height = viewPagerHeight;
        mAutoScrollViewPager.setLayoutParams(viewPagerParams);
        pagerAdapter.setData(bannerByStyleThreeBean.getData().getModularDataList(), parentPadding, viewPagerHeight, context);

        // With both titles empty, the whole title view is hidden and no page-change listener is
        // added. Otherwise a single image hides the page counters and the indicator, and a
        // listener is added on every such bind call.
        if (StringUtils.isEmpty(bannerByStyleThreeBean.getData().getModularSubTitle()) && StringUtils.isEmpty(bannerByStyleThreeBean.getData().getModularTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            if (bannerByStyleThreeBean.getData().getModularDataList().size() == 1) {
                nowPage.setVisibility(View.GONE);
                allPage.setVisibility(View.GONE);
                mLinePageIndicator.setVisibility(View.GONE);
            } else {
                nowPage.setVisibility(View.VISIBLE);
                allPage.setVisibility(View.VISIBLE);
                mLinePageIndicator.setVisibility(View.VISIBLE);
            }
            titleView.setVisibility(View.VISIBLE);
            mAutoScrollViewPager.addOnPageChangeListener(new PageChangeListener(this));
        }

    }

    private class Placeholder {
    }
}
