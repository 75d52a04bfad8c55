/*
 * Turns a shared page URL into a share-log request. route matches the URL against an ordered list
 * of page markers and takes that marker's type code, plus one query parameter as the object id.
 * When both are non-empty, loadRoute wraps a RouteLoader in an Observable and subscribes it with
 * RouteSuccessAction and RouteErrorAction. One instance is created lazily through the holder
 * class.
 */
package app.valrelin.a15246.sharelog;

import android.content.Context;
import android.net.Uri;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class DeepLinkRouter {

	private static final String SHARE_COLLECTION_TAG = "ShareCollection";

	private DeepLinkRouter() {}

	public static DeepLinkRouter getInstance() {
		return InstanceHolder.instance;
	}

	// 按链接的页面类型取出对应的ID，两者都有时才提交记录
	public void route(Context context, String url, String... extras) {
		if(!StringUtils.isEmpty(url)) {

			String routeType = "";
			String routeValue = "";

			// Markers are tested in order and the first match wins. Example:
			// "easyAgentPromotion?easyPromotionId=12" yields type "3" and value "12"; a URL that
			// matches no marker leaves the type empty, and nothing is sent.
			if(url.contains("businessItemDetail")) {
				routeType = "1";
				routeValue = this.extractParam(url, "businessItemId");
			} else if(url.contains("businessItemDetail")) {
				routeType = "2";
				routeValue = this.extractParam(url, "businessItemId");
			} else if(url.contains("easyAgentPromotion?")) {
				routeType = "3";
				routeValue = this.extractParam(url, "easyPromotionId");
			} else if(url.contains("easyPromotionFullCut?")) {
				routeType = "4";
				routeValue = this.extractParam(url, "fullCutId");
			} else if(url.contains("easyPromotionGroup?")) {
				routeType = "5";
				routeValue = this.extractParam(url, "groupType");
			} else if(url.contains("easyPromotionBargain?")) {
				routeType = "6";
				routeValue = this.extractParam(url, "bargainType");
			} else if(url.contains("easyPromotionNOptionalDetail?")) {
				routeType = "7";
				routeValue = this.extractParam(url, "promotionNOptionalId");
			} else if(url.contains("bargainItemDetail?")) {
				routeType = "10";
				if(extras.length > 0) {
					String businessId = extras[0];
				}
				routeValue = this.extractParam(url, "bargainId");
			} else if(url.contains("bargainDetail?")) {
				routeType = "11";
				routeValue = this.extractParam(url, "myBargainId");
			} else if(url.contains("shoppingExclusiveGuide?")) {
				routeType = "12";
				routeValue = this.extractParam(url, "guideId");
			} else if(url.contains("dynamicDetail")) {
				routeType = "13";
				routeValue = this.extractParam(url, "id");
			} else if(url.contains("/articleDetail?")) {
				routeType = "14";
				routeValue = this.extractParam(url, "id");
			}

			if(!StringUtils.isEmpty(routeType) && !StringUtils.isEmpty(routeValue)) {
				this.loadRoute(context, routeType, routeValue);
			}
		}
	}
	private String extractParam(String url, String paramName) {
		String result = "";
		try {
			// Uri.getQueryParameter throws for non-hierarchical URIs; the catch keeps the empty
			// default in that case.
			result = Uri.parse(url).getQueryParameter(paramName);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private void loadRoute(Context context, String routeType, String routeValue) {
		// Supplying an error action keeps a failed request from surfacing as an unhandled Rx
		// error.
		Observable.unsafeCreate(new RouteLoader(this, routeType, routeValue, context))
				.compose(LifecycleTransformers.applySchedulers())
				.subscribe(new RouteSuccessAction(this), new RouteErrorAction(this));
	}

	static class InstanceHolder {
		private static DeepLinkRouter instance = new DeepLinkRouter();
	}
}
