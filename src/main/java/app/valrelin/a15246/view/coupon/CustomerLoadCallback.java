/*
 * Handles a page of customers for ChooseCustomerActivity: it parses the reply with
 * CustomerListParser, hands the list and total to onDataLoaded, and refreshes the prompt with the
 * remaining count and current selection.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import app.valrelin.a15246.model.parser.CustomerListParser;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class CustomerLoadCallback extends HttpCallback {
    final ChooseCustomerActivity activity;

    CustomerLoadCallback(ChooseCustomerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        CustomerListParser parser = new CustomerListParser(response);
        // A page index of 1 is passed as true, marking a first page to onDataLoaded.
        this.activity.onDataLoaded(parser.getCustomerList(), parser.getTotal(), this.activity.getPageIndex() == 1);
        // E.g. remainNum 5, unitText 券 and chooseNum 2 give 剩余5张券，已选择2位顾客.
        this.activity.promptText.setText("剩余" + this.activity.coupon.getRemainNum() + "张" + this.activity.unitText + "，已选择" + this.activity.chooseNum + "位顾客");
    }

    /**
     * An error leaves the list and the prompt unchanged.
     */
    @Override
    public void onError(int statusCode) {
    }
}
