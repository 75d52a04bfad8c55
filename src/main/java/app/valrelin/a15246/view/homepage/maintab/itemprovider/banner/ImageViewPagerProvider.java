/*
 * This provider handles view type 106: an auto-scrolling ViewPager of banner images with a scale
 * page transformer, a line indicator, and an optional title and subtitle header with a page
 * counter. The outer LinearLayout height is the modular height scaled to the screen. The pager is
 * 30dp shorter than that, and a further 78dp shorter when either a title or a subtitle is shown.
 * The page-change listener is stored in the pager's tag under its own id, so each bind removes the
 * listener left by the previous one.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.support.annotation.LayoutRes;
import android.support.v4.view.ViewPager;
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.viewpagerindicator.LinePageIndicator;

public class ImageViewPagerProvider extends BaseItemProvider {
    @LayoutRes
    private static final int layoutRes = R.layout.item_banner_images_viewpage;

    @Override
    public int viewType() {
        return 106;
    }

    @Override
    public int layout() {
        return R.layout.item_banner_images_viewpage;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        bindImagePager(helper, ((BaseDataBean) data), position);
    }


    public void bindImagePager(BaseViewHolder holder, BaseDataBean<BannarAd> adBeanBaseDataBean, final int position) {
        final BannerPagerAdapter pagerAdapter = new BannerPagerAdapter();
        final LinePageIndicator linePageIndicator = holder.getView(R.id.page_line);
        AutoScrollViewPager autoScrollViewPager = holder.getView(R.id.auto_scroll_view_pager);
        autoScrollViewPager.invalidate();
        autoScrollViewPager.startAutoScroll();
        // 设置循环滑动次数
        autoScrollViewPager.setAutoIncreaseCount(0);

        autoScrollViewPager.setPageTransformer(true, new ScalePageTransformer());

        autoScrollViewPager.setAdapter(pagerAdapter);

        // 等比例计算高度
        int modularWidth =adBeanBaseDataBean.getModularWidth();
        int height =adBeanBaseDataBean.getModularHeight();
        // A modular width of 0 falls back to 200. Only the width gets this fallback, and it is
        // used only by the adapter.
        if(modularWidth == 0){
            modularWidth = 200;
        }

        // The height is converted by ScaleUtil.scaleToScreen before it sizes both the outer layout
        // and the pager.
        height = ScaleUtil.scaleToScreen(mContext, height);

        linePageIndicator.setViewPager(autoScrollViewPager);


        // Despite its name, this counts how many header lines (title and subtitle) are shown, from
        // 0 to 2. Only whether it is above zero matters.
        int modularHeight = 0;
        TextView tvAllPage = holder.getView(R.id.all_page);
        TextView tvMainTitle = holder.getView(R.id.main_title);
        // The total shows as "/N". For example, four ads display "/4", and the page listener fills
        // in the current page number before it.
        tvAllPage.setText("/" + adBeanBaseDataBean.getData().getModularDataList().size());
        if (StringUtils.isEmpty(adBeanBaseDataBean.getData().getModularTitle())) {
            tvMainTitle.setVisibility(View.GONE);
        } else {
            modularHeight++;
            tvMainTitle.setVisibility(View.VISIBLE);
            tvMainTitle.setText(adBeanBaseDataBean.getData().getModularTitle());
        }

        TextView tvSubTitle = holder.getView(R.id.title);
        if (StringUtils.isEmpty(adBeanBaseDataBean.getData().getModularSubTitle())) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            modularHeight++;
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(adBeanBaseDataBean.getData().getModularSubTitle());
        }


        LinearLayout linearLayout = holder.getView(R.id.main);
        ViewGroup.LayoutParams mainParams = linearLayout.getLayoutParams();
        mainParams.height = height;
        linearLayout.setLayoutParams(mainParams);


        ViewGroup.LayoutParams layoutParams = autoScrollViewPager.getLayoutParams();


        if(modularHeight>0){
            // For example, a scaled height of 600px at density 2 gives 600 - 156 - 60 = 384px with
            // a header, or 600 - 60 = 540px without one.
            layoutParams.height = height - DisplayUtils.dpToPx(mContext, 78) - DisplayUtils.dpToPx(mContext, 30);
        }else{
            layoutParams.height =  height  - DisplayUtils.dpToPx(mContext,30);
        }


        autoScrollViewPager.setLayoutParams(layoutParams);

        // The adapter receives the pager's final height, so this call has to follow the height
        // calculation above.
        pagerAdapter.setData(adBeanBaseDataBean.getData().getModularDataList(), modularWidth, layoutParams.height, mContext);


        final View titleView = holder.getView(R.id.title_view);
        final TextView nowPage = holder.getView(R.id.now_page);
        // The tag keyed by the pager's id holds the listener from the previous bind. Removing it
        // stops a recycled pager from updating two counters.
        Object oldPageListener = autoScrollViewPager.getTag(R.id.auto_scroll_view_pager);
        if (oldPageListener instanceof ViewPager.OnPageChangeListener) {
            autoScrollViewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldPageListener);
            autoScrollViewPager.setTag(R.id.auto_scroll_view_pager, null);
        }
        // With both titles empty, the whole header is hidden and no page listener is registered.
        if (StringUtils.isEmpty(adBeanBaseDataBean.getData().getModularSubTitle()) && StringUtils.isEmpty(adBeanBaseDataBean.getData().getModularTitle())) {
            //隐藏

            titleView.setVisibility(View.GONE);
        } else {
            // A single ad hides the page counter and the line indicator, since there is nothing to
            // page through.
            if (adBeanBaseDataBean.getData().getModularDataList().size() == 1) {
                nowPage.setVisibility(View.GONE);
                tvAllPage.setVisibility(View.GONE);
                linePageIndicator.setVisibility(View.GONE);
            } else {
                nowPage.setVisibility(View.VISIBLE);
                tvAllPage.setVisibility(View.VISIBLE);
                linePageIndicator.setVisibility(View.VISIBLE);
            }
            //显示
            titleView.setVisibility(View.VISIBLE);

            ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are shown 1-based: position 0 displays "1". The adapter is told the
                    // selection so it can track the current page.
                    nowPage.setText(String.valueOf(position + 1));
                    pagerAdapter.setSelectedPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            autoScrollViewPager.addOnPageChangeListener(pageListener);
            // The listener is saved so the next bind can find and remove it.
            autoScrollViewPager.setTag(R.id.auto_scroll_view_pager, pageListener);
        }
    }
}
