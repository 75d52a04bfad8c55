/*
 * Presenter that submits a fast reply for the current guider and reports the outcome to its view
 * through FastReplyPresenterCallback.
 */
package app.valrelin.sales.view.send;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

public class FastReplyPresenter extends BasePresenter<FastReplyContract.FastReplyView> {

    public FastReplyPresenter(Context context) {
        super(context);
    }

    /**
     * 提交参数
     *
     * @param content  内容
     * @param actionType  操作类型
     */
    public void sendFastReply(String content,String actionType) {
        // AppPrefs.getGuider() must return a guider at this point. content and actionType reach
        // the API unchanged, and the callback reports back through this presenter's view.
        GuiderApi.getInstance().addOrEditFastReplyMessage(AppPrefs.getGuider().getGuiderId(), content, actionType, new FastReplyPresenterCallback(FastReplyPresenter.this,mContext));
    }
    @Override
    public void destroy() {

    }
}
