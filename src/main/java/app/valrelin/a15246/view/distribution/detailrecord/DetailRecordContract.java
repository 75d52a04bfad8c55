/*
 * View side of the record screen, which shows the type list, an error message, a load failure, and
 * record pages tagged with a refresh flag.
 */
package app.valrelin.a15246.view.distribution.detailrecord;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import java.util.List;

public interface DetailRecordContract {
    interface DetailRecordView extends MvpView {

        void showTypes(List<CommissionTypeBean.CommissionType> list);

        void showError(String msg);

        void showLoadError();

        void showRecords(boolean refresh, DetailRecordBean record);
    }
}
