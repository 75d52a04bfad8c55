package app.valrelin.a15246.view.microshop.decorate;

import android.content.DialogInterface;

/**
 * On confirm, sends the modularId recorded by the last row tap to deleteModular, which issues the
 * delete request.
 */
class DeleteClickListener implements DialogInterface.OnClickListener {
    final ModularChildClickListener parent;

    DeleteClickListener(ModularChildClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.getPresenter().deleteModular(parent.activity.modularId);
    }
}
