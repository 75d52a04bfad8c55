package app.valrelin.a15246.view.customized.viewHolder;

import android.view.View;

import app.valrelin.a15246.model.javabean.customized.HomeGoodsModulesBean;

/**
 * Click callbacks for home page goods modules. onGoodsItemClick also receives the tapped view.
 */
public interface GoodsModuleListener {
	/**
	 * 首页商品Module点击事件
	 * @param module
	 * @param selectedPosition
	 */
	void onModuleClick(HomeGoodsModulesBean module, int selectedPosition);

	/**
	 * 功能描述： 首页Module中商品的点击事件
	 * @param imageView
	 * @param module
	 * @param selectedPosition
	 */
	void onGoodsItemClick(View imageView, HomeGoodsModulesBean module, int selectedPosition);
}
