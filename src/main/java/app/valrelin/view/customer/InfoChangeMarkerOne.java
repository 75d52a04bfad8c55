package app.valrelin.view.customer;

import rx.functions.Action1;

/**
 * Sets infoChanged when a watched field changes after the data has loaded.
 */
class InfoChangeMarkerOne implements Action1 {

    final CustomerInfoDetailActivity activity;

    InfoChangeMarkerOne(CustomerInfoDetailActivity activity) {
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
