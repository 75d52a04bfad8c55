/*
 * Declares the callbacks that the presenter's subscribers call on the edit screen: showing the
 * profile, logging load errors, and reporting upload and save success or failure.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;
import com.sylarix.module.http.HttpResult;

/**
 * station edit contract
 */
public interface StationEditContract {
    interface View2 extends MvpView {

        void showInfo(MyInfoBean bean);

        void logError(String errorMsg);

        void onUploadResult(HttpResult responseModel);

        void onUploadFailed(String errorMsg);

        void onSaveFailed(String errorMsg);

        void onSaveSuccess();
    }
}
