/*
 * Declares one callback that takes an activity, a count and a position.
 */
package app.valrelin.a15246.presenter.tag;

import android.app.Activity;

interface TagPickerHost {

    void showPicker(Activity activity, int count, int position);

}
