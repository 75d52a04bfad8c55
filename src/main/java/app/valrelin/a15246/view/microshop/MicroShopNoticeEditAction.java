/*
 * Opens the shop notice editor and passes the notice text currently shown in mShopNoticeTv under
 * the "daRenShopInfo" extra. It starts the editor for a result with REQUEST_SHOP_INFO, so the
 * activity can tell this reply apart from others; the Void argument is ignored.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Intent;

import app.valrelin.guider.view.store.GuiderShopDymicEditActivity;
import rx.functions.Action1;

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
        this.target.startActivityForResult(intent, MicroShopSignsActivity.REQUEST_SHOP_INFO);
    }
}
