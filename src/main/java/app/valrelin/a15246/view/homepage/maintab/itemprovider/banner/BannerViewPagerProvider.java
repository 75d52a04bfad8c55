/*
 * This provider handles view type 101: a paged banner with a circle page indicator. It converts
 * each BannerAdBean into a BaseModel, routing the link id to either a link id or a URL. It then
 * sets the list on a new PicBannerAdapter attached to the BannerViewPager. The wrapping
 * RelativeLayout and the pager both get a height scaled from the screen width and the modular
 * height, and the adapter receives the same height. The indicator is visible only when the adapter
 * has more than one page.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.view.customized.viewHolder.PicBannerAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.BannerViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPagerProvider extends BaseItemProvider {

    @LayoutRes
    private static final int layoutRes = R.layout.item_banner_viewpage;

    @Override
    public int viewType() {
        return 101;
    }

    @Override
    public int layout() {
        return R.layout.item_banner_viewpage;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        bindBanner(helper, ((BaseDataBean) data), position);
    }

    public void bindBanner(BaseViewHolder holder, BaseDataBean<BannarAd> adBeanBaseDataBean, final int position) {
        // If the ad list is null, the method returns without changing any view.
        if (adBeanBaseDataBean.getData().getModularDataList() == null) {
            return;
        }
        List<BaseModel> baseModels = new ArrayList<>();
        List<BannerAdBean> ads = adBeanBaseDataBean.getData().getModularDataList();

        // An empty list also returns here, before any models are built or views touched.
        if (ads == null || ads.size() <= 0) {
            return;
        }
        baseModels.clear();
        for (int i = 0; i < ads.size(); i++) {
            BannerAdBean bean = ads.get(i);
            BaseModel model = new BaseModel();
            model.setPicUrl(bean.getBannerUrl());
            model.setType(bean.getAdvertisementType());
            model.setTitle(bean.getTitle());
            model.setContent(bean.getContent());
            model.setLinkValue(bean.getLinkValue());
            // An empty linkId is kept as the link id. A non-empty linkId containing "http" is
            // stored as the URL. Any other value is stored as the link id.
            if (StringUtils.isEmpty(bean.getLinkId())) {
                model.setLinkId(bean.getLinkId());
            } else {
                if (!bean.getLinkId().contains("http")) {
                    model.setLinkId(bean.getLinkId());
                } else {
                    model.setUrl(bean.getLinkId());
                }
            }
            model.setId(bean.getAdvertisementId());
            baseModels.add(model);
        }
        // The design width and the modular height go through calcScaledHeight to give a pixel
        // height that fits the screen width.
        bindViewPager(holder, baseModels, mContext, ScaleUtil.DESIGN_WIDTH, adBeanBaseDataBean.getModularHeight());

    }

    /**
     * The result is screenWidth * originHeight / originWidth in integer arithmetic, and
     * multiplying first keeps precision. For example, a 1080px screen with an origin of 750 by 300
     * gives 1080 * 300 / 750 = 432. An originWidth of 0 throws ArithmeticException.
     */
    private static int calcScaledHeight(Context context, int originWidth, int originHeight, int margin) {
        return DisplayUtils.getScreenWidth(context) * originHeight / originWidth;

    }

    private void bindViewPager(BaseViewHolder holder, List<BaseModel> modalList, Context context, int originWidth, int originHeight) {
        int height = calcScaledHeight(context, originWidth, originHeight, 1);
        final RelativeLayout relativeLayout = holder.getView(R.id.banner_pager_rl);
        ViewGroup.LayoutParams relativeLayoutLayoutParams = relativeLayout.getLayoutParams();
        relativeLayoutLayoutParams.height = height;

        final BannerViewPager bannerViewPager = holder.getView(R.id.head_home_banner_bvp);
        final CirclePageIndicator pageIndicator = holder.getView(R.id.head_home_fragment_indicator);
        // The adapter gets the same scaled height and a reference to the pager it serves.
        final PicBannerAdapter picBannerPagerAdapter = new PicBannerAdapter(context, height, bannerViewPager);

        ViewGroup.LayoutParams layoutParams = bannerViewPager.getLayoutParams();
        layoutParams.height = height;
        bannerViewPager.setLayoutParams(layoutParams);

        picBannerPagerAdapter.setDataList(modalList);

        bannerViewPager.setAdapter(picBannerPagerAdapter);

        // This call must come after setAdapter, because the indicator reads the pager's adapter
        // when it is attached.
        pageIndicator.setViewPager(bannerViewPager);

        // With a single page, the indicator is made INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if (picBannerPagerAdapter.getCount() > 1) {
            pageIndicator.setVisibility(View.VISIBLE);
        } else {
            pageIndicator.setVisibility(View.INVISIBLE);
        }
    }
}
