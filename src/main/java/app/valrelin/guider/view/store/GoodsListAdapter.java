/*
 * Renders goods beans as two-column product cells with a square image, title, price, old price,
 * discount badge, trade-type tag and like view. getView sizes each cell from the screen width,
 * then hands price and discount text to bindPrice and bindDiscount, and styles the cell from
 * gridStyle and listMode. Each cell and like view is tagged with its row position, so the shared
 * ItemClickListener and LikeClickListener can find the bean in the adapter's data list. listMode,
 * gridStyle and showLike are read on every getView call, so a change shows on the next redraw.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.config.ButtonStyler;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.javabean.store.GoodsBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.ViewHolder;
import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.androidframe.common.image.ImageUrlUtils;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.adapter.BaseListAdapter;
import com.sylarix.module.common.LogUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseListAdapter<GoodsBean>{
	
	final static String TAG = GoodsListAdapter.class.getName();
	
	private boolean showLike = false;
	private boolean gridStyle = false;
	/**
	 * Two fixed decimals for all price text, e.g. 12.5 is shown as 12.50.
	 */
	DecimalFormat priceFormat = new DecimalFormat("0.00");// 格式化配置
	private int displayMode = 0;
	/**
	 * Selects row styling in getView: 1 shows the sales count, 2 hides the like view and keeps the
	 * status toast step, and 3 to 7 set the background colour, with 5 to 7 also hiding the like
	 * view.
	 */
	private int listMode = 0;
	/**
	 * One listener instance serves every row; it finds its row through the position tag set in
	 * getView.
	 */
	private View.OnClickListener likeClickListener = new LikeClickListener(this);
	private View.OnClickListener itemClickListener = new ItemClickListener(this);
	/**
	 * Left null by the no-argument constructor; the click listeners use it to open pages and send
	 * events.
	 */
	Context context;
	
	
	public GoodsListAdapter() {
		super();
	}

	public GoodsListAdapter(Context context) {
		super(context);
		this.context = context;
	}

	public GoodsListAdapter(Context context, List<GoodsBean> data) {
		super(context, data);
		this.context = context;
	}

	public GoodsListAdapter(Context context, boolean gridStyle, int displayModel) {
		super(context);
		this.context = context;
		this.gridStyle = gridStyle;
		this.displayMode = displayModel;
	}

	public int getListMode() {
		return listMode;
	}

	public void setListMode(int listMode) {
		this.listMode = listMode;
	}


	public void setShowLike(boolean showLike) {
		this.showLike = showLike;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled view is passed in; a recycled view keeps whatever the
		// last bind set, so every branch below sets visibility explicitly.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_list, null);
		}
		
		ImageView goodsIv = (ImageView) ViewHolder.get(convertView, R.id.item_goods_iv);
		TextView itemTitleTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_title_tv);
		TextView itemPriceTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_price_tv);
		TextView itemOldPriceTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_old_price_tv);
		TextView itemLikeTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_like_tv);
		TextView goodsToastTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_toast_tv);
		TextView itemDiscountTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_discount_tv);
		ImageView goodsTagIv = (ImageView) ViewHolder.get(convertView, R.id.item_national_tag);
		View itemGoodsLeftView = ViewHolder.get(convertView, R.id.item_goods_left_v);
		View itemGoodsRightView = ViewHolder.get(convertView, R.id.item_goods_right_v);
		RelativeLayout itemLayoutRl = (RelativeLayout) ViewHolder.get(convertView, R.id.item_goods_rl);
		RelativeLayout itemBackgroundRl = (RelativeLayout) ViewHolder.get(convertView, R.id.item_goods_background_rl);

		ViewGroup.LayoutParams itemLayoutRlParams = itemLayoutRl.getLayoutParams();
		// Half the screen width after 30dp of margins, e.g. a 1080px screen at density 3 gives
		// (1080 - 90) / 2 = 495px for each side of the square image.
		int goodsIvWidth = (DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dipToPx(getContext(), 30)) / 2;
		ViewGroup.LayoutParams goodsIvParams = goodsIv.getLayoutParams();
		goodsIvParams.height = goodsIvWidth;
		goodsIvParams.width = goodsIvWidth;
		goodsIv.setLayoutParams(goodsIvParams);

		// Cell height is the image side plus 85dp for the text rows under the image.
		itemLayoutRlParams.height =( (DisplayUtils.dipToPx(getContext(),85) + goodsIvWidth));
		itemLayoutRlParams.width = goodsIvWidth;
		itemLayoutRl.setLayoutParams(itemLayoutRlParams);

		GoodsBean item = data.get(position);
		if(item != null){
			String imgUrl = item.getPicUrl();
			// Requests the picture URL resized for 400, with the no-picture drawable shown until
			// it loads.
			String newUrl = ImageUrlUtils.getSizedUrl(App.getInstance(), imgUrl, 400);
			ImageLoaderManager.getInstance().displayImage(newUrl, R.drawable.ic_defaule_no_pic, goodsIv);

			// 销量
			TextView saleNumTv = (TextView) ViewHolder.get(convertView, R.id.item_goods_sale_num_tv);
			// The sales count appears only in list mode 1 and only when it is positive; mode 1
			// also switches the background to background_color.
			if(listMode == 1 && item.getSaleNum() > 0){
				setBackgroundColorRes(itemBackgroundRl, R.color.background_color);
				saleNumTv.setVisibility(View.VISIBLE);
				saleNumTv.setText(item.getSaleNum() + "");
			} else {
				saleNumTv.setVisibility(View.GONE);
			}

			// 会员价和原价
			double memberPrice = item.getMemberPrice();
			// setFlags replaces the paint's flags, so anti-aliasing is set again together with the
			// strike-through for the old price.
			itemOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			double price = item.getPrice();
			LogUtil.i(TAG, price + "");
			// A price of 0 falls back to the parsed promotion price, e.g. price 0 and promotion
			// "59.9" bind as 59.9; Double.valueOf throws NumberFormatException if that string is
			// not numeric.
			if (StringUtils.isEmpty(price + "") || price == 0) {
				price = Double.valueOf(item.getPromotionPrice());
			}
			bindPrice(itemPriceTv, itemOldPriceTv, memberPrice, price);
			itemLikeTv.setText(item.getLikeNum() + "");
			
			
			// 商品标题
			if (gridStyle) {
				// Grid style: the 1px padding leaves room for the border from applyItemBorder, the
				// side spacer views show, the old price is always hidden and pre-sale titles get
				// no badge.
				itemLayoutRl.setPadding(1, 1, 1, 1);
				ButtonStyler.getInstance().applyItemBorder(itemLayoutRl);
				itemGoodsLeftView.setVisibility(View.VISIBLE);
				itemGoodsRightView.setVisibility(View.VISIBLE);
				goodsIv.setScaleType(ImageView.ScaleType.FIT_XY);
				itemOldPriceTv.setVisibility(View.GONE);
				StringUtils.setText(itemTitleTv, item.getTitle());
			} else {
				itemGoodsLeftView.setVisibility(View.GONE);
				itemGoodsRightView.setVisibility(View.GONE);

				// Pre-sale items have their first two title characters drawn as the badge; a title
				// shorter than two characters would make setSpan throw.
				if (1 == item.getIsPreSale()) {
					setPreSaleTitle(itemTitleTv, item.getTitle() + "", 0, 2);
				} else {
					StringUtils.setText(itemTitleTv, item.getTitle());
				}
			}
			// 列表模式
			switch (listMode) {
				// Modes 3 to 7 override the background colour; modes 1 and 2 are handled outside
				// this switch, and other values leave the background as the recycled view had it.
				case 3:// 背景颜色
					setBackgroundColorRes(itemBackgroundRl, R.color.background_color);
					break;
				case 4:// 背景颜色
					setBackgroundColorRes(itemBackgroundRl, android.R.color.white);
					break;
				case 5:
					setBackgroundColorRes(itemBackgroundRl, R.color.background_color);
					itemLikeTv.setVisibility(View.GONE);
					break;
				case 6:
					itemLikeTv.setVisibility(View.GONE);
					setBackgroundColorRes(itemBackgroundRl, android.R.color.white);
					break;
				case 7:
					setBackgroundColorRes(itemBackgroundRl, R.color.white);
					itemLikeTv.setVisibility(View.GONE);
					break;
			}

			// The status check that follows sets the toast visibility again in every case, so that
			// check decides what finally shows.
			if(listMode == 2){
				itemLikeTv.setVisibility(View.GONE);
				setBackgroundColorRes(itemBackgroundRl, R.color.background_color);
			}else{
				goodsToastTv.setVisibility(View.GONE);
			}
			
			// 商品状态提示
			if (item.getItemStatus() == 1) {
				goodsToastTv.setVisibility(View.VISIBLE);
				goodsToastTv.setText("");
			} else if (item.getItemStatus() == 2) {
				goodsToastTv.setVisibility(View.VISIBLE);
				goodsToastTv.setText("");
			} else {
				goodsToastTv.setVisibility(View.GONE);
			}

			// 商品折扣
			bindDiscount(itemDiscountTv, item, memberPrice, StringUtils.isEmpty(item.getDiscount()) ? "" : item.getDiscount());
			
			// 商品类型标识
			String bondedTagUrl = GoodsTagManager.getInstance().getBondedIconUrl();
			// Trade type 1 uses the bonded icon and type 2 the direct-mail icon, each only when
			// its URL is non-empty; the manager resizes the existing layout params before the
			// image loads, with -1 as the placeholder resource.
			String directMailTagUrl = GoodsTagManager.getInstance().getDirectMailIconUrl();
			if (1 == item.getItemTradeType() && !StringUtils.isEmpty(bondedTagUrl)) {
				goodsTagIv.setVisibility(View.VISIBLE);
				GoodsTagManager.getInstance().applyBondedIconSize(goodsTagIv.getLayoutParams());
				ImageLoaderManager.getInstance().displayImage(bondedTagUrl, -1, goodsTagIv);
			} else if (2 == item.getItemTradeType() && !StringUtils.isEmpty(directMailTagUrl)) {
				goodsTagIv.setVisibility(View.VISIBLE);
				GoodsTagManager.getInstance().applyDirectMailIconSize(goodsTagIv.getLayoutParams());
				ImageLoaderManager.getInstance().displayImage(directMailTagUrl, -1, goodsTagIv);
			} else {
				goodsTagIv.setVisibility(View.GONE);
			}
			
			// 喜欢
			if (showLike) {
				// showLike writes "1" into the bean itself, so the data changes and not just the
				// view.
				item.setHasLike("1");
			}

			// hasLike 1 selects the selected drawable; any other value selects the unchecked one.
			if(item.getHasLike() == 1){
				itemLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_ic_selected, 0, 0, 0);
			} else {
				itemLikeTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goods_ic_unchecked, 0, 0, 0);
			}
			// The like view ends hidden for every row, whatever the branches above set.
			itemLikeTv.setVisibility(View.GONE);

			itemLayoutRl.setOnClickListener(itemClickListener);
			// The Integer position tags are what the shared listeners use to look the bean up in
			// getDataList.
			itemLayoutRl.setTag(R.id.tag_position,position);
			itemLikeTv.setOnClickListener(likeClickListener);
			itemLikeTv.setTag(R.id.tag_position,position);
		}
		
		// A null bean leaves the recycled view with its previous contents and listeners.
		return convertView;
	}

	private void bindDiscount(TextView itemDiscountTv, GoodsBean item, double memberPrice, String discount) {
		// The badge shows only when the item's price differs from the member price and the
		// discount parses strictly between 0 and 10, e.g. "8.0" shows as 8, while "10" or "0" hide
		// it.
		if (item.getPrice() != memberPrice && !StringUtils.isEmpty(discount) && NumberUtils.parseDouble(discount) > 0d && NumberUtils.parseDouble(discount) < 10d) {
			itemDiscountTv.setText(trimTrailingZero(discount) + "");
			itemDiscountTv.setVisibility(View.VISIBLE);
		} else {
			itemDiscountTv.setVisibility(View.GONE);
		}
	}

	private void setBackgroundColorRes(RelativeLayout itemBackgroundRl, int colorId) {
		// Resolves the colour resource through the context on every call.
		itemBackgroundRl.setBackgroundColor(getContext().getResources().getColor(colorId));
	}

	/**
	 * 绑定价格
	 */
	private void bindPrice(TextView itemPriceTv, TextView itemOldPriceTv, double memberPrice, double price) {
		// With a positive member price it becomes the main price, and the regular price shows
		// struck through only when strictly higher, e.g. member 79 and price 99 show 79.00 over
		// 99.00; otherwise the regular price is shown and the old-price text cleared.
		if (memberPrice > 0) {
			itemPriceTv.setText("" + priceFormat.format(memberPrice));
			if(memberPrice != price){
				itemOldPriceTv.setText("" + priceFormat.format(price));
			}

			if (memberPrice < price) {
				itemOldPriceTv.setVisibility(View.VISIBLE);
			} else {
				itemOldPriceTv.setVisibility(View.GONE);
			}
		} else {
			itemPriceTv.setText("" + priceFormat.format(price));
			itemOldPriceTv.setText("");
		}
	}

	/**
	 * 设置预售样式
	 */
	private void setPreSaleTitle(TextView itemTitleAndLableTv, String title, int start, int end) {
		SpannableString ss = new SpannableString(title);//定义SpannableString
		Drawable d = getContext().getResources().getDrawable(R.drawable.ic_pre_sale_xxh);//获取Resources的Drawable
		// Shrinks the badge to five sixths of its natural size using integer division, e.g. 60x30
		// becomes 50x25.
		d.setBounds(0, 0, d.getIntrinsicWidth() - d.getIntrinsicWidth() / 6, d.getIntrinsicHeight() - d.getIntrinsicHeight() / 6);
		// The image span replaces the characters from start to end, so those title characters are
		// drawn as the badge instead of text.
		ss.setSpan(new ImageSpan(d), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置ImageSpan
		itemTitleAndLableTv.setText(ss);
		// LinkMovementMethod lets the text view pass touches to its spans.
		itemTitleAndLableTv.setMovementMethod(LinkMovementMethod.getInstance());//判断他的点击事件
	}

	/**
	 * 打折
	 */
	private String calcDiscount(double memberPrice, double price) {
		// A zero member price returns "10" and avoids the division; otherwise the result is price
		// / memberPrice * 10 to one decimal, e.g. member 100 and price 80 give "8.0".
		if (memberPrice == 0d) {
			return "10";
		}
		return new DecimalFormat("0.0").format(price / memberPrice * 10);

	}

	/**
	 * 去除后面无用的零
	 */
	private String trimTrailingZero(String discount) {
		// Non-positive values become empty; only the first digit after the point is checked, so
		// "8.0" and "8.05" both become "8", and "8" with no point checks its own first character
		// and stays unchanged.
		if (NumberUtils.parseDouble(discount) > 0d) {
			int index = discount.indexOf(".");
			String fistPoint = String.valueOf(discount.charAt(index + 1));
			if (fistPoint.equals("0")) {
				discount = discount.substring(0, index);
			}
		} else {
			discount = "";
		}
		return discount;
	}

}
