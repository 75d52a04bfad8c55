/*
 * Click handler for the unknown-module icon. It checks the provider's shared FastClickChecker and
 * returns early on rapid repeat clicks.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider;

import android.view.View;

class UnknownClickListener implements View.OnClickListener {
    final UnknownItemProvider owner;

    UnknownClickListener(UnknownItemProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.clickThrottle.isFastClick()) {
            return;
        }
    }
}
