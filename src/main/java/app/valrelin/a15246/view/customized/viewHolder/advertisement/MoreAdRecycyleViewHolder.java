/*
 * Shows a row of banner ads in a horizontally scrolling RecyclerView. The constructor binds the
 * view and installs a horizontal LinearLayoutManager with an inner adapter. setData stores the ad
 * and hands its item list to the adapter. For each cell the adapter scales the height and width
 * from design units, sets margins by position when the ad asks for spacing, loads the image, and
 * attaches layout and click listeners. openAd copies a BannerAdBean into a BaseModel and opens it
 * through PageNavigator.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.display.ScaleUtil;
import com.sylarix.androidframe.common.javabean.BaseModel;
import com.sylarix.androidframe.common.text.StringUtils;

import java.util.List;

/**
 * 在加载多个广告时使用，使用recyelcle view不用一开始将view全部加载
 */
@Deprecated
public class MoreAdRecycyleViewHolder {
    /**
     * Filled by ButterKnife.bind in the constructor; it is null until then, so binding has to
     * happen before the layout manager and adapter are set.
     */
    @Bind(R.id.recycle_view)
    RecyclerView mRecyclerView;
    MoreAdAdapter adapter;
    Context context;
    /**
     * Set by setData and read at bind time for the spacing flag. The adapter reports no items
     * until setData gives it a list, so no cell binds before this is set.
     */
    private BannarAd adData;

    public MoreAdRecycyleViewHolder(View view) {
        ButterKnife.bind(this, view);
        this.context = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MoreAdAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * bannarAds.getData() must be non-null. A null item list is accepted, and getItemCount then
     * reports zero cells.
     */
    public void setData(BaseDataBean<BannarAd> bannarAds, int defaultWidth, int height) {
        this.adData = bannarAds.getData();
        adapter.setData(bannarAds.getData().getModularDataList(), defaultWidth, height);

    }

    class MoreAdAdapter extends RecyclerView.Adapter {
        final MoreAdRecycyleViewHolder holder = MoreAdRecycyleViewHolder.this;
        private List<BannerAdBean> bannerList;
        private int itemWidth;
        private int itemHeight;

        private MoreAdAdapter() {
        }

        /**
         * Replaces the list and redraws every item. Each item's width comes from its own ad at
         * bind time, not from width.
         */
        public void setData(List<BannerAdBean> bannerList, int width, int height) {
            this.bannerList = bannerList;
            this.itemWidth = width;
            this.itemHeight = height;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with no parent means the root gets no layout params from XML, so the bind
            // step gives the container its own params every time.
            View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_banner_recycle, null);
            return new BannerItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BannerItemHolder realHolder = (BannerItemHolder) holder;
            final int mItemHeight = itemHeight;
            // Only the last cell shows rightView. The no-spacing branch below hides it again for
            // every position.
            if (position == bannerList.size() - 1) {
                realHolder.rightView.setVisibility(View.VISIBLE);
            } else {
                realHolder.rightView.setVisibility(View.GONE);
            }

            // The item height is converted from design units, using ScaleUtil.DESIGN_WIDTH as the
            // reference. The same call converts each ad's own width further down.
            int viewHeight = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, mItemHeight);


            ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight);
            realHolder.container.setLayoutParams(containerParams);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) realHolder.bannerImage.getLayoutParams();
            // The image width before this bind is kept for the load check below.
            int initialW = imageParams.width;
            // With spacing, the first cell gets 10dp on its left, later cells get 7dp, and the
            // last cell also gets 10dp on its right. With a single item the first branch matches,
            // so only the 10dp left margin is set.
            if (adData.getIsShowSpace() == 1) {
                if (position == 0) {//第一个
                    imageParams.leftMargin = DisplayUtils.dip2px(context, 10f);

                } else if (position == bannerList.size() - 1) { //最后一个
                    imageParams.leftMargin = DisplayUtils.dip2px(context, 7f);
                    imageParams.rightMargin = DisplayUtils.dip2px(context, 10f);

                } else {//中间的
                    imageParams.leftMargin = DisplayUtils.dip2px(context, 7f);


                }
            } else {
                // Without spacing, cells sit edge to edge and the end view is hidden at every
                // position.
                imageParams.leftMargin = 0;
                realHolder.rightView.setVisibility(View.GONE);

            }
            imageParams.height = viewHeight;
            // Each cell's width comes from its own ad's advertisementWidth, scaled the same way as
            // the height.
            imageParams.width = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, bannerList.get(position).getAdvertisementWidth());


            final BannerAdBean bean = bannerList.get(position);
            // A recycled holder still carries the listener from its previous item. Removing it
            // first keeps one listener per view, so the old item's layout events cannot act on the
            // new one.
            if (realHolder.layoutListener != null) {
                realHolder.bannerImage.removeOnLayoutChangeListener(realHolder.layoutListener);
                realHolder.layoutListener = null;
            }
            // A null bean gets no layout listener and no direct load, but it still gets a click
            // listener that holds null.
            if (bean != null) {
                realHolder.layoutListener = new AdLayoutListener(this, bean, realHolder);
                realHolder.bannerImage.addOnLayoutChangeListener(realHolder.layoutListener);
                // The image loads directly only when the width did not change. Example: old width
                // 300 and new width 300 loads now; a new width of 360 skips this, leaving only the
                // layout listener added above.
                if (initialW == imageParams.width) {
                    ImageLoaderManager.getInstance().display(bean.getBannerUrl(), R.drawable.list_loading_banner, realHolder.bannerImage);

                }
            }

            realHolder.bannerImage.setOnClickListener(new AdClickListener(this, bean));


        }

        @Override
        public int getItemCount() {
            // Before setData, or when the ad has no list, bannerList is null and there are no items.
            return bannerList == null ? 0 : bannerList.size();
        }

        class BannerItemHolder extends RecyclerView.ViewHolder {
            ImageView bannerImage;
            View.OnLayoutChangeListener layoutListener;
            private View rightView;
            private LinearLayout container;

            public BannerItemHolder(View view) {
                super(view);
                bannerImage = (ImageView) view.findViewById(R.id.item_banner_recycle_iv);
                rightView = view.findViewById(R.id.right_view);
                container = (LinearLayout) view.findViewById(R.id.item_banner_recycle_ll);

            }
        }
    }


    /**
     * Copies an ad's fields into a new BaseModel and opens it with PageNavigator.openByModelType.
     * A linkId containing "http" anywhere becomes the model's URL. Any other linkId, including an
     * empty one, is passed to setLinkId. adBean must be non-null.
     */
    public static void openAd(Context context, BannerAdBean adBean) {

        BaseModel model = new BaseModel();
        model.setContent(adBean.getContent());
        if (!StringUtils.isEmpty(adBean.getLinkId())) {
            if (adBean.getLinkId().contains("http")) {
                model.setUrl(adBean.getLinkId());
            } else {
                model.setLinkId(adBean.getLinkId());
            }
        } else {
            model.setLinkId(adBean.getLinkId());
        }

        model.setId(adBean.getAdvertisementId());
        model.setPrice(adBean.getPrice());
        model.setTitle(adBean.getTitle());
        model.setType(adBean.getAdvertisementType());
        model.setPicUrl(adBean.getBannerUrl());
        model.setLinkValue(adBean.getLinkValue());
        PageNavigator.openByModelType(context, model);

    }

}
