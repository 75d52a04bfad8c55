/*
 * When its event fires, calls uploadBackgroundImage on the signs activity; the Void event value
 * carries nothing and is ignored.
 */
package app.valrelin.a15246.view.microshop;

import rx.functions.Action1;

class MicroShopRefreshAction implements Action1<Void> {
    final MicroShopSignsActivity target;
    
    MicroShopRefreshAction(MicroShopSignsActivity microShopSignsActivity) {
        this.target = microShopSignsActivity;
    }
    
    @Override
    public void call(Void v) {
        onRefresh(v);
    }
    
    public void onRefresh(Void v) {
        this.target.uploadBackgroundImage();
    }
}
