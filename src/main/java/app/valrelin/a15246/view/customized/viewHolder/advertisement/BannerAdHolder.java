/*
 * Binds a banner module: the top image shows the first ad via Glide, and a horizontal RecyclerView
 * lists the rest, sizing each item from the module height and the ad's width. bindView must run
 * before items bind or are clicked, since the adapter reads the context it saves.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.helper.BannerAdRouter;
import app.valrelin.a15246.model.javabean.customized.BannarAd;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;
import app.valrelin.a15246.model.javabean.customized.BaseDataBean;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.ScaleUtil;

import java.util.List;

@Deprecated
public class BannerAdHolder {
    /**
     * Null until bindView runs; the inner adapter reads it for sizing and click routing.
     */
    Context context;

    /**
     * An empty list throws at get(0); a single entry leaves the horizontal row empty.
     */
    public void bindView(BaseViewHolder holder, BaseDataBean<BannarAd> data, Context context) {
        this.context = context;
        // the first entry is the top banner, the rest fill the horizontal list
        com.bumptech.glide.Glide.with(context).load(data.getData().getModularDataList().get(0).getBannerUrl()).fitCenter().into((ImageView) holder.getView(R.id.banner_top_iv));

        RecyclerView recyclerView = holder.getView(R.id.banner_bottom_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // subList is a view backed by the module list, not a copy; for five ads it holds indices 1
        // to 4.
        List<BannerAdBean> adBeanList = data.getData().getModularDataList().subList(1, data.getData().getModularDataList().size());
        recyclerView.setAdapter(new BannerAdAdapter(adBeanList, data.getModularWidth(), data.getModularHeight()));

    }

    class BannerAdAdapter extends RecyclerView.Adapter {
        private List<BannerAdBean> ads;
        private int width;
        private int height;

        public BannerAdAdapter(List<BannerAdBean> ads, int width, int height) {
            this.ads = ads;
            this.width = width;
            this.height = height;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // With no parent given, the root's layout_ attributes from the item XML are not
            // applied; onBindViewHolder sets the image size instead.
            View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_banner_recycle, null);
            return new BannerItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            BannerItemHolder itemHolder = (BannerItemHolder) holder;
            // The else branch matters because holders are recycled: one bound as the last item may
            // be reused in the middle of the row.
            if (position == ads.size() - 1)
                itemHolder.rightView.setVisibility(View.VISIBLE);
            else
                itemHolder.rightView.setVisibility(View.GONE);
            ViewGroup.LayoutParams lp = itemHolder.image.getLayoutParams();
            // height scaled against a 750px design width, width keeps the ad's aspect ratio
            lp.height = BannerAdRouter.calcScaledHeight(context, ScaleUtil.DESIGN_WIDTH, height);
            // Example: ad width 300, module height 200 and scaled height 150 give 300*150/200 =
            // 225; multiplying first limits integer truncation, and a module height of 0 throws
            // ArithmeticException.
            lp.width = ads.get(position).getAdvertisementWidth() * lp.height / height;
            // Captured as final so the click listener routes the bean bound now, even after the
            // holder is rebound elsewhere.
            final BannerAdBean bean = ads.get(position);
            if (bean != null) {
                ImageLoaderManager.getInstance().displayImage(bean.getBannerUrl(), R.drawable.list_loading_goods2, itemHolder.image);
            }
            itemHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerAdRouter.openBannerAd(context, bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ads.size();
        }

        /**
         * Looks up the image and the trailing spacer once per created view, so each bind reuses
         * them.
         */
        class BannerItemHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private View rightView;

            public BannerItemHolder(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.item_banner_recycle_iv);
                rightView = view.findViewById(R.id.right_view);
            }
        }

    }
}
