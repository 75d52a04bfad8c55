/*
 * Supplies the QR code response to a View2 and picks the source by connectivity. With the network
 * available it subscribes to CustomerInfoOnSubscribe through TwoDimensionCodeSubscriber. Otherwise
 * it rebuilds the response from the first locally cached entry.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.javabean.cache.TwoDimensionCodeCache;
import app.valrelin.a15246.model.response.ResultResponse;

import com.sylarix.androidframe.common.network.NetworkUtils;
import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class TwoDimensionCodePresenter extends BasePresenter<TwoDimensionCodeContract.View2> {

	public TwoDimensionCodePresenter(Context context) {
		super(context);
	}

	public void loadQrCode() {
		if (NetworkUtils.isAvailable(mContext)) {
			// do network
			loadFromNetwork();
		} else {
			// do cache
			loadFromCache();
		}
	}

	@Override
	public void destroy() {

	}

	private void loadFromNetwork() {
		// mContext must be an RxAppCompatActivity for this cast to succeed.
		Observable.create(new CustomerInfoOnSubscribe(this))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new TwoDimensionCodeSubscriber(this, getView()));
	}

	private void loadFromCache() {
		List<TwoDimensionCodeCache> cacheList = LocalCacheManager.getInstance(mContext).getTwoDimensionCaches();
		// A null or empty cache list, or a null first entry, ends with the error text saying the
		// network is unavailable. Otherwise only the first entry is used, whatever else the list
		// holds.
		if (cacheList == null || cacheList.size() <= 0 || cacheList.get(0) == null) {
			getView().showError("网络连接不可用");
		} else {
			JSONObject cacheJson = null;
			try {
				// The cached entry stores the response as JSON text. It is rebuilt here into the
				// same ResultResponse type that the network path delivers to showQrCode.
				cacheJson = new JSONObject(cacheList.get(0).getTwoDimensionJson());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			ResultResponse cacheResult = new ResultResponse(cacheJson);

			getView().showQrCode(cacheResult);
		}

	}
}
