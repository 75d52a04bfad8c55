/*
 * Shows a notice that the account can no longer use the app and sends the user back to login;
 * initView sets the message and binds the logout button to this dialog's onClick.
 */
package app.valrelin.a15246.view.homepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.login.LoginActivity;

import com.sylarix.module.dialog.DialogController;

class LogoutDialog extends DialogController {
    final OtherLoginDialogHelper owner;
    LogoutDialog(OtherLoginDialogHelper helper, Activity activity, int dialogLayout, int style){
        super(activity,dialogLayout,style);
        owner = helper;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        // CLEAR_TOP plus finishing the owner activity leaves the login screen in front, and the
        // "isState" extra set to "logout" is passed along to LoginActivity.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isState", "logout");
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView)findViewById(R.id.login_out_tv)).setText("您的账号已被离职，无法继续使用本应用。");
        findViewById(R.id.dialog_logout_btn).setOnClickListener(this);
    }
}
