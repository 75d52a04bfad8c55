/*
 * Binds the hot-news module row of a multi-type list: a thumbnail beside a RollingCarouselView
 * that pages through the module's headlines. convert and onClick receive untyped items and cast
 * them to BaseDataBean<InfoBean> before handing them to bindItem and openNews. A tap on a carousel
 * headline opens that entry through CarouselItemClickListener, while a tap on the row itself opens
 * the guider news list.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;
import app.valrelin.a15246.model.javabean.customized.InfoBean;
import app.valrelin.a15246.model.javabean.customized.InfoItemBean;
import app.valrelin.a15246.view.customView.RollingCarouselView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *  热门资讯，轮播资讯
 */
public class StoreNewsProvider extends BaseItemProvider {

    @LayoutRes private static final int layoutId = R.layout.layout_store_news;
    /**
     * Thumbnail request size in pixels, converted from 80 by 60 dp once when the class loads.
     */
    private static final int imageWidth = SizeUtils.dp2px(80.0F);
    private static final int imageHeight = SizeUtils.dp2px(60.0F);

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o, int position) {
        // The item must be a BaseDataBean holding an InfoBean; anything else fails with a
        // ClassCastException here or when bindItem reads getData.
        bindItem(baseViewHolder, (BaseDataBean<InfoBean>) o, position);
    }

    @Override
    public void onClick(BaseViewHolder helper, Object o, int position) {
        openNews(helper, (BaseDataBean<InfoBean>) o, position);
    }

    @Override public int viewType() {
        // Type key that pairs this provider with its items; the sibling store-news providers use
        // 41 and 42.
        return 40;
    }

    @Override public int layout() {
        return layoutId;
    }

    public void bindItem(BaseViewHolder holder, BaseDataBean<InfoBean> dataBean, int position) {

        InfoBean bean = dataBean.getData();

        String imageUrl = ImageUrlUtils.getThumbnailUrl(mContext, bean.getModularIcon(), imageWidth, imageHeight,
                true);
        ImageView newsIv = holder.getView(R.id.hot_news_iv);
        ImageLoaderManager.getInstance().displayImage(imageUrl, R.drawable.img_hot_news, newsIv);

        RollingCarouselView rollingCarouselView = holder.getView(R.id.rolling_carousel_news_view);
        List<InfoItemBean> modelDataList = bean.getModularDataList();
        // An empty list skips setTitles, but the click listener below is still replaced.
        if (!CollectionUtils.isEmpty(modelDataList)) {
            setTitles(rollingCarouselView, modelDataList);
        }
        rollingCarouselView.setOnItemClickListener(new CarouselItemClickListener(StoreNewsProvider.this, bean));
    }

    private void setTitles(RollingCarouselView rollingCarouselView, List<InfoItemBean> modelDataList) {

        // Builds one single-line TextView per entry, in list order, so carousel position n maps to
        // entry n; long titles end in an ellipsis. The views are built with the App context.
        List<View> views = new ArrayList<>();
        for (InfoItemBean itemBean : modelDataList) {
            TextView newsTv = new TextView(App.getInstance());
            newsTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            newsTv.setTextColor(App.getInstance().getResources().getColor(R.color.normal_text_color));
            newsTv.setEllipsize(TextUtils.TruncateAt.END);
            newsTv.setTextSize(15);
            newsTv.setSingleLine();
            newsTv.setGravity(Gravity.CENTER_VERTICAL);
            newsTv.setText(itemBean.getTitle());
            views.add(newsTv);
        }
        rollingCarouselView.setViews(views);
    }

    /**
     * The arguments are ignored, so any tap on the row opens the same list.
     */
    public void openNews(BaseViewHolder holder, BaseDataBean<InfoBean> dataBean, int position) {
        PageNavigator.openGuiderNews(mContext, false);
    }
}
