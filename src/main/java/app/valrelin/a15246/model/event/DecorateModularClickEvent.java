/*
 * Wraps the tapped module's View. It is fixed at construction, since there is no setter.
 */
package app.valrelin.a15246.model.event;

import android.view.View;

/**
 * A tap on a module of the shop decoration preview; view is the module's layout.
 */
public class DecorateModularClickEvent {

    private View view;

    public DecorateModularClickEvent(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
