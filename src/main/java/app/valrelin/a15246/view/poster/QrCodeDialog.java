/*
 * Full-width dialog that shows a QR code image loaded from the given URL, with a close icon as its
 * way out. Both constructors end in initView, which sets up the window, inflates the layout and
 * starts the image load. The image request therefore begins as soon as the dialog is constructed,
 * before show is called.
 */
package app.valrelin.a15246.view.poster;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;

public class QrCodeDialog extends Dialog {

    private View contentView;
    private ImageView closeIv;
    private Context context;
    private ImageView qrcodeIv;

    public QrCodeDialog(@NonNull Context context, String url) {
        this(context, R.style.dialog_fullscreen, url);
    }

    public QrCodeDialog(@NonNull Context context, int themeResId, String url) {
        super(context, themeResId);
        this.context = context;
        initView(url);
    }

    private void initView(String url) {
        getWindow().setBackgroundDrawableResource(R.color.transparents);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_face2face, null);
        setContentView(contentView);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Neither touches outside nor the back key cancel it; the close icon's
        // DismissClickListener is the only dismiss path set up here.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        closeIv = (ImageView) contentView.findViewById(R.id.close_iv);
        qrcodeIv = (ImageView) contentView.findViewById(R.id.qrcode_iv);
        closeIv.setOnClickListener(new DismissClickListener(this));
        ImageLoaderManager.getInstance().displayImage(url, qrcodeIv);
    }
}
