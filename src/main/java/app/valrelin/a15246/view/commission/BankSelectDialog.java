/*
 * Shows a wheel over the activity's bankList and, on confirm, copies the chosen bank's name and
 * logo to the activity's views. initView stores the wheel on the activity. show gives the wheel a
 * new adapter each time before showing it, keeping the wheel's position. Cancel and confirm both
 * dismiss the dialog.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;
import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.Component.imageLoader.ImageLoaderManager;
import com.sylarix.androidframe.Component.wheelview.WheelView;
import com.sylarix.module.dialog.DialogController;

/**
 * Picks the card's bank from the loaded bank list; confirm shows its name and logo on the screen.
 * The list is read again each time the dialog shows, as it may arrive after the dialog was built.
 */
class BankSelectDialog extends DialogController {
    final BindBankCardActivity activity;

    BankSelectDialog(BindBankCardActivity activity, Context context, int contentViewId) {
        super(context, contentViewId);
        this.activity = activity;
    }

    @Override
    public void initView() {
        activity.bankWheel = (WheelView) findViewById(R.id.bank_wheel);
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        findViewById(R.id.confirm_tv).setOnClickListener(this);
    }

    @Override
    public void show() {
        // The position is read before the new adapter is set and put back afterward, so the
        // earlier choice survives the swap.
        int current = activity.bankWheel.getCurrentItem();
        activity.bankWheel.setViewAdapter(activity.new BankNameAdapter(context));
        activity.bankWheel.setCurrentItem(current);
        super.show();
    }

    @Override
    public void onClick(View v) {
        // When the list is missing or empty, confirm only closes the dialog.
        if (v.getId() == R.id.confirm_tv && activity.bankList != null && !activity.bankList.isEmpty()) {
            // The wheel position indexes bankList directly, so BankNameAdapter must list the banks
            // in bankList order.
            int index = activity.bankWheel.getCurrentItem();
            activity.mBankNameTv.setText(activity.bankList.get(index).getBankName());
            ImageLoaderManager.getInstance().display(activity.bankList.get(index).getBankPic(), R.drawable.img_default02, activity.mBankLogoIv);
        }
        dismiss();
    }
}
