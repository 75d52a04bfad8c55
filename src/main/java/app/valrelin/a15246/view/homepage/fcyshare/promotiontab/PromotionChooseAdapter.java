/*
 * Binds a list of share candidates into a RecyclerView and picks a goods layout or a news layout
 * for each item by its type. Both layouts show a shop logo and name, which fall back to the
 * guider's app logo and name when the item has none. They also show a resized picture and a row of
 * avatars of guiders who already shared the item, with a tip. Goods rows add a selling point, a
 * styled price and a styled commission, and news rows add a count of referenced goods. Each row
 * registers its share button as a child click, so the click reaches the adapter's child-click
 * listener.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;
import app.valrelin.a15246.view.homepage.fcyshare.ShareGuiderLogoView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.imageLoader.gilde.GlideCircleTransform;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.util.CollectionUtils;
import com.sylarix.androidframe.common.number.NumberUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class PromotionChooseAdapter extends BaseMultiItemQuickAdapter<ShareMainHomeBean.ChooseShareBean, BaseViewHolder> {

    /**
     * Edge length of the square goods thumbnail, converted once from 78dp to pixels when the class
     * loads.
     */
    private static final int IMAGE_SIZE = SizeUtils.dp2px(78);

    /**
     * Multiplying before dividing keeps the integer math from truncating 260/360 to zero. For
     * example, 1080 from ScreenUtils.getScreenWidth() gives 780.
     */
    private static final int NEWS_IMAGE_WIDTH = ScreenUtils.getScreenWidth() * 260 / 360;

    /**
     * Keeps the news picture at a 263:197 aspect ratio. A width of 780 gives 780 * 197 / 263 = 584
     * after integer truncation.
     */
    private static final int NEWS_IMAGE_HEIGHT = NEWS_IMAGE_WIDTH * 197 / 263;

    /**
     * Created lazily by formatNumber and then reused for every bind.
     */
    private DecimalFormat decimalFormat;

    /**
     * Registers the layout each item type inflates; an item must report TYPE_GOODS or TYPE_NEWS to
     * get one of these layouts.
     */
    PromotionChooseAdapter(List<ShareMainHomeBean.ChooseShareBean> data) {
        super(data);

        addItemType(PromotionType.TYPE_GOODS, R.layout.item_promotion_choose_goods);
        addItemType(PromotionType.TYPE_NEWS, R.layout.item_promotion_choose_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareMainHomeBean.ChooseShareBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, ShareMainHomeBean.ChooseShareBean item) {
        // Dispatches on the holder's view type; any other type leaves the holder unbound.
        switch (helper.getItemViewType()) {
            case PromotionType.TYPE_GOODS:
                bindGoodsItem(helper, item);
                break;
            case PromotionType.TYPE_NEWS:
                bindNewsItem(helper, item);
                break;
        }
    }

    /**
     * Fills a goods row. Every view is set on every bind because holders are recycled and may
     * still show values from an earlier item.
     */
    private void bindGoodsItem(BaseViewHolder helper, ShareMainHomeBean.ChooseShareBean item) {
        // The split view shows only on the first data row, whose layout position equals the header
        // count. With one header, position 1 shows it and position 2 hides it.
        boolean gone = helper.getLayoutPosition() != getHeaderLayoutCount();
        helper.setGone(R.id.item_promotion_choose_goods_split_view, gone);

        ImageView logoImageView = helper.getView(R.id.item_promotion_choose_goods_biz_logo_iv);

        // Uses the guider app logo from AppPrefs when StringUtils reports the shop logo empty.
        String imageUrl = valueOrDefault(item.getTmallShopLogo(), AppPrefs.getGuider().getAppLogo());

        // Circular crop with a border argument of 1 in the color_E5E5E5 resource.
        GlideCircleTransform circleTransform = new GlideCircleTransform(mContext, 1,
                ContextCompat.getColor(mContext, R.color.color_E5E5E5));

        // Loaded directly with Glide so the circle transform applies, with all disk caching and no
        // transition animation.
        com.bumptech.glide.Glide.with(mContext)
                .load(imageUrl)
                .transform(circleTransform).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(logoImageView);

        // The shop name falls back to the guider app name the same way the logo does.
        String name = valueOrDefault(item.getTmallShopName(), AppPrefs.getGuider().getAppName());

        helper.setText(R.id.item_promotion_choose_goods_biz_name_tv, name);

        TextView salePointTv = helper.getView(R.id.item_promotion_choose_goods_sale_point_tv);

        String salePointText = item.getSellPointTips();

        // Hides the selling-point label when its text is empty. VISIBLE is set again in the other
        // branch because a recycled holder may still be GONE from an earlier item.
        if (StringUtils.isEmpty(salePointText)) {
            salePointTv.setVisibility(View.GONE);
        } else {
            salePointTv.setVisibility(View.VISIBLE);
            salePointTv.setText(salePointText);
        }

        // Requests a picture URL sized IMAGE_SIZE by IMAGE_SIZE.
        String pic = ImageUrlUtils.getResizedUrl(mContext, item.getPicUrl(), IMAGE_SIZE, IMAGE_SIZE, true);

        ImageView goodsImageView = helper.getView(R.id.item_promotion_choose_goods_iv);
        // The no-pic drawable is passed as the default image for the goods picture.
        ImageLoaderManager.getInstance().display(pic, R.drawable.ic_defaule_no_pic, goodsImageView);

        helper.setText(R.id.item_promotion_choose_goods_name_tv, item.getTitle())
                .setText(R.id.item_promotion_choose_goods_price_tv, formatPrice(item.getMemberPrice()))
                .setText(R.id.item_promotion_choose_goods_earn_money_tv, formatCommission(item.getCommission()));

        // Avatars of guiders who shared this item, together with the share tip.
        ShareGuiderLogoView forwardAvatarsView = helper.getView(R.id.item_promotion_choose_goods_forward_avatars_view);

        // A fresh list is built on each bind, so avatars from an earlier item never carry into a
        // recycled row. A null or empty share list leaves it empty.
        List<String> logoUrls = new ArrayList<>();

        if (!CollectionUtils.isEmpty(item.getShareList())) {
            for (ShareMainHomeBean.ChooseShareBean.GuiderLogoBean guiderLogoBean : item.getShareList()) {
                logoUrls.add(guiderLogoBean.getGuiderLogoUrl());
            }
        }

        String tips = item.getShareTips();
        forwardAvatarsView.showGuiderLogos(logoUrls, tips);

        // Exposes the share button to the adapter's child-click listener rather than handling the
        // tap here.
        helper.addOnClickListener(R.id.item_promotion_choose_goods_share_tv);
    }

    /**
     * Builds the price label, which ends in " /". A price with a fraction is split at the point so
     * the fraction is drawn smaller. For 12.5, "¥" and "12" are 12sp, the point keeps the default
     * size, "5" is 9sp and " /" is 12sp. A whole price such as 30 becomes the plain string "¥30 /"
     * with no spans.
     */
    private CharSequence formatPrice(final String price) {
        CharSequence result;

        // Goes through formatNumber, so there is no digit grouping and at most three fraction
        // digits: 1234.5 stays "1234.5".
        String formattedPrice = formatNumber(NumberUtils.toDouble(price));

        // Only a literal point triggers the split; a locale whose decimal separator is a comma
        // takes the plain branch.
        if (formattedPrice.contains(".")) {
            // The point is escaped because split takes a regular expression.
            String[] segments = formattedPrice.split("\\.");

            result = new SpanUtils().append((CharSequence) "¥")
                    .setFontSize(12, true)
                    .append((CharSequence) segments[0])
                    .setFontSize(12, true)
                    .append((CharSequence) ".")
                    .append((CharSequence) segments[1])
                    .setFontSize(9, true)
                    .append((CharSequence) " /")
                    .setFontSize(12, true)
                    .create();
        } else {
            result = String.format("%s%s /", "¥", formattedPrice);
        }

        return result;
    }

    /**
     * Builds the commission label in the color_FE3C60 resource, or returns the fixed no-commission
     * text when the amount parses to zero.
     */
    private CharSequence formatCommission(final String commission) {
        double value = NumberUtils.toDouble(commission);

        CharSequence result;

        // Only an exact zero takes this branch; "0.00" parses to 0 and lands here.
        if (value == 0) {
            result = "暂无佣金";
        } else {
            String formatted = formatNumber(value);

            if (formatted.contains(".")) {
                String[] segments = formatted.split("\\.");

                // For 8.5, "赚" and "8" are 15sp, the point keeps the default size, "5" is 13sp and
                // "元" is 15sp, all in the same color.
                result = new SpanUtils().append((CharSequence) "赚")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(15, true)
                        .append((CharSequence) segments[0])
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(15, true)
                        .append((CharSequence) ".")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .append((CharSequence) segments[1])
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(13, true)
                        .append((CharSequence) "元")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(15, true)
                        .create();
            } else {
                // A whole amount such as 8 uses 15sp for every part.
                result = new SpanUtils().append((CharSequence) "赚")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(15, true)
                        .append((CharSequence) formatted)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(15, true)
                        .append((CharSequence) "元")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FE3C60))
                        .setFontSize(15, true)
                        .create();
            }
        }

        return result;
    }

    /**
     * Fills a news row. It shares the split, logo, name and avatar logic with goods rows, but
     * shows a wide picture and a goods count in place of the price.
     */
    private void bindNewsItem(BaseViewHolder helper, ShareMainHomeBean.ChooseShareBean item) {
        // Same first-data-row rule as goods rows: with one header, only position 1 shows the split
        // view.
        boolean gone = helper.getLayoutPosition() != getHeaderLayoutCount();
        helper.setGone(R.id.item_promotion_choose_news_split_view, gone);

        ImageView logoImageView = helper.getView(R.id.item_promotion_choose_news_biz_logo_iv);

        String imageUrl = valueOrDefault(item.getTmallShopLogo(), AppPrefs.getGuider().getAppLogo());

        GlideCircleTransform circleTransform = new GlideCircleTransform(mContext, 1,
                ContextCompat.getColor(mContext, R.color.color_E5E5E5));

        com.bumptech.glide.Glide.with(mContext)
                .load(imageUrl)
                .transform(circleTransform).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(logoImageView);

        String name = valueOrDefault(item.getTmallShopName(), AppPrefs.getGuider().getAppName());

        helper.setText(R.id.item_promotion_choose_news_biz_name_tv, name);

        // News pictures are requested at the screen-relative NEWS_IMAGE_WIDTH by NEWS_IMAGE_HEIGHT
        // size, not the square thumbnail size.
        String pic = ImageUrlUtils.getResizedUrl(mContext, item.getPicUrl(), NEWS_IMAGE_WIDTH, NEWS_IMAGE_HEIGHT, true);

        ImageView picImageView = helper.getView(R.id.item_promotion_choose_news_pic_iv);
        // Unlike goods pictures, no default drawable is passed.
        ImageLoaderManager.getInstance().display(pic, picImageView);

        helper.setText(R.id.item_promotion_choose_news_title_tv, item.getTitle());

        TextView tipTv = helper.getView(R.id.item_promotion_choose_news_tip_tv);

        int itemNum = NumberUtils.toInt(item.getItemNum());

        // A count of zero hides the tip. Otherwise 3, for example, fills the include_n_ref_goods
        // format string with 3.
        if (itemNum == 0) {
            tipTv.setVisibility(View.GONE);
        } else {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(String.format(mContext.getString(R.string.include_n_ref_goods), itemNum));
        }

        ShareGuiderLogoView forwardAvatarsView = helper.getView(R.id.item_promotion_choose_news_forward_avatars_view);

        List<String> logoUrls = new ArrayList<>();

        // Read once into a local, then null-checked and iterated the same way as for goods rows.
        List<ShareMainHomeBean.ChooseShareBean.GuiderLogoBean> shareList = item.getShareList();

        if (!CollectionUtils.isEmpty(shareList)) {
            for (ShareMainHomeBean.ChooseShareBean.GuiderLogoBean guiderLogoBean : shareList) {
                logoUrls.add(guiderLogoBean.getGuiderLogoUrl());
            }
        }

        String tips = item.getShareTips();
        forwardAvatarsView.showGuiderLogos(logoUrls, tips);

        // Registers the news share button for the adapter's child-click listener.
        helper.addOnClickListener(R.id.item_promotion_choose_news_share_tv);
    }

    /**
     * Keeps the item's own value unless StringUtils.isEmpty reports it empty, then uses the
     * guider-wide default.
     */
    private String valueOrDefault(@Nullable final String target, final String defaultValue) {
        return StringUtils.isEmpty(target) ? defaultValue : target;
    }

    /**
     * Builds one locale-default number format on first use and turns grouping off. Binding runs on
     * the UI thread, so the single shared instance is reused without locking.
     */
    private String formatNumber(double number) {
        if (decimalFormat == null) {
            decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance();
            decimalFormat.setGroupingUsed(false);
        }
        return decimalFormat.format(number);
    }
}
