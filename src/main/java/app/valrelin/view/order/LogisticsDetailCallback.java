/*
 * Handles the logistics detail response for `LogisticsDetailActivity`. It parses the `expressList`
 * field into `ExpressInfoBean` entries. It then writes the courier name and the waybill number
 * into the activity's two labels and gives the list to the activity's adapter.
 */
package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.ExpressInfoBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import java.util.List;

import org.json.JSONException;

class LogisticsDetailCallback extends HttpCallback {
    final LogisticsDetailActivity activity;

    LogisticsDetailCallback(LogisticsDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {

        try {
            // An empty data payload leaves the labels and the list untouched.
            if (!StringUtils.isEmpty(result.getData())) {
                List<ExpressInfoBean> expressInfoBeanList;
                // The list is parsed before any label is set. A `JSONException` at any step skips
                // the remaining steps, including the adapter update.
                expressInfoBeanList = JsonHelper.getInstance().fromJsonList(result.getDataField("expressList"), ExpressInfoBean.class);
                String expressCompany = result.getDataField("expressCompany");
                // An empty courier name or waybill number keeps that label's current text.
                if (!StringUtils.isEmpty(expressCompany)) {
                    activity.sourceTv.setText("信息来源：" + expressCompany);
                }
                String expressNo = result.getDataField("expressNo");
                if (!StringUtils.isEmpty(expressNo)) {
                    activity.numTv.setText("运单编号：" + expressNo);
                }
                activity.adapter.setData(expressInfoBeanList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are ignored, so the screen keeps whatever it showed before the request.
     */
    @Override
    public void onError(int code) {

    }
}
