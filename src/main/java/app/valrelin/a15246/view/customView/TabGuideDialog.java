/*
 * Shows a full-screen guide image for a home tab, with no background dimming and no closing by
 * tapping outside. showGuide picks the image from a tab index and shows the dialog. Tapping the
 * image is what closes it.
 */
package app.valrelin.a15246.view.customView;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.valrelin.a15246.R;

import com.sylarix.module.dialog.DialogController;

public class TabGuideDialog extends DialogController {

    private ImageView guideImage;

    public TabGuideDialog(Activity context) {
        super(context, R.layout.dialog_home_tab_guide_page, R.style.dialog_common);

        //设置整个dialog的window参数，使其宽高充满屏幕
        final Window window = getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the screen behind the guide undarkened.
            window.setDimAmount(0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        // With outside touches ignored, the image's click handler is the way to dismiss the
        // dialog.
        setCanceledOnTouchOutside(false);
        init();

    }

    @Override
    public void initView() {
        guideImage = (ImageView) findViewById(R.id.home_tab_guide_page_iv);
        guideImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_tab_guide_page_iv) {
            dismiss();
        }
    }

    /**
     * guideImage is set in initView, so this works only after the constructor's init() has bound
     * it.
     */
    public void showGuide(int index) {
        guideImage.setImageDrawable(ContextCompat.getDrawable(getContext(), getGuideResId(index)));
        show();
    }

    @DrawableRes
    private int getGuideResId(int index) {
        if (3 == index) {
            return R.drawable.ic_customer_splash;
        } else if (4 == index) {
            return R.drawable.ic_fa_splash;
        } else if (6 == index) {
            return R.drawable.ic_mine_splash;
        }
        return -1;
    }
}
