/*
 * Writes the new selection count into the picker's confirm label, for example 完成(4), reaching the
 * activity through the loading task.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

class PicCountListener implements PicActivity.OnCountChangedListener {
    final PicActivity.LoadImagesTask holder;

    PicCountListener(PicActivity.LoadImagesTask task) {
        holder = task;
    }

    @Override
    public void onCountChanged(int count) {
        holder.activity.confirmView.setText("完成(" + count + ")");
    }
}
