/*
 * Declares the view callbacks that InviteGuiderPresenter's subscribers use to deliver guider
 * details, share settings and their errors; InviteGuiderActivity implements them.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.support.annotation.NonNull;

import app.valrelin.a15246.model.javabean.GuiderInvitationShareInfoBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface InviteGuiderContract {

    interface InviteGuiderView extends MvpView {

        void showGuiderInfo(InviteGuiderBean guiderBean);

        void showShareInfo(GuiderInvitationShareInfoBean guiderInvitationShareInfoBean);

        void showMessage(@NonNull String message);

        /**
         * Called by ShareInfoSubscriber on failure; the activity only logs the message.
         */
        void showShareInfoError(String message);

    }

}
