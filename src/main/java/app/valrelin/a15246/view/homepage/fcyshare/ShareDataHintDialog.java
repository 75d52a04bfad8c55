/*
 * Shows a hint dialog from the dialog_share_data_hint layout. Its single ok button just dismisses
 * it.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sylarix.module.dialog.DialogController;

public class ShareDataHintDialog extends DialogController{
    @Bind(R.id.ok_tv)
    TextView okTv;

    public ShareDataHintDialog(Activity context) {
        super(context, R.layout.dialog_share_data_hint, R.style.dialog_common);
        // Views are bound before init(), so okTv is already set if init() leads into initListener.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void initListener() {
        super.initListener();
        okTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok_tv:
                dismiss();
                break;
        }
    }
}
