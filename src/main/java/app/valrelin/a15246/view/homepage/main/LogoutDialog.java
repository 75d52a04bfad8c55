package app.valrelin.a15246.view.homepage.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.login.LoginActivity;

import com.sylarix.module.dialog.DialogController;

//登出弹出框
class LogoutDialog extends DialogController {
    final DgMainActivity activity;

    LogoutDialog(DgMainActivity activity, Activity context, int layout, int theme) {
        super(context, layout, theme);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loginOtherDialog.dismiss();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isState", "logout");
        activity.startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_logout_btn).setOnClickListener(this);
    }
}
