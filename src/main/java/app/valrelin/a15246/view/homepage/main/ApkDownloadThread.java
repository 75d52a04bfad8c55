package app.valrelin.a15246.view.homepage.main;

import android.app.ProgressDialog;

import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.model.javabean.UpdateInfoBean;

import com.sylarix.androidframe.common.toast.ToastUtil;

import java.io.File;
import java.util.concurrent.TimeUnit;

class ApkDownloadThread extends Thread {
    final DgMainActivity activity;
    final UpdateInfoBean bean;
    final ProgressDialog progressDialog;


    ApkDownloadThread(DgMainActivity activity, UpdateInfoBean bean, ProgressDialog progressDialog) {
        this.activity = activity;
        this.bean = bean;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            File file = com.sylarix.androidframe.Component.download.DownloadUtil.download(bean.getUpdateUrl(), progressDialog);
            TimeUnit.SECONDS.sleep(3);
            activity.install(file);
            AppConfig.setApkDownloadFlag(activity, "0");
            progressDialog.dismiss(); // 结束掉进度条对话框
        } catch (Exception e) {
            progressDialog.dismiss();
            ToastUtil.show(activity.getApplicationContext(), "下载APP失败");
            e.printStackTrace();
        }
    }

}
