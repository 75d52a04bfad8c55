/*
 * Completes DownSharePresenter's download-info request. On success the JSON is cached through
 * LocalCacheManager, wrapped in a ResultResponse, emitted once and followed by onCompleted. On
 * failure the Volley error is passed to onError. The cache context is read from parent.presenter.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sylarix.module.http.HttpCallback;

import app.valrelin.a15246.core.LocalCacheManager;
import app.valrelin.a15246.model.response.ResultResponse;

import org.json.JSONObject;

import rx.Subscriber;

class InvitationInfoCallback extends HttpCallback {
	final InvitationInfoOnSubscribe parent;
	final Subscriber subscriber;

	InvitationInfoCallback(InvitationInfoOnSubscribe invitationInfoOnSubscribe, Context context, Subscriber rxSubscriber) {
		super(context);
		parent = invitationInfoOnSubscribe;
		subscriber = rxSubscriber;
	}

	@Override
	public void onSuccess(JSONObject rtnObject) {
		// Caching before emitting keeps the offline fallback in DownSharePresenter current with
		// the newest reply.
		LocalCacheManager.getInstance(parent.presenter.mContext)
				.saveTwoDimensionCache(rtnObject);
		ResultResponse result = new ResultResponse(rtnObject);
		subscriber.onNext(result);
		subscriber.onCompleted();
	}

	@Override
	public void onFailure(VolleyError error) {
		// The VolleyError is kept as the cause of the Throwable sent to onError.
		subscriber.onError(new Throwable(error));
	}
}
