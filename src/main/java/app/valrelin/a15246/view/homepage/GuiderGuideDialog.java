package app.valrelin.a15246.view.homepage;

import android.app.Activity;
import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.module.dialog.DialogController;

/**
 * First-visit guide of the news centre: tells the guider that the articles can be shared, and
 * closes on its button.
 */
public class GuiderGuideDialog extends DialogController {

    public GuiderGuideDialog(Activity context) {
        super(context, R.layout.dialog_guider_guide, R.style.dialog_common);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        findViewById(R.id.guider_guide_ok_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guider_guide_ok_tv) {
            dismiss();
        }
    }
}
