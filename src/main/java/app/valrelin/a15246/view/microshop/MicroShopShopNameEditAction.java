/*
 * Opens the shop name editor, prefilled with the name now shown in mShopNameTv and passed as the
 * "daRenShopName" extra. It starts for a result with REQUEST_SHOP_NAME, so the returned name can
 * be told apart from the notice editor's reply.
 */
package app.valrelin.a15246.view.microshop;

import android.content.Intent;

import app.valrelin.guider.view.store.GuiderShopNameEditActivity;
import rx.functions.Action1;

class MicroShopShopNameEditAction implements Action1<Void> {
    final MicroShopSignsActivity target;
    
    MicroShopShopNameEditAction(MicroShopSignsActivity microShopSignsActivity) {
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void call(Void v) {
        openShopNameEdit(v);
    }
    
    public void openShopNameEdit(Void v) {
        Intent intent = new Intent(this.target.context, GuiderShopNameEditActivity.class);
        intent.putExtra("daRenShopName", this.target.mShopNameTv.getText().toString());
        this.target.startActivityForResult(intent, MicroShopSignsActivity.REQUEST_SHOP_NAME);
    }
}
