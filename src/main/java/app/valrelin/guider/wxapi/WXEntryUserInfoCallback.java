/*
 * Last step of the login chain. It parses the profile reply into WXEntryActivity's nickname, sex,
 * headImgUrl and unionId, then finishes the activity whether or not parsing succeeds.
 */
package app.valrelin.guider.wxapi;

import android.content.Context;
import android.widget.Toast;

import app.valrelin.a15246.R;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class WXEntryUserInfoCallback extends HttpCallback {
    final WXEntryActivity activity;

    WXEntryUserInfoCallback(WXEntryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public void onSuccess(JSONObject response) {
        try {

            // The reply is turned back into text so it can be re-encoded before parsing.
            String userInfoJson = response.toString();
            //转码
            userInfoJson = new String(userInfoJson.getBytes("ISO-8859-1"), "UTF-8");
            // The bytes are read as ISO-8859-1 and decoded as UTF-8, which recovers UTF-8 text
            // such as Chinese nicknames if it was read as Latin-1.
            JSONObject userInfo = new JSONObject(userInfoJson);
            activity.nickname = userInfo.getString("nickname");
            activity.sex = userInfo.getInt("sex");
            activity.headImgUrl = userInfo.getString("headimgurl");
            // A missing unionid throws after the earlier fields are set, so those fields stay on
            // the activity while the error toast shows. The catch of Exception also covers the
            // encoding step.
            activity.unionId = userInfo.getString("unionid");

            LogUtil.e("nickname=" + activity.nickname + "\nsex=" + activity.sex + "\nheadimgurl="
                    + activity.headImgUrl);

            activity.finish();
        } catch (Exception e) {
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
