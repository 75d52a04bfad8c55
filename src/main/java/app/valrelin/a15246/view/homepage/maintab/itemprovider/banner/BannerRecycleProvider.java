/*
 * This provider handles view type 104: a horizontally scrolling RecyclerView of banner ads. Each
 * convert call builds a new horizontal LinearLayoutManager and adapter, then passes in the modular
 * ad data and height. The inner adapter sizes each item's height from the modular height and its
 * width from the ad's own width, both scaled against ScaleUtil.DESIGN_WIDTH. When the show-space
 * flag is set, it adds dp margins around the items. It loads each image either immediately or from
 * a layout-change listener kept on the holder. A click turns the ad into a BaseModel and opens it
 * through PageNavigator.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.banner;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

public  class BannerRecycleProvider extends BaseItemProvider {
    @LayoutRes
    private static final int layoutRes = R.layout.item_banner_more_ad_recycle;

    @Override
    public int viewType() {
        return 104;
    }

    @Override
    public int layout() {
        return R.layout.item_banner_more_ad_recycle;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // The data is cast to BaseDataBean, so an item of any other type throws
        // ClassCastException.
        bindRecycle(helper, ((BaseDataBean) data), position);
    }

    public void bindRecycle(BaseViewHolder holder, BaseDataBean<BannarAd> adBeanBaseDataBean, final int position) {

        RecyclerView recyclerView = holder.getView(R.id.recycle_view);
        // A fresh layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous row's adapter or scroll setup.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BannerRecycleAdapter adapter = new BannerRecycleAdapter();
        recyclerView.setAdapter(adapter);
        // setData reads the modular list and flags, then calls notifyDataSetChanged so the new
        // adapter lays out its items.
        adapter.setData(adBeanBaseDataBean.getData(),adBeanBaseDataBean.getModularHeight());

    }
    class BannerRecycleAdapter extends RecyclerView.Adapter {
        private List<BannerAdBean> ads;
        private int modularHeight;
        /**
         * This is true only when getIsShowSpace() returns exactly 1. Any other value turns off the
         * item margins and the right spacer.
         */
        private boolean showSpace;

        private BannerRecycleAdapter() {
        }

        public void setData(BannarAd data,int height) {
            // The list must not be null, because getItemCount and onBindViewHolder call size() on
            // it.
            ads = data.getModularDataList();
            showSpace = data.getIsShowSpace() == 1;
            modularHeight = height;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated with a null parent, so the item root's XML layout params are
            // not kept. The container's params are set explicitly during binding.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_recycle, null);
            return new BannerRecycleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerRecycleViewHolder bannerRecycleViewHolder = (BannerRecycleViewHolder) holder;
            // The right spacer starts visible only on the last item. The else branch of showSpace
            // below hides it again when spacing is off.
            if (position == ads.size() - 1) {
                //最后一张显示右侧留白
                bannerRecycleViewHolder.rightView.setVisibility(View.VISIBLE);
            } else {
                bannerRecycleViewHolder.rightView.setVisibility(View.GONE);
            }
            // This height comes from BannerAdRouter scaling modularHeight against
            // ScaleUtil.DESIGN_WIDTH. The same value sizes both the container and the image.
            int height = BannerAdRouter.calcScaledHeight(mContext, ScaleUtil.DESIGN_WIDTH, modularHeight);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            bannerRecycleViewHolder.container.setLayoutParams(params);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerRecycleViewHolder.imageView.getLayoutParams();
            // The current width is captured before it is overwritten. Comparing the two later
            // tells whether the new params will trigger a layout pass.
            int realWidth=layoutParams.width;
            // For example, with three ads and spacing on, the left margins are 10dp, 7dp and 7dp,
            // and the last item also gets a 10dp right margin. A single ad hits the position == 0
            // branch first, so it gets only the 10dp left margin.
            if (showSpace) {
                //第一张 左侧需要加10dp
                if (position == 0) {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(mContext, 10);
                } else if (position == ads.size() - 1) {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(mContext, 7);
                    layoutParams.rightMargin = DisplayUtils.dpToPx(mContext, 10);
                } else {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(mContext, 7);
                }
            } else {
                // With spacing off, every item gets a zero left margin and its right spacer is
                // hidden, whatever its position.
                layoutParams.leftMargin = 0;
                bannerRecycleViewHolder.rightView.setVisibility(View.GONE);
            }
            layoutParams.height = height;
            // 宽度以750为基准换算
            layoutParams.width = BannerAdRouter.calcScaledHeight(mContext, ScaleUtil.DESIGN_WIDTH,ads.get(position).getAdvertisementWidth());

            final BannerAdBean bean = ads.get(position);
            // The listener from the holder's previous bind is detached first. Otherwise a recycled
            // view would load the earlier ad's image on its next layout.
            if (bannerRecycleViewHolder.layoutChangeListener != null) {
                bannerRecycleViewHolder.imageView.removeOnLayoutChangeListener(bannerRecycleViewHolder.layoutChangeListener);
                bannerRecycleViewHolder.layoutChangeListener = null;
            }
            if (bean != null) {
                bannerRecycleViewHolder.layoutChangeListener = new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        ImageLoaderManager.getInstance().displayImage(bean.getBannerUrl(),R.drawable.list_loading_banner,bannerRecycleViewHolder.imageView);
                    }
                };
                // When the width did change, the resulting layout pass fires this listener, and
                // that loads the image.
                bannerRecycleViewHolder.imageView.addOnLayoutChangeListener(bannerRecycleViewHolder.layoutChangeListener);
                if(realWidth == layoutParams.width){
                    //==最终宽度，则不重新布局，手动加载
                    ImageLoaderManager.getInstance().displayImage(bean.getBannerUrl(),R.drawable.list_loading_banner,bannerRecycleViewHolder.imageView);
                }
            }
            // The click opens the ad captured for this position, not whichever ad the holder shows
            // later.
            bannerRecycleViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAd(mContext, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }


        /**
         * The link is routed by content. An empty linkId is kept as the link id. A non-empty
         * linkId containing "http" becomes the URL. Any other value, such as "abc", stays a link
         * id. The remaining ad fields are copied into the model before
         * PageNavigator.openByModelType opens it.
         */
        private void openAd(Context context, BannerAdBean bean) {
            BaseModel baseModel = new BaseModel();
            baseModel.setContent(bean.getContent());
            if (StringUtils.isEmpty(bean.getLinkId())) {
                baseModel.setLinkId(bean.getLinkId());
            } else {
                if (!bean.getLinkId().contains("http")) {
                    baseModel.setLinkId(bean.getLinkId());
                } else {
                    baseModel.setUrl(bean.getLinkId());
                }
            }
            baseModel.setId(bean.getAdvertisementId());
            baseModel.setPrice(bean.getPrice());
            baseModel.setTitle(bean.getTitle());
            baseModel.setType(bean.getAdvertisementType());
            baseModel.setPicUrl(bean.getBannerUrl());
            baseModel.setLinkValue(bean.getLinkValue());
            PageNavigator.openByModelType(context, baseModel);
        }

        /**
         * The holder keeps its current layout-change listener so the next bind can remove it
         * before adding a new one.
         */
        class BannerRecycleViewHolder  extends RecyclerView.ViewHolder {
            ImageView imageView;
            private View rightView;
            private LinearLayout container;
            private View.OnLayoutChangeListener layoutChangeListener;

            public BannerRecycleViewHolder (View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.item_banner_recycle_iv);
                rightView = itemView.findViewById(R.id.right_view);
                container = itemView.findViewById(R.id.item_banner_recycle_ll);
            }
        }
    }
}
