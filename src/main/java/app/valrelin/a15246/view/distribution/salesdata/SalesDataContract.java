package app.valrelin.a15246.view.distribution.salesdata;

import app.valrelin.a15246.model.javabean.distribution.DistributionSalesRequest;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public class SalesDataContract {
    /**
     * refresh true marks a fresh first page; showError covers any failed load.
     */
    interface SalesDataView extends MvpView {
        void showSalesData(boolean refresh,DistributionSalesRequest request);
        void showError();
    }

}
