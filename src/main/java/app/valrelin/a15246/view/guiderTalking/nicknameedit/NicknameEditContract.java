/*
 * View callbacks through which the nickname save flow reports either the saved nickname or an
 * error message.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface NicknameEditContract {
  interface NicknameEditView extends MvpView {

    void onSaveSuccess(String nickname);
    void onSaveFailed(String errorMsg);

  }
}
