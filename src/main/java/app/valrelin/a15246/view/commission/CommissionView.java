/*
 * Declares the commission screen's view contract, an MvpView that receives the loaded
 * PerformanceAndCommissionBean through showPerformance.
 */
package app.valrelin.a15246.view.commission;

import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CommissionView {

    public interface CommissionDataView extends MvpView {
        void showPerformance(PerformanceAndCommissionBean performanceAndCommissionBean);
    }
}
