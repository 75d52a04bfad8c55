/*
 * Consumes the password login stream. A successful HttpResult has its fields written to login
 * storage, preferences and the goods-tag manager before the view hears of it through
 * onLoginResult. A failure's Throwable message is parsed back into an HttpResult so that a toast
 * can be chosen.
 */
package app.valrelin.a15246.view.login;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.helper.GoodsTagManager;
import app.valrelin.a15246.model.login.LoginInfoSaver;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

class LoginSubscriber extends RequestSubscriber {

    final LoginPresenter presenter;

    /**
     * The account typed at login, saved together with the login result.
     */
    final String mobile;

    LoginSubscriber(LoginPresenter presenter, BaseView baseView, String mobile) {
        super(baseView);
        this.presenter = presenter;
        this.mobile = mobile;
    }

    @Override
    public void _onNext(Object o) {
        handleLogin((HttpResult)o);
    }

    @Override
    public void _onError(Throwable throwable) {
        try {
            // The message is expected to be the JSON text put there by LoginCallback; a message
            // that isn't JSON lands in the catch and no toast is shown.
            JSONObject jsonObject = new JSONObject(throwable.getMessage());
            HttpResult result = new HttpResult(jsonObject);

            // A non-empty server message always wins; only when it is empty does isAccountError
            // choose between the two fixed texts.
            if (StringUtils.isEmpty(result.getMessage())){
                if (result.isAccountError()) {
                    presenter.getView().showToast("用户名或者密码错误");
                } else {
                    presenter.getView().showToast("登录失败！");
                }
            } else {
                presenter.getView().showToast(result.getMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void handleLogin(HttpResult result){
        // A result that isn't a success is ignored here and produces no view callback.
        if (result.isSuccess()) {
            try {
                // Each getString or getInt below can throw JSONException. A missing key skips
                // every step after it, including onLoginResult, but leaves earlier writes in
                // place.
                LoginInfoSaver.saveLoginInfo(presenter.mContext, result.getResult(),mobile);

                // h5链接
                String h5Url = result.getString("ldyHtml5Url");
                AppPrefs.setH5BaseUrl(h5Url);

                // 客服电话
                String businessMobile = result.getString("businessMobile");
                AppPrefs.setBusinessMobile(presenter.mContext, businessMobile);

                // 导购别名
                String guiderAlias = result.getString("guiderAlias");
                AppPrefs.setGuiderAlias(presenter.mContext, guiderAlias);

                // 自定义首页入口开关
                int isOpenCustomHomepage = result.getInt("isOpenCustomHome");
                AppPrefs.setCustomHomeOpen(isOpenCustomHomepage);
                // 返回协议标题文案
                String protocolTitle = result.getString("protocolTitle");
                // An empty protocol title leaves the previously stored title unchanged.
                if (!StringUtils.isEmpty(protocolTitle)) {
                    AppPrefs.setProtocolTitle(protocolTitle);
                }

                GoodsTagManager.getInstance().saveGoodsTag(result.getResult());
                // The view is told last, only after every write above has succeeded.
                presenter.getView().onLoginResult(result);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
