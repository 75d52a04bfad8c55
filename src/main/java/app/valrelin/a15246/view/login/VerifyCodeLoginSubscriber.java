/*
 * Handles the verification-code login reply as a plain HTTP callback. A success result is written
 * key by key into login storage, preferences, the customer-service helper and the goods-tag
 * manager, and then VerifyCodeLoginPresenter is asked to load the guider details. An error result
 * gets base handling before its message reaches showLoginError.
 */
package app.valrelin.a15246.view.login;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.login.LoginInfoSaver;
import app.valrelin.a15246.sdk.customer.CustomerServiceHelper;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

class VerifyCodeLoginSubscriber extends HttpCallback {

    final VerifyCodeLoginPresenter presenter;
    /**
     * The mobile number the code was sent to, stored with the login info.
     */
    final String mobile;

    VerifyCodeLoginSubscriber(VerifyCodeLoginPresenter presenter, Context context, boolean isShowLoading, String mobile) {
        super(context, isShowLoading);
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // A result that isn't a success does nothing here.
        if (result.isSuccess()) {
            LoginInfoSaver.saveLoginInfo(presenter.mContext, result.getResult(),mobile);

            // h5链接
            String h5Url = result.getString("ldyHtml5Url");
            // onResult declares throws Exception. A missing key therefore makes the getString or
            // getInt call throw out of this method, which skips every later step, including
            // fetchGuiderDetail.
            AppPrefs.setH5BaseUrl(h5Url);

            // 客服电话
            String businessMobile = result.getString("businessMobile");
            AppPrefs.setBusinessMobile(presenter.mContext, businessMobile);

            // 导购别名
            String guiderAlias = result.getString("guiderAlias");
            AppPrefs.setGuiderAlias(presenter.mContext, guiderAlias);

            // 智能客服切换
            String customerServiceType = result.getString("customerServiceType");
            CustomerServiceHelper.setServiceType(customerServiceType);
            // 自定义首页入口开关
            int isOpenCustomHomepage = result.getInt("isOpenCustomHome");
            AppPrefs.setCustomHomeOpen(isOpenCustomHomepage);

            GoodsTagManager.getInstance().saveGoodsTag(result.getResult());

            String protocolTitle = result.getString("protocolTitle");
            // An empty title keeps whatever title was stored before.
            if (!StringUtils.isEmpty(protocolTitle)) {
                AppPrefs.setProtocolTitle(protocolTitle);
            }

            // Runs last, so the detail load starts only after every value above has been stored.
            presenter.fetchGuiderDetail(presenter.mContext, result);
        }
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);

        presenter.getView().showLoginError(result.getMessage());
    }
}
