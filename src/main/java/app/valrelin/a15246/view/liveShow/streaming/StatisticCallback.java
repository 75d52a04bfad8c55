/*
 * HTTP callback for live statistics. A successful response is parsed from JSON into a
 * LiveShowStatisticBean and passed to showStatistic while the presenter still has a view.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowStatisticBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class StatisticCallback extends HttpCallback {

    final LiveShowStreamingPresenter mPresenter;

    StatisticCallback(LiveShowStreamingPresenter presenter, Context context, boolean show) {
        super(context, show);
        this.mPresenter = presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        if (mPresenter.mView != null) {
            LiveShowStatisticBean bean = JsonHelper.getInstance().fromJson(result.getData(), LiveShowStatisticBean.class);
            mPresenter.mView.showStatistic(bean);
        }
    }

    @Override
    public void onError(int errorCode) {
        // On failure the view still gets showStatistic, with null, so showStatistic is reached on
        // both paths and must accept null.
        if (mPresenter.mView != null) {
            mPresenter.mView.showStatistic(null);
        }
    }
}
