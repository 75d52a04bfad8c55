/*
 * Pages a list of BannerAdBean through a ViewPager, inflating one layout per page, sizing its
 * image and loading the banner URL into it. setData must run before pages are built, since it
 * supplies the context used for the screen width and for click routing. Pages removed by
 * destroyItem are kept for reuse by the next instantiateItem. getItemPosition reads the position
 * tag each page carries so that only the selected page is rebuilt on notifyDataSetChanged.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.customized.BannerAdBean;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.display.DisplayUtils;

import java.util.LinkedList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	/**
	 * 上下文
	 */
	Context context;
	/**
	 * 图片链接
	 */
	private List<BannerAdBean> bannerList;
	/**
	 * 布局加载器
	 */
	private LayoutInflater inflater;

	private int itemSpacing;

	private int itemHeight;

	ViewGroup.LayoutParams itemLayoutParams;

	private int selectedPosition;

	/**
	 * Holds at most one detached page, because destroyItem empties the list before adding the page
	 * it removes.
	 */
	LinkedList<View> recycledViews = new LinkedList<View>();

	public BannerPagerAdapter() {
		super();
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * 设置数据
	 *
	 * @param bannerList    图片链接list
	 * @param itemSpacing   item 间距
	 * @param itemHeight    banner高度
	 * @param context
	 */
	public void setData(List<BannerAdBean> bannerList, int itemSpacing, int itemHeight, Context context) {
		this.bannerList = bannerList;
		this.context = context;
		this.itemHeight = itemHeight;
		this.itemSpacing = itemSpacing;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return bannerList == null ? 0 : bannerList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (recycledViews.size() > 0) {
			recycledViews.clear();
		}

		container.removeView((View) object);
		recycledViews.add((View) object);

	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		final BannerAdBean bean = bannerList.get(position);

		final BannerItemHolder holder;
		View view;
		if (recycledViews.size() == 0) {
			view = LayoutInflater.from(container.getContext()).inflate(R.layout.pager, container, false);
			holder = new BannerItemHolder(view);
			view.setTag(holder);
		} else {
			view = recycledViews.removeFirst();
			holder = (BannerItemHolder) view.getTag();
		}
		itemLayoutParams = holder.image.getLayoutParams();
		// Height before resizing: a reused view keeps the height from its last use, while a
		// freshly inflated one has the layout's own value.
		final int lastTimeHeight = itemLayoutParams.height;
		itemLayoutParams.height = itemHeight;
		// Width is the screen width less 80 pixels, so on a 1080-pixel screen each image is 1000
		// pixels wide.
		itemLayoutParams.width = DisplayUtils.getScreenWidth(context) - 80;
		holder.image.setLayoutParams(itemLayoutParams);
		// 图片布局改变时重新加载图片
		if (holder.layoutListener != null) {
			// A reused holder still carries the listener for its previous bean, and removing it
			// keeps that bean's image from being loaded into this view on later layouts.
			holder.image.removeOnLayoutChangeListener(holder.layoutListener);
		}
		holder.layoutListener = new BannerLayoutListener(this, bean, holder);
		holder.image.addOnLayoutChangeListener(holder.layoutListener);

		// 高度未变时直接加载图片
		if (lastTimeHeight == itemLayoutParams.height) {
			ImageLoaderManager.getInstance().loadImage(bean.getBannerUrl(), R.drawable.ic_img_default, false, holder.image, 6);
		}
		container.addView(view);
		view.setOnClickListener(new BannerClickListener(this, bean));

		view.setTag(R.id.tag_position, position);
		return view;
	}

	class BannerItemHolder {
		ImageView image;
		View.OnLayoutChangeListener layoutListener;

		public BannerItemHolder(View itemView) {
			image = (ImageView) itemView.findViewById(R.id.vp_banner_iv);
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see android.support.v4.view.PagerAdapter#getItemPosition(java.lang.Object)
	 */
	@Override
	public int getItemPosition(Object object) {
		int pos = ((Integer) ((View) object).getTag(R.id.tag_position)).intValue();
		// Only the page tagged with selectedPosition is reported gone, so notifyDataSetChanged
		// destroys and re-instantiates just that page.
		return selectedPosition == pos ? POSITION_NONE : POSITION_UNCHANGED;
	}
}
