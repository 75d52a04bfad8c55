/*
 * Handles the answer to a publish-dynamic request. On success it clears the chosen images, opens
 * the success screen with the new id, the summary and the first image URL, and sets the same
 * intent as the result. Otherwise it reports the failure and closes.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.content.Intent;

import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.http.HttpCallback;

import org.json.JSONObject;

class PublishCallback extends HttpCallback {
    final SubmitLoadingActivity activity;

    final String summary;

    PublishCallback(SubmitLoadingActivity activity, Context context, String summary) {
        super(context);
        this.activity = activity;
        this.summary = summary;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // Success is judged from the response body; a body that reports failure goes to the else
        // branch.
        ResultResponse resultResponse = new ResultResponse(jsonObject);
        if (resultResponse.isSuccess()) {
            String id = resultResponse.getString("id");
            activity.clearSelectedImages();
            Intent intent = new Intent();
            // Each extra is added only when non-empty, so the success screen must cope with any of
            // id, summary or picurl being absent.
            if (!StringUtils.isEmpty(id)) {
                intent.putExtra("id", id);
            }
            if (!StringUtils.isEmpty(summary)) {
                intent.putExtra("summary", summary);
            }
            if (!StringUtils.isEmpty(activity.tempUrl)) {
                intent.putExtra("picurl", activity.tempUrl);
            }
            intent.setClass(activity, SubmitSuccessActivity.class);
            activity.startActivityAnimated(intent, true);
            // Result code 0 carries the same intent back to whoever started the loading screen.
            activity.setResult(0, intent);
        } else {
            ToastUtil.showToast(activity, "发表动态失败");
            activity.finishAnimated();
        }
    }

    @Override
    public void onFailure(VolleyError volleyError) {
        // A network failure shows a toast and closes the screen without opening the success
        // screen.
        ToastUtil.showToast(activity, "发表动态失败，请检查网络");
        activity.finishAnimated();
    }
}
