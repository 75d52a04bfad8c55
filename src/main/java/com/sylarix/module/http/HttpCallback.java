/*
 * Sits between Volley and the caller. The final onResponse and onErrorResponse always close the
 * loading dialog first, then hand the JSON or the VolleyError to hooks that subclasses can
 * override. The loading state lives in loadingDialog: start() creates it on the main thread, and
 * it is cleared once an answer arrives. enableToastError governs only the default
 * onError(HttpResult).
 */
package com.sylarix.module.http;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.android.volley.VolleyError;
import com.sylarix.module.common.LogUtil;
import com.sylarix.module.common.ResponseListener;
import com.sylarix.module.util.ToastUtil;

import org.json.JSONObject;

/**
 * Receives one HttpRequester answer. onSuccess reads the JSON as an HttpResult: a success goes to
 * onResult, a refusal to onError(HttpResult), which toasts the server's message unless that is
 * turned off. A failed exchange goes to onFailure and then onError with the HTTP status (-1 when
 * there was no answer). With showLoading a progress dialog stays up until the answer arrives.
 */
public class HttpCallback implements ResponseListener {
    private static final String TAG = "HttpCallback";

    private final Context context;
    private final boolean showLoading;
    /**
     * Defaults to true; setEnableToastError and setEnableMsgToast both write this field.
     */
    private boolean enableToastError = true;
    private Dialog loadingDialog;

    public HttpCallback(Context context) {
        this(context, false);
    }

    public HttpCallback(Context context, boolean showLoading) {
        this(context, showLoading, true);
    }

    public HttpCallback(Context context, boolean showLoading, boolean enableToastError) {
        this.context = context;
        this.showLoading = showLoading;
        this.enableToastError = enableToastError;
    }

    public HttpCallback(Fragment fragment) {
        // getActivity() returns null for a detached fragment, leaving context null; then no dialog
        // is shown and the error toast is skipped.
        this(fragment.getActivity());
    }

    /**
     * The given dialog is dismissed when the answer arrives.
     */
    public HttpCallback(Dialog loadingDialog) {
        // showLoading is false here, so start() never creates a second dialog; only the given
        // dialog is dismissed.
        this(loadingDialog.getContext());
        this.loadingDialog = loadingDialog;
    }

    public Context getContext() {
        return context;
    }

    public void setEnableToastError(boolean enableToastError) {
        this.enableToastError = enableToastError;
    }

    public void setEnableMsgToast(boolean enableMsgToast) {
        this.enableToastError = enableMsgToast;
    }

    /**
     * Called as the request goes out (by HttpRequester, and first by some GuiderApi calls); the
     * progress dialog is shown once.
     */
    public void start() {
        if (showLoading && Looper.myLooper() != Looper.getMainLooper()) {
            // A call sent from a worker thread (inside an Observable) shows its dialog on the main one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    start();
                }
            });
            return;
        }
        // Only an Activity that is not finishing can host the dialog, and a second start() while
        // one is up does nothing.
        if (showLoading && loadingDialog == null && context instanceof Activity
                && !((Activity) context).isFinishing()) {
            // No title or message; the dialog is indeterminate and cancelable with back.
            loadingDialog = ProgressDialog.show(context, null, null, true, true);
        }
    }

    private void stopLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared so that a later start() on the same callback can show a new dialog.
        loadingDialog = null;
    }

    @Override
    public final void onResponse(JSONObject response) {
        stopLoading();
        onSuccess(response);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        stopLoading();
        onFailure(error);
    }

    public void onSuccess(JSONObject response) {
        HttpResult result = new HttpResult(response);
        if (result.isSuccess()) {
            try {
                onResult(result);
            } catch (Exception e) {
                LogUtil.exception(TAG, e);
            }
        } else {
            onError(result);
        }
    }

    public void onFailure(VolleyError error) {
        LogUtil.e(TAG, "request failed: " + error);
        // networkResponse is null when no HTTP answer came back, e.g. on a timeout or with no
        // connection, which gives -1.
        onError(error.networkResponse != null ? error.networkResponse.statusCode : -1);
    }

    public void onResult(HttpResult result) throws Exception {
    }

    public void onError(HttpResult result) {
        if (enableToastError && context != null && result.hasMessage()) {
            ToastUtil.show(context, result.getMessage());
        }
    }

    /**
     * Empty by default; onFailure always calls it, after logging the error.
     */
    public void onError(int statusCode) {
    }
}
