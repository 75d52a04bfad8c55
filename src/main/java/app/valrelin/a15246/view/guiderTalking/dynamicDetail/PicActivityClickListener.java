/*
 * Top-bar handler of the image picker. The directory chooser opens the folder popup anchored to
 * the bottom layout, and the back view closes the picker with an animation.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15246.R;

class PicActivityClickListener implements View.OnClickListener {
    final PicActivity activity;

    PicActivityClickListener(PicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_choose_dir:
                activity.dirPopup.showDropDown(activity.bottomLayout);
                break;
            case R.id.tv_back:
                activity.finishAnimated();
                break;
        }
    }
}
