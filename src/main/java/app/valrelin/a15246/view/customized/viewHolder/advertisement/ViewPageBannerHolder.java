/*
 * Shows a list of ads as a swiping banner pager with a dot indicator. setData turns each
 * BannerAdBean into a BaseModel. setupPager then sizes the container and pager to a height
 * proportional to the screen width, installs a new PicBannerAdapter, and ties the indicator to the
 * pager. The indicator is visible only when the adapter reports more than one page.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.view.customized.viewHolder.PicBannerAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.customView.BannerViewPager;
import com.sylarix.module.common.LogUtil;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
@Deprecated
public class ViewPageBannerHolder {
    @Bind(R.id.head_home_banner_bvp)
    BannerViewPager mViewPage;

    @Bind(R.id.head_home_fragment_indicator)
    CirclePageIndicator mIndicator;

    @Bind(R.id.banner_pager_rl)
    RelativeLayout bannerPagerLayout;

    private final LayoutInflater inflater;

    private Context context;

    public ViewPageBannerHolder(View view) {
        context = view.getContext();
        inflater = LayoutInflater.from(context);
        ButterKnife.bind(this, view);
    }


    /**
     * Reused across setData calls and cleared only when a non-empty list arrives. A null or empty
     * list leaves the previous pages in place and skips setupPager.
     */
    private List<BaseModel> models = new ArrayList<>();

    /**
     * defaultHeight is in design units relative to ScaleUtil.DESIGN_WIDTH, which is passed on as
     * the reference width. datas.getData() must be non-null.
     */
    public void setData(BaseDataBean<BannarAd> datas, int defaultHeight) {

        if (datas.getData().getModularDataList() != null) {
            List<BannerAdBean> list = datas.getData().getModularDataList();
            if (list != null && list.size() > 0) {
                models.clear();
                for (int i = 0; i < list.size(); i++) {
                    BannerAdBean bean = list.get(i);
                    BaseModel model = new BaseModel();
                    model.setPicUrl(bean.getBannerUrl());
                    model.setType(bean.getAdvertisementType());
                    model.setTitle(bean.getTitle());
                    model.setContent(bean.getContent());
                    model.setLinkValue(bean.getLinkValue());
                    // Same link rule as MoreAdRecycyleViewHolder.openAd: a linkId containing
                    // "http" becomes the URL, and any other linkId goes to setLinkId.
                    if (!StringUtils.isEmpty(bean.getLinkId())) {
                        if (bean.getLinkId().contains("http")) {
                            model.setUrl(bean.getLinkId());
                        } else {
                            model.setLinkId(bean.getLinkId());
                        }
                    } else {
                        model.setLinkId(bean.getLinkId());
                    }

                    model.setId(bean.getAdvertisementId());
                    models.add(model);
                }

                setupPager(models, context, ScaleUtil.DESIGN_WIDTH, defaultHeight);

            }
        }


    }

    private void setupPager(List<BaseModel> dataList, Context context, int defaultWidth, int defaultHeight) {

        int height = computeHeight(context, defaultWidth, defaultHeight, 1);
        // Writes the container height straight into its existing params, while the pager's params
        // are applied with setLayoutParams just after.
        bannerPagerLayout.getLayoutParams().height = height;
        // A new adapter is built on every call, so each setData replaces all of the pager's pages
        // at once.
        PicBannerAdapter adapter = new PicBannerAdapter(context, height, mViewPage);
        ViewGroup.LayoutParams viewPageParams = mViewPage.getLayoutParams();
        viewPageParams.height = height;
        mViewPage.setLayoutParams(viewPageParams);
        adapter.setDataList(dataList);
        mViewPage.setAdapter(adapter);
        // Must come after setAdapter, because CirclePageIndicator.setViewPager rejects a pager
        // that has no adapter.
        mIndicator.setViewPager(mViewPage);


        if (adapter.getCount() > 1) {
            mIndicator.setVisibility(View.VISIBLE);
        } else {
            mIndicator.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 按屏幕宽度等比计算图片高度
     **/
    private static int computeHeight(Context context, int defaultW, int defaultH, int ratio) {
        int width = DisplayUtils.getScreenWidth(context);
        // Integer math multiplies before dividing, so the result truncates once. Example: a 1080px
        // screen, defaultH 300 and defaultW 720 give 1080 * 300 / 720 = 450. A defaultW of 0 would
        // throw ArithmeticException.
        int height = width * defaultH / defaultW;
        LogUtil.print("wzrt", "height = " + height + ";h = " + defaultH + "rw = " + width + "w = " + defaultW);
        return height;
    }

}
