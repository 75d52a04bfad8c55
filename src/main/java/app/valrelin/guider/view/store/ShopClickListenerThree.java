/*
 * Debounced click listener whose accepted clicks all go to MyNewShopActivity.onViewClicked, which
 * receives the clicked view; the binder is stored with the activity.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopClickListenerThree extends DebouncingOnClickListener {
    final MyNewShopActivity$$ViewBinder binder;
    final MyNewShopActivity activity;

    @Override
    public void doClick(View view)
    {
        this.activity.onViewClicked(view);
    }

    ShopClickListenerThree(MyNewShopActivity$$ViewBinder binder, MyNewShopActivity activity)
    {
        super();
        this.binder = binder;
        this.activity = activity;
    }
}
