/*
 * When its event fires, starts image picking on the signs activity through pickImage; the Void
 * event value is ignored.
 */
package app.valrelin.a15246.view.microshop;

import rx.functions.Action1;

class MicroShopReloadAction implements Action1<Void> {
    final MicroShopSignsActivity target;
    
    MicroShopReloadAction(MicroShopSignsActivity microShopSignsActivity) {
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void call(Void v) {
        onReload(v);
    }
    
    public void onReload(Void v) {
        this.target.pickImage();
    }
}
