/*
 * Handles the reply to saving shop info. A Code of exactly "000" shows a success toast and sets
 * result code 111 on the activity; any other code, or a network failure, shows a failure toast.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GuiderShopSaveCallback extends HttpCallback {
    final GuiderShopEditActivity activity;

    GuiderShopSaveCallback(GuiderShopEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    public void onSuccess(JSONObject response) {
        try {
            String code = response.getString("Code");

            // The comparison is on the string, so a Code such as "0" counts as failure. The
            // activity only gets its result here and is not finished.
            if ("000".equals(code)) {
                ToastUtil.showToast(activity, "保存成功");
                activity.setResult(111);
            } else {
                ToastUtil.showToast(activity, "保存失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onFailure(VolleyError error) {
        ToastUtil.showToast(activity, "保存失败，请检查网络");
    }
}
