/*
 * First step of the WeChat login chain. It reads openid and access_token from the token reply,
 * stores them on WXEntryActivity, and requests the user profile with them. Any failure shows the
 * unknown-error toast and finishes the activity, which ends the chain.
 */
package app.valrelin.guider.wxapi;

import android.content.Context;
import android.widget.Toast;

import app.valrelin.a15246.R;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class WXEntryAccessTokenCallback extends HttpCallback {
    final WXEntryActivity activity;

    WXEntryAccessTokenCallback(WXEntryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public void onSuccess(JSONObject response) {
        try {
            activity.openId = response.getString("openid");
            // The token is trimmed before it goes into the user-info URL.
            activity.accessToken = response.getString("access_token").trim();

            LogUtil.e("openId=" + activity.openId);
            activity.fetchUserInfo(activity.accessToken, activity.openId);
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.errcode_unknown, Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }

    public void onFailure(VolleyError error) {
        Toast.makeText(activity, R.string.errcode_unknown, Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
