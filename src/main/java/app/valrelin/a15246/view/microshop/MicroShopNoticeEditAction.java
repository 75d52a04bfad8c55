package app.valrelin.a15246.view.microshop;

import android.content.Intent;

import app.valrelin.guider.view.store.GuiderShopDymicEditActivity;
import rx.functions.Action1;

/**
 * Opens the notice editor, prefilled with the text currently shown in mShopNoticeTv.
 */
class MicroShopNoticeEditAction implements Action1<Void> {
    final MicroShopSignsActivity target;
    
    MicroShopNoticeEditAction(MicroShopSignsActivity microShopSignsActivity) {
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void call(Void v) {
        openNoticeEdit(v);
    }
    
    public void openNoticeEdit(Void v) {
        Intent intent = new Intent(this.target.context, GuiderShopDymicEditActivity.class);
        intent.putExtra("daRenShopInfo", this.target.mShopNoticeTv.getText().toString());
        // Request code 22 must stay different from the shop name editor's 11.
        this.target.startActivityForResult(intent, 22);
    }
}
