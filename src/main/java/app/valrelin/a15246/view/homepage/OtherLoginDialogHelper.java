/*
 * Creates one LogoutDialog per helper on the first show call and reuses it afterwards; the dialog
 * reads this helper's activity and dialog fields back when its button is clicked.
 */
package app.valrelin.a15246.view.homepage;

import android.app.Activity;
import android.content.Context;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.display.DisplayUtils;
import com.sylarix.module.dialog.DialogController;

public class OtherLoginDialogHelper {
    Activity activity;
    DialogController dialog;

    public OtherLoginDialogHelper(Activity activity){
        this.activity = activity;
    }

    public void show(){
        if (dialog == null){
            dialog = new LogoutDialog(this,activity, R.layout.dialog_login_other,R.style.dialog_common);
            dialog.init();
            // Tapping outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false);
        }
        if (!dialog.isShowing()){
            // Width is the screen width minus 80, so a 1080-pixel screen gives 1000; -2 is
            // WRAP_CONTENT for the height.
            dialog.getWindow().setLayout(DisplayUtils.getScreenWidth((Context)activity)-80,-2);
            dialog.show();
        }
    }
}
