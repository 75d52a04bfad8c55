/*
 * Dialog that shows a QR code image over the full screen and closes on a tap of the image, of the
 * outer layout, or outside the window. The constructor sets the content and sizes the window to
 * the display; loadQrCode returns the dialog so it can be chained before show. show binds the
 * click listeners once the base dialog is up.
 */
package app.valrelin.view.order;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.customView.ScaleImageView;

public class ReimbursedDialog extends Dialog implements View.OnClickListener {

    public ReimbursedDialog(Activity context) {
        super(context, R.style.Dialog_reim);
        setContentView(R.layout.dialog_reimbursed);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width and height are the display's full pixel size, so the window covers the screen
        // rather than wrapping its content.
        params.width = dm.widthPixels;
        params.height = dm.heightPixels;
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        setCanceledOnTouchOutside(true);
    }

    public void bindClickListeners() {
        findViewById(R.id.tv_qrcode_iv).setOnClickListener(this);
        findViewById(R.id.dialog_shopguide_rl).setOnClickListener(this);
    }

    /**
     * findViewById works here because setContentView already ran in the constructor.
     */
    public ReimbursedDialog loadQrCode(String url) {
        ImageLoaderManager.getInstance().displayImage(url, R.drawable.list_loading_goods2, (ScaleImageView) findViewById(R.id.tv_qrcode_iv));

        return this;
    }

    @Override
    public void show() {
        super.show();
        // Binding on each show is harmless since setOnClickListener replaces the previous listener
        // rather than adding one.
        bindClickListeners();
    }

    @Override
    public void onClick(View v) {
        // Both ids simply dismiss; any other id is ignored.
        switch (v.getId()) {
            case R.id.dialog_shopguide_rl:
                this.dismiss();
                break;
            case R.id.tv_qrcode_iv:
                this.dismiss();
                break;
        }
    }
}
