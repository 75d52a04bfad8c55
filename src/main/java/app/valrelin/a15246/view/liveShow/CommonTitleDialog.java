/*
 * Common dialog with an empty title and the shared title-content layout. Its confirm button only
 * dismisses it, through DismissOnClickListener.
 */
package app.valrelin.a15246.view.liveShow;

import android.app.Activity;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.customView.dialog.BaseCommonDialog;

public class CommonTitleDialog extends BaseCommonDialog {

    public CommonTitleDialog(Activity context) {
        super(context);
        setTitleText("");
        setContentLayout(R.layout.dialog_comman_title_context);
        setConfirmClickListener(new DismissOnClickListener(this));
    }
}
