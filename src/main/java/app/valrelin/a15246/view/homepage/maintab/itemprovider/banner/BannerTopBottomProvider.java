/*
 * Renders a banner module as one large top image above a horizontal strip of the remaining
 * banners. bindBanner loads the first banner into the top image with Glide and builds a
 * BottomBannerAdapter over the rest. The adapter scales each strip image from the module height
 * and opens the banner on click through BannerAdRouter.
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

import app.valrelin.a15246.R;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.ScaleUtil;

import java.util.List;

public class BannerTopBottomProvider extends BaseItemProvider<BaseDataBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // View type 107 is the key the adapter uses to route beans to this provider.
        return 107;
    }

    @Override
    public int layout() {
        return ITEM_LAYOUT;
    }

    @LayoutRes
    private static final int ITEM_LAYOUT = R.layout.banner_top_bottom;

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        bindBanner(helper, data, position);
    }

    /**
     * Needs at least one banner, since get(0) throws on an empty list. With three banners, the
     * first goes on top and subList(1, 3) gives the other two to the strip. With one banner the
     * strip is empty.
     */
    public void bindBanner(BaseViewHolder helper, BaseDataBean<BannarAd> data, int position) {
        List<BannerAdBean> banners = data.getData().getModularDataList();
        ImageView topIv = helper.getView(R.id.banner_top_iv);
        com.bumptech.glide.Glide.with(mContext).load(banners.get(0).getBannerUrl()).fitCenter().into(topIv);

        RecyclerView bannerRv = (RecyclerView)helper.getView(R.id.banner_bottom_rv);
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous module's strip.
        bannerRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        BottomBannerAdapter adapter = new BottomBannerAdapter(data.getData().getModularDataList().subList(1,data.getData().getModularDataList().size()), data.getModularHeight());
        bannerRv.setAdapter(adapter);
    }

    class BottomBannerAdapter extends RecyclerView.Adapter<BottomBannerAdapter.BottomBannerViewHolder>{
        private List<BannerAdBean> banners;
        /**
         * Module design height. It is used both to compute the scaled image height and as the
         * divisor in the width ratio.
         */
        private int height;

        public BottomBannerAdapter(List<BannerAdBean> banners, int height) {
            this.banners = banners;
            this.height=height;
        }

        Context getProviderContext() {
            return BannerTopBottomProvider.this.mContext;
        }

        @Override
        public BottomBannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_recycle,null);
            return new BottomBannerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BottomBannerViewHolder holder, int position) {
            // Only the last strip item shows its divider. The others hide it explicitly, because
            // holders are reused at other positions.
            if(position==banners.size()-1){
                holder.divider.setVisibility(View.VISIBLE);
            }else{
                holder.divider.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
            // Height is the module height scaled from the design width to the device. Width keeps
            // the banner's proportions: advertisement width 300, module height 150 and scaled
            // height 225 give 300 * 225 / 150 = 450.
            layoutParams.height = BannerAdRouter.calcScaledHeight(mContext, ScaleUtil.DESIGN_WIDTH, height);

            layoutParams.width = banners.get(position).getAdvertisementWidth() * layoutParams.height / height;
            BannerAdBean banner = banners.get(position);
            if (banner != null) {
                ImageLoaderManager.getInstance().displayWithPlaceholder(banner.getBannerUrl(), R.drawable.list_loading_goods2, holder.image);
            }
            // A new listener is bound to this position's banner on each bind, so a reused holder
            // never opens a stale banner.
            holder.image.setOnClickListener(new BannerItemClickListener(this, banner));
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }

        class BottomBannerViewHolder extends RecyclerView.ViewHolder{
            private ImageView image; private View divider;
            public BottomBannerViewHolder(View itemView) {
                super(itemView);
                image = (ImageView) itemView.findViewById(R.id.item_banner_recycle_iv);
                divider = itemView.findViewById(R.id.right_view);
            }
        }
    }
}
