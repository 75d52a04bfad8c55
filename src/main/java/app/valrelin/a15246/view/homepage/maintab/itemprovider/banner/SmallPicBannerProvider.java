/*
 * Base for banner modules laid out as up to five images in a row; subclasses supply only the view
 * type. bindSmallPics sizes five fixed image views from the banner count and the isShowSpace flag,
 * and gives them the module height scaled to the device. A BannerImagesLayoutListener over all
 * five views is attached to the first image. Images load here only when the first image's height
 * did not change.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.display.DisplayUtils;

import java.util.List;

//五个轮播图
public abstract class SmallPicBannerProvider extends BaseItemProvider<BaseDataBean, BaseViewHolder> {

    /**
     * Only these two counts get the spaced width formula, and they decide which image receives the
     * closing right margin.
     */
    private static final int FOUR_ITEM_COUNT = 4;

    private static final int FIVE_ITEM_COUNT = 5;

    protected abstract int getViewType();


    @Override
    public int viewType() {
        return getViewType();
    }

    @Override
    public int layout() {
        return ITEM_LAYOUT;
    }

    @LayoutRes
    private static final int ITEM_LAYOUT = R.layout.item_custom_page_smallpic;

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        bindSmallPics(helper, data, position);
    }

    public void bindSmallPics(BaseViewHolder helper, BaseDataBean<BannarAd> data, int position) {
        BannarAd banner = data.getData();


        //广告栏
        List<BannerAdBean> banners = banner.getModularDataList();
        int bannerSize = banners.size();
        //五个图片
        ImageView iv1 = (ImageView) helper.getView(R.id.img1);
        ImageView iv2 = (ImageView) helper.getView(R.id.img2);
        ImageView iv3 = (ImageView) helper.getView(R.id.img3);
        ImageView iv4 = (ImageView) helper.getView(R.id.img4);
        ImageView iv5 = (ImageView) helper.getView(R.id.img5);
        // Each view is tagged with its slot, 0 to 4, matching the order of the banner list.
        iv1.setTag(R.id.indexTag, 0);
        iv2.setTag(R.id.indexTag, 1);
        iv3.setTag(R.id.indexTag, 2);
        iv4.setTag(R.id.indexTag, 3);
        iv5.setTag(R.id.indexTag, 4);

        //计算每个图片的宽,有空隙的情况宽为（屏幕宽- （栏目总数 +1） * 边距）/ 栏目总数
        int width;
        // With spacing and 4 or 5 banners, the screen minus one 8 dp gap per banner plus one is
        // shared evenly. A 1080 px screen at 3x density with 4 banners gives (1080 - 24 * 5) / 4 =
        // 240 px. Any other count uses the module height as the width.
        if (data.getData().getIsShowSpace() == 1) {
            switch (bannerSize) {
                case FOUR_ITEM_COUNT://4栏
                case FIVE_ITEM_COUNT: //5栏
                    width = (DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(mContext, 8) * (bannerSize + 1)) / bannerSize;
                    break;
                default:
                    width = data.getModularHeight();
                    break;
            }
        } else {
            // 计算每个图片的宽,没有空隙的情况 宽 - 屏幕宽/ 栏目总数
            width = bannerSize == 0 ? 0 : ScreenUtils.getScreenWidth() / bannerSize;
        }

        // All three params share the same width and scaled height. With spacing, every image gets
        // an 8 dp left margin, and the lastParams image also gets an 8 dp right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ScaleUtil.toPx(mContext, data.getModularHeight()));
        LinearLayout.LayoutParams lastParams = new LinearLayout.LayoutParams(width, ScaleUtil.toPx(mContext, data.getModularHeight()));
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(width, ScaleUtil.toPx(mContext, data.getModularHeight()));
        if (data.getData().getIsShowSpace() == 1) {
            params.leftMargin = DisplayUtils.dpToPx(mContext, 8);
            firstParams.leftMargin = DisplayUtils.dpToPx(mContext, 8);
            lastParams.leftMargin = DisplayUtils.dpToPx(mContext, 8);
            lastParams.rightMargin = DisplayUtils.dpToPx(mContext, 8);
        }
        // Captured before the new params are applied, so the check below can tell whether this
        // bind changes the first image's height.
        int defaultHeight = iv1.getLayoutParams().height;
        iv1.setLayoutParams(firstParams);
        iv2.setLayoutParams(params);
        iv3.setLayoutParams(params);
        // The closing right margin goes on the fourth image for four banners and on the fifth for
        // five. For any other count both use the middle params.
        if (bannerSize == FOUR_ITEM_COUNT) {
            iv4.setLayoutParams(lastParams);
        } else {
            iv4.setLayoutParams(params);
        }
        if (banners.size() == FIVE_ITEM_COUNT) {
            iv5.setLayoutParams(lastParams);
        } else {
            iv5.setLayoutParams(params);
        }
        // The listener left by the previous bind is found under the img1 tag and removed, so the
        // first image carries only one at a time.
        Object oldLayoutListener = iv1.getTag(R.id.img1);
        if (oldLayoutListener instanceof View.OnLayoutChangeListener) {
            iv1.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oldLayoutListener);
        }
        View.OnLayoutChangeListener layoutListener = new BannerImagesLayoutListener(this, banners, iv1, iv2, iv3, iv4, iv5);
        iv1.addOnLayoutChangeListener(layoutListener);
        iv1.setTag(R.id.img1, layoutListener);
        // Loading stops at the banner count, banners past the fifth match no case, and only the
        // fifth slot is made visible explicitly.
        if (defaultHeight == iv1.getLayoutParams().height) {

            for (int i = 0; i < banners.size(); i++) {
                switch (i) {
                    case 0:
                        ImageLoaderManager.getInstance().display(banners.get(0).getBannerUrl(), iv1);
                        break;
                    case 1:
                        ImageLoaderManager.getInstance().display(banners.get(1).getBannerUrl(), iv2);
                        break;
                    case 2:
                        ImageLoaderManager.getInstance().display(banners.get(2).getBannerUrl(), iv3);
                        break;
                    case 3:
                        ImageLoaderManager.getInstance().display(banners.get(3).getBannerUrl(), iv4);
                        break;
                    case 4:
                        ImageLoaderManager.getInstance().display(banners.get(4).getBannerUrl(), iv5);
                        iv5.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}
