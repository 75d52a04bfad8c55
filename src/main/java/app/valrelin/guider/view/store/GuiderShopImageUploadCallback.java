/*
 * Handles the server reply to a shop image upload. On success it stores the returned URL in the
 * logo or background field chosen by activity.imageTarget, shows the image, and then saves the
 * shop info through submitShopInfo. Upload and save therefore run one after the other, and the
 * save sees the new URL. A network failure only shows a toast.
 */
package app.valrelin.guider.view.store;

import android.app.Dialog;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class GuiderShopImageUploadCallback extends HttpCallback {
    final GuiderShopEditActivity activity;

    GuiderShopImageUploadCallback(GuiderShopEditActivity activity, Dialog hud) {
        super(hud);
        this.activity = activity;
    }

    public void onSuccess(JSONObject response) {
        try {
            // Code is turned into an int and 0 means success here, while the save callback
            // compares the exact string "000".
            int code = NumberUtils.toInt(response.getString("Code"));

            if (code == 0) {
                // Result holds a JSON object written as a string, so it is parsed a second time. A
                // missing key throws and is only printed.
                JSONObject result = new JSONObject(response.getString("Result"));
                String half = result.getString("half");
                String all = result.getString("all");

                // Target 1 is the logo, which takes the half URL and a round display. Any other
                // value updates the background with the all URL.
                if (activity.imageTarget == 1) {
                    activity.logoUrl = half;
                    ImageLoaderManager.getInstance().displayRoundImage(activity.logoUrl, activity.logoImage);
                } else {
                    activity.bgUrl = all;
                    ImageLoaderManager.getInstance().displayImage(activity.bgUrl, activity.bgImage);
                }

                ToastUtil.showLongToast(activity, "图片上传保存成功!");
                activity.submitShopInfo();
            } else {
                ToastUtil.showLongToast(activity, "上传失败!" + response.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // decodedBitmap is cleared after both success and error codes, but not in onFailure.
        activity.decodedBitmap = null;
    }

    public void onFailure(VolleyError error) {
        ToastUtil.showToast(activity, "上传失败，请检查网络");
    }
}
