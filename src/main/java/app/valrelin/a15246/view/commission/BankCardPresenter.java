/*
 * Sends the bank-list and card-binding requests through GuiderApi for AppPrefs.cachedGuider. Every
 * answer comes back through one ResultCallback type, whose bind flag chooses showBindResult or
 * showQueryResult. Both requests return at once, and the view learns each outcome only through the
 * callback. Both need cachedGuider set.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

/**
 * Loads the banks and places a card can be opened in, and binds the card, for the cached guider.
 */
public class BankCardPresenter extends BasePresenter<BankCardView.BankCardViewCallback> {
    /** The bind request's type: the screen binds a new card and replaces the bound one alike. */
    static final int BIND_TYPE = 1;

    public BankCardPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    public void loadBankInfo() {
        // false sends the answer to showQueryResult.
        GuiderApi.getInstance().getAllBankList(AppPrefs.cachedGuider.getGuiderId(), new ResultCallback(this, mContext, false));
    }

    public void bindBankCard(int bankId, String bankCardNo, String bankRealName, String provinceCode, String cityCode, String bankBranchName) {
        // provinceCode and cityCode are sent as given; BankAddressDialog fills them with the
        // chosen province and city names.
        GuiderApi.getInstance().submitBindBank(AppPrefs.cachedGuider.getGuiderId(), bankId, bankCardNo, bankRealName,
                provinceCode, cityCode, BIND_TYPE, bankBranchName, new ResultCallback(this, mContext, true));
    }

    /** Hands the answer, successful or refused, to the view; a failed request reaches it as a refusal. */
    static class ResultCallback extends HttpCallback {
        final BankCardPresenter presenter;
        /**
         * true for the bind request, false for the bank-list query.
         */
        final boolean bind;

        ResultCallback(BankCardPresenter presenter, Context context, boolean bind) {
            super(context);
            this.presenter = presenter;
            this.bind = bind;
        }

        @Override
        public void onResult(HttpResult result) {
            deliver(result);
        }

        @Override
        public void onError(HttpResult result) {
            deliver(result);
        }

        @Override
        public void onError(int statusCode) {
            // A status-code failure builds an HttpResult from an empty JSON object, so the view
            // always gets a result object and never null.
            deliver(new HttpResult(new org.json.JSONObject()));
        }

        void deliver(HttpResult result) {
            BankCardView.BankCardViewCallback view = presenter.getView();
            // The answer is dropped when no view is attached.
            if (view == null) {
                return;
            }
            if (bind) {
                view.showBindResult(result);
            } else {
                view.showQueryResult(result);
            }
        }
    }
}
