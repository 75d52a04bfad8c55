/*
 * Lays out up to five ad images side by side in one row. setData picks the ad list and computes
 * one shared cell width from the screen width and item count. When the ad asks for spacing, it
 * builds first, middle and last layout params with 8dp margins. It clears and hides cells that
 * have no item, and loads images directly when img1's height is unchanged. Each image carries its
 * list index as a tag, which onViewClicked uses to open the matching ad through BannerAdRouter.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;

import java.util.List;

/**
 * 小图海报(水平)
 */
@Deprecated
public class SmaillPicHorizontalViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row sizes that use the screen-based spacing width, and whose last image gets the closing
     * right margin.
     */
    private static final int FOUR_ITEMS = 4;
    private static final int FIVE_ITEMS = 5;
    @Bind(R.id.pic_main)
    LinearLayout mMainLayout;
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.img5)
    ImageView img5;

    private Context context;

    /**
     * Rebuilt on each setData. img2, img3 and, in most cases, img4 share this one instance, so
     * changing it changes all of them.
     */
    private LinearLayout.LayoutParams defaultParams;
    private LinearLayout.LayoutParams lastParams;
    private LinearLayout.LayoutParams firstParams;
    private BannarAd bannerData;
    /**
     * Ad list from the latest setData; onViewClicked indexes into it, so setData must run before
     * any click.
     */
    List<BannerAdBean> items;

    public SmaillPicHorizontalViewHolder(View view, int type) {
        super(view);
        context = view.getContext();
        ButterKnife.bind(this, view);
    }

    public void setData(BaseDataBean<BannarAd> datas) {
        // Replaces the stored ad only when the new one differs by equals. Either way bannerData
        // ends up equal to datas.getData(), which must be non-null.
        if (bannerData != null) {
            if (!bannerData.equals(datas.getData())) {
                bannerData = datas.getData();
            }
        } else {
            bannerData = datas.getData();
        }
        // getModularDataList must return a non-null list, since its size is read right away.
        items = bannerData.getModularDataList();
        int size = items.size();
        // Fixed index tags tie each image to its list position for onViewClicked.
        img1.setTag(R.id.indexTag, 0);
        img2.setTag(R.id.indexTag, 1);
        img3.setTag(R.id.indexTag, 2);
        img4.setTag(R.id.indexTag, 3);
        img5.setTag(R.id.indexTag, 4);

        // 计算每个图片的宽度，显示间距且为4或5张时 宽度 = (屏幕宽度 - 8dp * (size+1)) / size，不显示间距时 宽度 = 屏幕宽度 / size
        int itemW = 0;
        // Example: screen 1080px, 8dp = 24px, four items gives (1080 - 24 * 5) / 4 = 240px.
        // Without spacing, an empty list gives a width of 0.
        if(bannerData.getIsShowSpace() == 1) {
            // With spacing and a count other than four or five, the width falls back to the raw
            // module height value instead of a screen-based width.
            switch (size) {
                case FOUR_ITEMS:
                case FIVE_ITEMS: {
                    itemW = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dip2px(context, 8) * (size + 1)) / size;
                    break;
                }
                default:
                    itemW = datas.getModularHeight();
            }
        }
        else{
            // Example: a 1080px screen with three items gives 360px per image.
            itemW = size > 0 ? DisplayUtils.getScreenWidth(context) / size : 0;
        }


        //首个、中间、最后一个使用不同的间距
        defaultParams
                = new LinearLayout.LayoutParams(itemW,
                                                ScaleUtil.scaleSize(context, datas.getModularHeight()));
        // Same size as defaultParams, but a separate object so only the last image carries a right
        // margin.
        lastParams
                = new LinearLayout.LayoutParams(itemW,
                                                ScaleUtil.scaleSize(context, datas.getModularHeight()));
        firstParams
                = new LinearLayout.LayoutParams(itemW,
                                                ScaleUtil.scaleSize(context, datas.getModularHeight()));

        // The extra 8dp right margin on lastParams closes the row. Without spacing, every margin
        // stays 0.
        if (bannerData.getIsShowSpace() == 1) {

            defaultParams.leftMargin = DisplayUtils.dip2px(context, 8f);
            firstParams.leftMargin = DisplayUtils.dip2px(context, 8f);


            lastParams.leftMargin = DisplayUtils.dip2px(context, 8f);
            lastParams.rightMargin = DisplayUtils.dip2px(context, 8f);
        }

        // Records img1's height before the new params are applied; the direct-load check below
        // compares against it.
        int initW = img1.getLayoutParams().height;
        img1.setLayoutParams(firstParams);
        img2.setLayoutParams(defaultParams);
        img3.setLayoutParams(defaultParams);
        // img4 ends the row only with exactly four items, and img5 ends it only with five.
        if (size == FOUR_ITEMS) {
            img4.setLayoutParams(lastParams);
        } else {
            img4.setLayoutParams(defaultParams);
        }

        if (items.size() == FIVE_ITEMS) {
            img5.setLayoutParams(lastParams);
        } else {
            img5.setLayoutParams(defaultParams);
        }

        img1.addOnLayoutChangeListener(new HorizontalPicLayoutListener(this));

        ImageView[] imgs = {img1, img2, img3, img4, img5};
        // Images past the item count lose their drawable. For example, three items clear img4 and
        // img5.
        for (int i = size; i < imgs.length; i++) {
            imgs[i].setImageDrawable(null);
        }
        // img5 is hidden when there are fewer than five items, and is made visible again only by
        // the direct load of a fifth item below.
        if (size < 5) {
            img5.setVisibility(View.GONE);
        }

        // If img1's height changed, the direct load is skipped and only the layout listener added
        // above is left to react. The switch covers indexes 0 to 4, so items beyond five are not
        // shown.
        if (initW == img1.getLayoutParams().height) {
            for (int i = 0; i < items.size(); i++) {
                switch (i) {
                    case 0 :
                        ImageLoaderManager.getInstance().display(items.get(0).getBannerUrl(), img1);
                        break;
                    case 1 :
                        ImageLoaderManager.getInstance().display(items.get(1).getBannerUrl(), img2);
                        break;
                    case 2 :
                        ImageLoaderManager.getInstance().display(items.get(2).getBannerUrl(), img3);
                        break;
                    case 3 :
                        ImageLoaderManager.getInstance().display(items.get(3).getBannerUrl(), img4);
                        break;
                    case 4 :
                        ImageLoaderManager.getInstance().display(items.get(4).getBannerUrl(), img5);
                        img5.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Runs for a click on any of the five images. The index tag must already be set by setData,
     * because the cast unboxes it.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5})
    public void onViewClicked(View view) {
        // Clicking an image whose index is past the item count is ignored.
        int position = (int) view.getTag(R.id.indexTag);
        if (position >= items.size()) {
            return;
        }
        BannerAdRouter.openBannerAd(context, items.get(position));
    }
}
