/*
 * Sets the activity's infoChanged flag each time the watched text emits once the detail data has
 * loaded. The emitted characters are never read; only the fact of the emission counts.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class InfoChangeMarkerThree implements Action1 {

    final CustomerInfoDetailActivity activity;

    InfoChangeMarkerThree(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        markInfoChanged((CharSequence) o);
    }

    public void markInfoChanged(CharSequence charSequence) {
        // Changes made before dataLoaded is true leave infoChanged unchanged.
        if (activity.dataLoaded) {
            activity.infoChanged = true;
        }
    }
}
