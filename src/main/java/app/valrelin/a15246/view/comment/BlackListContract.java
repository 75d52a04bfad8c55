package app.valrelin.a15246.view.comment;

import app.valrelin.a15246.model.javabean.comment.BlackListCustomerBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import java.util.List;

/**
 * Contract for the blacklist view and presenter.
 */
public class BlackListContract {

    interface BlackListContractView extends MvpView {
        void showBlackList(List<BlackListCustomerBean> mDataList);

        void showEmpty();

        /** The removals were saved. */
        void onSaveSuccess();
    }

    interface BlackListContractPresenter {
        void loadBlackList();

        /**
         * Takes the comma-joined customer ids off the guider's comment blacklist.
         */
        void removeBlackList(int guiderId, String customerIds);
    }

}
