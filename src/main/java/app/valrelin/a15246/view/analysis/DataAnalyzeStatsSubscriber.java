/*
 * Receives the raw HttpResult of the home-statistics request and writes three seven-day figures
 * into the activity's views. Visitor count and order count appear as a label followed by a number
 * in its own colour and size. The order total is formatted with the activity's decimal format.
 * Each value is read from the JSON result by key, and a failed lookup aborts the remaining fields.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.R;

import com.blankj.utilcode.util.SpanUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.androidframe.utils.ResourceUtils;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;

class DataAnalyzeStatsSubscriber extends RequestSubscriber {
    final DataAnalyzeActivity activity;

    DataAnalyzeStatsSubscriber(DataAnalyzeActivity activity, BaseView mvpView) {
        super(mvpView);

        this.activity = activity;
    }

    @Override
    public void _onNext(Object o) {
        bindStats((HttpResult) o);
    }

    @Override
    public void _onError(Throwable throwable) {

    }

    public void bindStats(HttpResult body) {
        try {
            int count = body.getInt("totalVisitorCount");
            // SpanUtils styles only the most recently appended piece, so the colour and 15 dp size
            // (true means dp units) apply to the number, not the label.
            activity.mVisitorCountTv.setText(new SpanUtils()
                    .append((CharSequence) "七日访问量：")
                    .append((CharSequence) String.valueOf(count))
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_6DBDE3))
                    .setFontSize(15, true)
                    .create());

            count = body.getInt("totalOrderCount");
            activity.mOrderCountTv.setText(new SpanUtils()
                    .append((CharSequence) "七日订单量：")
                    .append((CharSequence) String.valueOf(count))
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_F25D56))
                    .setFontSize(15, true)
                    .create());

            Double amountCount = body.getDouble("totalAmount");
            activity.mWeidianRecentlyTv.setText("最近7天的订单总额 ¥" + activity.decimalFormat.format(amountCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
