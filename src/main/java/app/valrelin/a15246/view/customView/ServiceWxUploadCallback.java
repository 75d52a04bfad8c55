/*
 * Handles the server reply to uploading the QR image. It shows a toast, stores the returned URL on
 * the dialog and loads that URL into the dialog's QR view.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import org.json.JSONObject;

class ServiceWxUploadCallback extends HttpCallback {
    final ServiceWxDialog dialog;

    ServiceWxUploadCallback(ServiceWxDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        ToastUtil.showToast(getContext(), "二维码上传成功!");
        // The response data is parsed as JSON and its "half" field is taken as the image URL. A
        // missing field or invalid JSON throws, and onResult passes that on.
        String url = new JSONObject(response.getData()).getString("half");
        // The URL is kept on the dialog for its later use.
        dialog.qrCodeUrl = url;
        // img_default_guider is shown while the image loads.
        ImageLoaderManager.getInstance().displayImage(url, R.drawable.img_default_guider, dialog.mIvQr);
        // The background is cleared so only the loaded image shows.
        dialog.mIvQr.setBackground(null);
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onError(HttpResult response) {
        // Shows the server's message for a failed upload.
        ToastUtil.showMessage(getContext(), response.getMessage());
    }
}
