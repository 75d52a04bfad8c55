/*
 * Handles the server reply to saving the service WeChat details. On success it shows a toast,
 * notifies the app, and takes the dialog's number field out of its editing look.
 */
package app.valrelin.a15246.view.customView;

import android.support.v4.app.Fragment;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.event.WeChatInfoUpdateEvent;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import org.greenrobot.eventbus.EventBus;

class ServiceWxSaveCallback extends HttpCallback {
    final ServiceWxDialog dialog;

    ServiceWxSaveCallback(ServiceWxDialog dialog, Fragment fragment) {
        // The base HttpCallback is tied to the fragment.
        super(fragment);
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult response) {
        ToastUtil.showMessage(dialog.getActivity(), dialog.getString(R.string.save_success));
        // Posting on the default EventBus lets every subscriber to WeChatInfoUpdateEvent reload
        // the saved details.
        EventBus.getDefault().post(new WeChatInfoUpdateEvent());
        // Hiding the underline and the cursor returns the number field to its read-only
        // appearance.
        dialog.mEditUnderlineView.setVisibility(View.GONE);
        dialog.mEtWeChatNumber.setCursorVisible(false);
    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onError(HttpResult response) {
        // Shows the server's own message for a failed save.
        ToastUtil.showMessage(dialog.getActivity(), response.getMessage());
    }
}
