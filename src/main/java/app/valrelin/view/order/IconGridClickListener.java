/*
 * Opens the adapter's QR code dialog for the tapped grid image. The dialog is created once, on the
 * first tap, and reused afterwards.
 */
package app.valrelin.view.order;

import android.view.View;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.module.base.BaseActivity;

class IconGridClickListener implements View.OnClickListener {
    final IconGridAdapter adapter;

    IconGridClickListener(IconGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Despite the variable's name, this is the item string that `getView` stored in the tag. A
        // null or empty tag does nothing.
        String position = (String) view.getTag(R.id.tag_position);
        if (!StringUtils.isEmpty(position)) {
            if (adapter.popupDialog == null) {
                // Throws a `ClassCastException` if the adapter's context is not a `BaseActivity`.
                adapter.popupDialog = new ReimbursedDialog((BaseActivity) adapter.context);
            }
            adapter.popupDialog.loadQrCode(position).show();
        }
    }
}
