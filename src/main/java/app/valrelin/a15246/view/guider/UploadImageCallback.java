/*
 * Handles the server reply to an avatar or QR-code image upload for MyInfoActivity. A reply with
 * Code 0 carries a nested Result JSON string whose "half" URL is stored in the activity and loaded
 * into an image view. The activity's isEditingLogo flag decides whether that URL goes to the logo
 * or to the WeChat QR code. Any other code shows the server's Message, and a network failure shows
 * a generic toast.
 */
package app.valrelin.a15246.view.guider;

import android.app.Dialog;

import app.valrelin.a15246.R;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UploadImageCallback extends HttpCallback {
    final MyInfoActivity activity;

    UploadImageCallback(MyInfoActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The uploading flag is cleared before any parsing, so it is reset even when the reply
        // reports an error or holds malformed JSON.
        activity.isUploadingAvatar = false;
        LogUtil.e("MyInfoActivity", "-------上传图片---------->" + response.toString());
        try {
            // Code arrives as a string and is parsed to a number before it is compared with 0.
            if (NumberUtils.parseInt(response.getString("Code")) == 0) {
                if (activity.isEditingLogo) {
                    activity.showToast("头像上传成功！");
                } else {
                    activity.showToast("二维码上传成功!");
                }
                // Result is itself a JSON string, so it is parsed a second time to reach the half
                // and all keys.
                JSONObject resultJson = new JSONObject(response.getString("Result"));
                String halfUrl = resultJson.getString("half");
                // throws JSONException when "all" is missing
                resultJson.getString("all");
                // The same flag that picked the success message also picks the field and view that
                // get the new URL.
                if (activity.isEditingLogo) {
                    activity.guiderLogoUrl = halfUrl;
                    ImageLoaderManager.getInstance().displayAvatar(activity.guiderLogoUrl, R.drawable.img_default_guider, activity.avatarImage);
                } else {
                    activity.wechatQrCodeUrl = halfUrl;
                    ImageLoaderManager.getInstance().displayImage(activity.wechatQrCodeUrl, R.drawable.img_default_guider, activity.wechatCodeImage);
                }
            } else {
                ToastUtil.showMessage(activity, "上传失败," + response.getString("Message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        ToastUtil.show(activity, "上传失败，请检查网络");
    }
}
