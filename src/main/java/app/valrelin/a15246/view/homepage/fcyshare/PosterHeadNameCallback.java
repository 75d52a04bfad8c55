package app.valrelin.a15246.view.homepage.fcyshare;

import android.widget.ImageView;

class PosterHeadNameCallback implements MakePosterHeadNameDialog.HeadClickListener{

    final MakePosterActivity activity;

    PosterHeadNameCallback(MakePosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeadClick(ImageView headIv, ImageView defaultIv) {
        // pickType is set first, so it already holds CHOOSE_PIC_HEAD_TAG when chooseHeadImage
        // runs.
        activity.pickType = MakePosterActivity.CHOOSE_PIC_HEAD_TAG;
        activity.chooseHeadImage(headIv, defaultIv);
    }
}
