/*
 * Loads the invitation QR data for InvitationContract.View2. When the network is up it subscribes
 * to InvitationOnSubscribe, whose callback also refreshes the cache. When the network is down it
 * shows the first cached entry. With no usable entry it reports that the network is unavailable.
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

public class InvitationPresenter extends BasePresenter<InvitationContract.View2> {

	public InvitationPresenter(Context mContext) {
		super(mContext);
	}

	/**
	 * 加载二维码资料
	 */
	public void loadInfo() {
		// The network state decides the path once per call.
		if (NetworkUtils.isNetworkAvailable(mContext)) {
			loadFromNetwork();
		} else {
			loadFromCache();
		}
	}

	private void loadFromNetwork() {
		// bindActivity needs mContext to be an RxAppCompatActivity; any other context makes the
		// cast throw.
		Observable.create(new InvitationOnSubscribe(this))
				.compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
				.subscribe(new InvitationSubscriber(this, getView()));
	}

	private void loadFromCache() {
		List<TwoDimensionCodeCache> caches = LocalCacheManager.getInstance(mContext).getTwoDimensionCaches();
		// Only the first cached entry is read; a null list, an empty list or a null first element
		// leads to the error message.
		if (caches != null && caches.size() > 0 && caches.get(0) != null) {
			JSONObject object = null;
			try {
				// Invalid cached JSON is printed and leaves object null, but a ResultResponse is
				// still built from it and shown.
				object = new JSONObject(caches.get(0).getTwoDimensionJson());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			ResultResponse result = new ResultResponse(object);
			getView().showInfo(result);
		} else {
			getView().showError("网络连接不可用");
		}
	}

	@Override
	public void destroy() {

	}
}
