/*
 * Confirms the picture picker. It gathers the grid's selected paths, appends them to the shared
 * BitmapLoader.pathList up to nine entries, decodes bitmaps for the photo modes and compresses if
 * asked. It then opens SubmitLoadingActivity according to photoPath and closes the picker, so the
 * static BitmapLoader lists carry the choice to the next screen.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.presenter.guiderTalking.BitmapLoader;

import java.io.IOException;
import java.util.ArrayList;

class PhotoSendListener implements View.OnClickListener {

    final PicActivity activity;

    /**
     * Create an instance
     */
    PhotoSendListener(final PicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Disabled first so a second tap during this work cannot add the same selection twice; it
        // is not re-enabled because the activity finishes at the end.
        activity.confirmView.setClickable(false);
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        // Values in the selection map can repeat, so they are collected into an ordered list
        // without duplicates.
        for (String value : activity.imageAdapter.selectedPaths.values()) {
            if (!list.contains(value)) {
                list.add(value);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            // The cap counts paths already in the shared list: with 7 there and 4 new ones
            // selected, only the first 2 are added and the rest are skipped.
            if (BitmapLoader.pathList.size() < 9) {
                if (!BitmapLoader.pathList.contains(list.get(i))) {
                    String pathStr = list.get(i);
                    BitmapLoader.pathList.add(pathStr);
                    // Bitmaps are decoded here only in the photo and sendAllPhoto modes; a failed
                    // decode keeps the path but adds no bitmap.
                    if (activity.photoPath.equals("photo") || activity.photoPath.equals("sendAllPhoto")) {
                        try {
                            BitmapLoader.bitmapCache.add(BitmapLoader.loadScaledBitmap(pathStr));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // compressEnabled is a one-shot flag and is cleared right after use.
        if (BitmapLoader.compressEnabled) {
            activity.compressSelected();
            BitmapLoader.compressEnabled = false;
        }
        // The photo mode waits for a result with request code 0x8, while sendAllPhoto passes the
        // targeting extras and starts without a result. Any other mode simply closes the picker.
        if (activity.photoPath.equals("photo")) {
            Intent intent = new Intent(activity, SubmitLoadingActivity.class);
            intent.putExtra("photos", "photopic");
            activity.startActivityForResultAnimated(intent, 0x8, false);
        } else if (activity.photoPath.equals("sendAllPhoto")) {
            Intent intent = new Intent(activity, SubmitLoadingActivity.class);
            intent.putExtra("tagIds", activity.tagIds);
            intent.putExtra("groupId", activity.groupId);
            intent.putExtra("toUser", activity.toUsers);
            intent.putExtra("photos", "sendAllPhoto");
            activity.startActivityAnimated(intent, true);
        }
        activity.finish();
    }
}
