/*
 * Bottom-anchored, full-width dialog fragments build on this base. onCreateDialog creates a Dialog
 * with the fullscreen style. It inflates the layout given by getLayoutId, binds the view fields
 * with ButterKnife and calls bindData, so subclasses fill their views before the dialog first
 * shows. onStart applies configureWindow each time the fragment starts, and onDestroyView unbinds
 * the fields. The context field is set in onCreateDialog and shared with subclasses, as is the
 * clickThrottle guard.
 */
package app.valrelin.a15246.view.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.common.click.FastClickChecker;

import java.lang.ref.WeakReference;

/**
 * dialog的父类
 */
public abstract class BaseDialog extends DialogFragment {
    protected Context context;
    /**
     * Built with a 2000 ms interval and shared by subclasses that need to ignore quick repeat
     * taps.
     */
    protected FastClickChecker clickThrottle = new FastClickChecker(2000L);

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog().getWindow() != null) {
            // Runs after onCreateDialog, so the dialog and its window exist here; the animation is
            // set on the window's attributes.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.mine_dialog_ani;  //设置窗口打开动画
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must be set before createContentView, because inflation and the subclass bindData both
        // use context.
        context = this.getContext();
        Dialog dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.setContentView(createContentView());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    private View createContentView() {
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // Binding must come before bindData so the subclass's annotated view fields are non-null
        // when it fills them.
        ButterKnife.bind(this, contentView);
        bindData();
        return contentView;
    }

    protected abstract void bindData();

    @Override
    public void onStart() {
        // Window settings are applied before super.onStart shows the dialog, and are reapplied on
        // every start.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            configureWindow(window);
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields before the view hierarchy is torn down.
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    protected void configureWindow(@NonNull Window window) {
        window.setGravity(Gravity.BOTTOM);
        // With a transparent background, BOTTOM gravity, full screen width and WRAP_CONTENT
        // height, the dialog sits at the bottom and is as tall as its content.
        window.setBackgroundDrawable(new ColorDrawable(0x0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    protected void loadImage(String url, WeakReference<ImageView> imageViewWeakReference) {
        // If the image view has already been collected, the load is skipped silently.
        ImageView imageView = imageViewWeakReference.get();

        if (imageView != null) {
            ImageLoaderManager.getInstance().loadImage(url, imageView);
        }
    }
}
