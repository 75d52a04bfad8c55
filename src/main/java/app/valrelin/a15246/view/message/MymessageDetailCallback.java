/*
 * Fills the message detail views from the detail response. A response whose ResultResponse is not
 * a success is ignored. Otherwise the title, advice, reply, advice time and date views are filled,
 * and the feedback layout replaces the content layout.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.model.response.ResultResponse;

import com.android.volley.VolleyError;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.common.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class MymessageDetailCallback extends HttpCallback {
  final MymessageDetailActivity activity;

  MymessageDetailCallback(MymessageDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override public void onSuccess(JSONObject jsonObject) {
    ResultResponse redult = new ResultResponse(jsonObject);
    if (!redult.isSuccess()) {
      return;
    }
    LogUtil.e("MymessageDetailActivity", "getGuiderMessageDetail:" + jsonObject.toString());
    try {
      // Result holds a JSON string, so it is parsed a second time. A missing key throws
      // JSONException and skips the remaining updates, while the earlier ones stay applied.
      JSONObject json = new JSONObject(jsonObject.getString("Result"));
      json.getInt("msgType");
      activity.myContentView.setVisibility(View.VISIBLE);
      String title = json.getString("content");
      activity.titleView.setText(title);
      String myContent = json.getString("adviseContent");
      activity.myContentView.setText(myContent);
      String feedbackContent = json.getString("replyContent");
      activity.contentView.setText(feedbackContent);

      //显示反馈内容
      activity.contentLayout.setVisibility(View.GONE);
      activity.feedbackLayout.setVisibility(View.VISIBLE);
      String feedbackTime = json.getString("adviseTime");
      activity.feedbackTimeView.setText(feedbackTime);

      // The T between the date and time parts becomes a space, and an empty time stays empty.
      String date = json.getString("time").equals("") ? "" : json.getString("time").replace("T", " ");
      activity.dateView.setText(date);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override public void onFailure(VolleyError volleyError) {
  }
}
